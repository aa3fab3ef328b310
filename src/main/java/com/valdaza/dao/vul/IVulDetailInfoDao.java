package com.valdaza.dao.vul;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulInstitutionInfo;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.SelectVulInstitutionInfo;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.bean.vul.VulInstitutionInfo;

import java.util.List;

/**
 * DAO for a single intelligence record and the data tied to it: institution info, rescan rows,
 * repeat counts and dates. Select methods come in pairs, one for the current tables and one for
 * the history tables.
 */
public interface IVulDetailInfoDao {

    /**
     * 查询情报表
     * @param curVul (条件四项：id、vul_id、risk_id、vul_status_code)至少有一项不能为空
     * @return
     * @throws Exception
     */
    CurVul selectCurVul(CurVul curVul) throws Exception;

    /**
     * <p>
     * 查询关联情报
     * </p>
     *
     * @param riskId
     * @return
     * @throws Exception
     */
    List<CurVul> selectCurVulByRiskId(String riskId) throws Exception;

    /**
     * 查询历史情报
     * @param curVul
     * @return
     * @throws Exception
     */
    CurVul selectHisCulVul(CurVul curVul) throws Exception;

    /**
     * 查询当前情报机构信息表
     * @param selectVulInstitutionInfo
     * @return
     * @throws Exception
     */
    List<VulInstitutionInfo> selectVulInstitutionInfo(SelectVulInstitutionInfo selectVulInstitutionInfo)
        throws Exception;

    /**
     * 查询历史情报机构信息表
     * @param selectVulInstitutionInfo
     * @return
     * @throws Exception
     */
    List<VulInstitutionInfo> selectHisVulInstitutionInfo(SelectVulInstitutionInfo selectVulInstitutionInfo)
            throws Exception;

    /**
     * 更新情报当前状态
     * @param vulUpdateBean
     * @return
     */
    int updateVulStatusCode(UpdateVulBean vulUpdateBean);

    /**
     * 更新情报当前严重度、重复次数
     * @param updateVulBean
     * @throws Exception
     */
    void updateRepeatCount(UpdateVulBean updateVulBean) throws Exception;

    /**
     * 新增情报表
     * @param curVul
     * @return
     * @throws Exception
     */
    CurVul insertCurVul(CurVul curVul) throws Exception;

    /**
     * 新增当前情报机构信息表
     * @param curVulInstitutionInfo
     * @throws Exception
     */
    void insertCurVulInstitutionInfo(CurVulInstitutionInfo curVulInstitutionInfo) throws Exception;

    /**
     * 批量新增当前情报机构信息表
     * @param curVulInstitutionInfoList
     * @throws Exception
     */
    void insertCurVulInstitutionInfoList(List<CurVulInstitutionInfo> curVulInstitutionInfoList) throws Exception;

    /**
     * 更新情报当前严重度
     * @param updateVulBean
     * @return
     * @throws Exception
     */
    int updateCurSeverityCode(UpdateVulBean updateVulBean) throws Exception;

    /**
     * <p>
     * updatePlanCloseDate方法
     * </p>
     *
     * @param updateVulBean
     * @throws Exception
     */
    int updatePlanCloseDate(UpdateVulBean updateVulBean) throws Exception;

    /**
     * <p>
     * 更新事件关闭时间
     * </p>
     *
     * @param updateVulBean
     */
    int updateCloseDate(UpdateVulBean updateVulBean);

    /**
     * <p>
     * 更新重新扫描预估时间
     * </p>
     *
     * @param updateVulBean
     */
    int updateEstimateTimeRescan(UpdateVulBean updateVulBean);

    /**
     * <p>
     * 更新重新判断重要度预估时间
     * </p>
     *
     * @param updateVulBean
     */
    int updateEstimateTimeReview(UpdateVulBean updateVulBean);

    /**
     * <p>
     * 发起重新扫描
     * </p>
     *
     * @param curVulRescan
     * @throws Exception
     */
    int insertCurVulRescan(CurVulRescan curVulRescan) throws Exception;

    /**
     * 更新重新扫描情报
     * @param curVulRescan
     * @throws Exception
     */
    void updateCurVulRescan(CurVulRescan curVulRescan) throws Exception;

    /**
     * <p>
     * selectCurVulRescanOnSchedule方法
     * </p>
     *
     * @param size
     * @return
     * @throws Exception
     */
    List<CurVulRescan> selectCurVulRescanOnSchedule(int size) throws Exception;

    /**
     * <p>
     * selectCurVulRescanByVulId方法
     * </p>
     *
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    List<CurVulRescan> selectCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception;

    /**
     * <p>
     * deleteCurVulInstitutionInfoByVulIdList方法
     * </p>
     *
     * @param vulIds
     * @throws Exception
     */
    void deleteCurVulInstitutionInfoByVulIdList(List<List<String>> vulIds) throws Exception;

    /**
     * <p>
     * updateExternalRepeatCount方法
     * </p>
     *
     * @param curVul
     * @throws Exception
     */
    void updateExternalRepeatCount(CurVul curVul) throws Exception;

    /**
     * <p>
     * insertExternalCurVul方法
     * </p>
     *
     * @param curVul
     * @return
     * @throws Exception
     */
    CurVul insertExternalCurVul(CurVul curVul) throws Exception;

    /**
     * <p>
     * insertCurVulList方法
     * </p>
     *
     * @param curVulList
     * @throws Exception
     */
    void insertCurVulList(List<CurVul> curVulList) throws Exception;

    /**
     * queryScannedCurVulRescan(查询待更新到情报区的重新扫描情报)
     *
     * @return
     * @throws Exception
     */
    List<CurVulRescan> queryScannedCurVulRescan() throws Exception;

    /**
     * Updates the repeat information of an intelligence record from the given bean. It is not
     * null-guarded in the implementation, so callers must pass a bean.
     */
    void updateRepeatVul(UpdateVulBean vulUpdateBean) throws Exception;

}
