/*
 * Implements intelligence-detail data access as thin wrappers over the session from getSqlSession,
 * where each method picks a fixed statement id and passes its argument through. Single-record
 * reads and most updates null-check the argument first and return a sentinel (null, 0 or -1)
 * without touching the database. The two list inserts split their input into batches of at most
 * 1000 rows. The remaining methods call the session directly. Statement ids are matched as literal
 * strings, and the insert ids carry a workflow prefix instead of the vul one, so the mapping must
 * keep each id exactly.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulInstitutionInfo;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.SelectVulInstitutionInfo;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.bean.vul.VulInstitutionInfo;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulDetailInfoDao;

import java.util.List;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulDetailInfoDao extends SqlSessionSupportIcs implements IVulDetailInfoDao {

    /**
     * A null filter skips the query and returns null. Any non-null filter goes straight to the
     * statement.
     */
    @Override
    public CurVul selectCurVul(CurVul selectCurVul) throws Exception {

        CurVul curVul = null;
        if (selectCurVul != null) {
            curVul = super.getSqlSession().selectOne("com-ics-vul-dao-impl-VulDetailInfoDao-selectCurVul", selectCurVul);
        }

        return curVul;
    }

    @Override
    public CurVul selectHisCulVul(CurVul selectHisCulVul) throws Exception {

        CurVul vul = null;
        if (selectHisCulVul != null) {
            vul =
                super.getSqlSession().selectOne("com-ics-vul-dao-impl-VulDetailInfoDao-selectHisCulVul",
                    selectHisCulVul);
        }

        return vul;
    }

    /**
     * A null condition returns null, not an empty list, so callers must check for null before
     * iterating. The history variant below behaves the same way.
     */
    @Override
    public List<VulInstitutionInfo> selectVulInstitutionInfo(SelectVulInstitutionInfo selectVulInstitutionInfo)
        throws Exception {

        List<VulInstitutionInfo> vulInstitutionInfoList = null;
        if (selectVulInstitutionInfo != null) {
            vulInstitutionInfoList =
                super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulDetailInfoDao-selectVulInstitutionInfo", selectVulInstitutionInfo);
        }

        return vulInstitutionInfoList;
    }

    @Override
    public List<VulInstitutionInfo> selectHisVulInstitutionInfo(SelectVulInstitutionInfo selectVulInstitutionInfo)
            throws Exception {

        List<VulInstitutionInfo> vulInstitutionInfoList = null;
        if (selectVulInstitutionInfo != null) {
            vulInstitutionInfoList =
                super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulDetailInfoDao-selectHisVulInstitutionInfo", selectVulInstitutionInfo);
        }

        return vulInstitutionInfoList;
    }

    /**
     * Returns the updated row count. A null bean yields 0 without running the update, which is the
     * same value as an update that matched nothing.
     */
    @Override
    public int updateVulStatusCode(UpdateVulBean vulUpdateBean) {
        int i = 0;
        if (vulUpdateBean != null) {
            i =
                super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateVulStatusCode",
                    vulUpdateBean);
        }

        return i;
    }

    /**
     * Unlike updateVulStatusCode, a null bean yields -1, which separates a skipped call from an
     * update that matched 0 rows. The four date and estimate updates below follow the same -1
     * rule.
     */
    @Override
    public int updateCurSeverityCode(UpdateVulBean updateVulBean) {
        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateCurSeverityCode", updateVulBean);
        }

        return i;
    }

    @Override
    public int updatePlanCloseDate(UpdateVulBean updateVulBean) {
        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updatePlanCloseDate", updateVulBean);
        }

        return i;
    }

    @Override
    public int updateCloseDate(UpdateVulBean updateVulBean) {
        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateCloseDate", updateVulBean);
        }

        return i;
    }

    @Override
    public int updateEstimateTimeRescan(UpdateVulBean updateVulBean) {
        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateEstimateTimeRescan", updateVulBean);
        }

        return i;
    }

    @Override
    public int updateEstimateTimeReview(UpdateVulBean updateVulBean) {
        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateEstimateTimeReview", updateVulBean);
        }

        return i;
    }

    /**
     * There is no null check here: the bean goes straight to the statement and the row count is
     * discarded.
     */
    @Override
    public void updateRepeatCount(UpdateVulBean updateVulBean) throws Exception {

        super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateRepeatCount", updateVulBean);
    }

    /**
     * Returns the same instance it was given rather than a fresh read, so any value the insert
     * statement writes back onto the object is visible to the caller.
     */
    @Override
    public CurVul insertCurVul(CurVul curVul) throws Exception {

        super.getSqlSession().insert("com-ics-workflow-dao-impl-VulDetailInfoDao-insertCurVul", curVul);
        return curVul;
    }

    @Override
    public void insertCurVulInstitutionInfo(CurVulInstitutionInfo curVulInstitutionInfo) throws Exception {

        super.getSqlSession().insert("com-ics-workflow-dao-impl-VulDetailInfoDao-insertCurVulInstitutionInfo",
            curVulInstitutionInfo);

    }

    @Override
    public void insertCurVulInstitutionInfoList(List<CurVulInstitutionInfo> curVulInstitutionInfoList) throws Exception {

        // A null or empty list issues no insert. The empty check also keeps the batch size above
        // zero, which ListUtils.partition requires.
        if (curVulInstitutionInfoList != null && !curVulInstitutionInfoList.isEmpty()) {
            // insert in batches of at most 1000 rows
            int splitSize = curVulInstitutionInfoList.size() >= 1000 ? 1000 : curVulInstitutionInfoList.size();
            // partition returns consecutive views of the input list. For example, 2500 rows give
            // batches of 1000, 1000 and 500, and 300 rows give one batch of 300. Each batch
            // becomes one insert call.
            List<List<CurVulInstitutionInfo>> curVulInstitutionInfoListSubSets = ListUtils.partition(curVulInstitutionInfoList, splitSize);
            curVulInstitutionInfoListSubSets.forEach(list -> super.getSqlSession().insert(
                "com-ics-workflow-dao-impl-VulDetailInfoDao-insertCurVulInstitutionInfoList", list));
        }
    }

    /**
     * The statement id uses the query DAO's prefix, not this class's, so this lookup depends on
     * that mapping entry.
     */
    @Override
    public List<CurVul> selectCurVulByRiskId(String riskId) throws Exception {
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulByRiskId", riskId);
    }

    /**
     * Returns the inserted row count, or -1 when the argument is null and nothing was sent.
     */
    @Override
    public int insertCurVulRescan(CurVulRescan curVulRescan) throws Exception {

        int insertCount = -1;
        if (curVulRescan != null) {
            insertCount =
                super.getSqlSession().insert("com-ics-vul-dao-impl-VulDetailInfoDao-insertCurVulRescan",
                    curVulRescan);
        }

        return insertCount;
    }

    @Override
    public void updateCurVulRescan(CurVulRescan curVulRescan) throws Exception {

        super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateCurVulRescan", curVulRescan);
    }

    /**
     * size is the statement's only parameter, and the list comes back as returned by the session.
     */
    @Override
    public List<CurVulRescan> selectCurVulRescanOnSchedule(int size) throws Exception {

        List<CurVulRescan> curVulRescanList =
            super.getSqlSession().selectList("com-ics-vul-dao-impl-VulDetailInfoDao-selectCurVulRescanOnSchedule",
                size);
        return curVulRescanList;
    }

    @Override
    public List<CurVulRescan> selectCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception {

        List<CurVulRescan> curVulRescanList =
            super.getSqlSession().selectList("com-ics-vul-dao-impl-VulDetailInfoDao-selectCurVulRescanByVulId",
                curVulRescan);
        return curVulRescanList;
    }

    /**
     * vulIds must not be null, since only emptiness is checked. An empty outer list skips the
     * delete, and the inner lists go to the statement as given.
     */
    @Override
    public void deleteCurVulInstitutionInfoByVulIdList(List<List<String>> vulIds) throws Exception {
        if (!vulIds.isEmpty()) {
            super.getSqlSession().delete(
                "com-ics-vul-dao-impl-VulDetailInfoDao-deleteCurVulInstitutionInfoByVulIdList", vulIds);

        }

    }

    /**
     * Like insertCurVul, this returns the argument itself, so any values the insert sets on it
     * reach the caller.
     */
    @Override
    public CurVul insertExternalCurVul(CurVul curVul) throws Exception {

        super.getSqlSession().insert("com-ics-workflow-dao-impl-VulDetailInfoDao-insertExternalCurVul", curVul);
        return curVul;
    }

    @Override
    public void updateExternalRepeatCount(CurVul curVul) throws Exception {

        super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateExternalRepeatCount", curVul);
    }

    @Override
    public void insertCurVulList(List<CurVul> curVulList) throws Exception {

        // curVulList must not be null, since only emptiness is checked. It uses the same batching
        // as insertCurVulInstitutionInfoList, so 1000 rows form exactly one batch and 1001 rows
        // form two.
        if (!curVulList.isEmpty()) {
            // insert in batches of at most 1000 rows
            int splitSize = curVulList.size() >= 1000 ? 1000 : curVulList.size();
            List<List<CurVul>> curVulListSubSets = ListUtils.partition(curVulList, splitSize);
            curVulListSubSets.forEach(list -> super.getSqlSession().insert(
                "com-ics-workflow-dao-impl-VulDetailInfoDao-insertCurVulList", list));
        }
    }

    /**
     * Runs the selectScannedCurVulRescan statement with no parameter. The method name and the
     * statement id differ, so search by the id when tracing this call.
     */
    @Override
    public List<CurVulRescan> queryScannedCurVulRescan() throws Exception {

        return super.getSqlSession().selectList(
            "com-ics-vul-dao-impl-VulDetailInfoDao-selectScannedCurVulRescan");
    }

    @Override
    public void updateRepeatVul(UpdateVulBean updateVulBean) throws Exception {

        super.getSqlSession().update("com-ics-vul-dao-impl-VulDetailInfoDao-updateRepeatVul", updateVulBean);
    }

}
