/*
 * Stores and reads the history records of vulnerabilities: status, process remarks, workflow
 * steps, handling departments, emails and email recipients. It does this by handing beans or id
 * lists to named statements on the SQL session inherited from SqlSessionSupportIcs. Single-row
 * inserts skip the database when given a null bean, and the selects return null in that case. The
 * list inserts split their input into fixed-size batches and issue one insert per batch. Each
 * record type has a select plus a twin whose statement id carries "His", and the delete methods
 * remove rows by nested vulnerability id lists. Calls share no state beyond the session, and
 * prototype scope gives each injection point its own instance.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.common.CurVulHistoryEmail;
import com.valdaza.bean.common.CurVulHistoryEmailRecepient;
import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.vul.VulHistoryEmail;
import com.valdaza.bean.vul.VulHistoryEmailRecepient;
import com.valdaza.bean.vul.VulHistoryEmp;
import com.valdaza.bean.vul.VulHistoryProcRemark;
import com.valdaza.bean.vul.VulHistoryStatus;
import com.valdaza.bean.vul.VulHistoryWorkflow;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulHistoryDao;

import java.util.List;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/***
 * IVulHistory DAO层接口的实现类
 */
@Repository
@Scope("prototype")
public class VulHistoryDao extends SqlSessionSupportIcs implements IVulHistoryDao {

    /**
     * 新增状态履历
     * 
     * @param curVulHistoryStatus
     *            状态履历Bean
     */
    @Override
    public void insertVulHistoryStatus(CurVulHistoryStatus curVulHistoryStatus) {
        // A null bean is silently ignored: no row is written and no error reaches the caller.
        if (curVulHistoryStatus != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryStatus", curVulHistoryStatus);
        }
    }

    /**
     * 定时任务新增状态履历
     * 
     * @param curVulHistoryStatusList
     *            状态履历Bean List
     */
    @Override
    public void insertVulHistoryStatusList(List<CurVulHistoryStatus> curVulHistoryStatusList) {
        // The list must be non-null, because isEmpty is called on it directly. An empty list is
        // skipped entirely, which also keeps the batch size below from ever being zero, a size
        // that partition rejects.
        if (!curVulHistoryStatusList.isEmpty()) {
            // The batch size is capped at 1000 rows. For example, 2500 records give splitSize 1000
            // and batches of 1000, 1000 and 500, while 300 records give splitSize 300 and one
            // batch.
            int splitSize = curVulHistoryStatusList.size() >= 1000 ? 1000 : curVulHistoryStatusList.size();
            // partition yields consecutive sublists in the original order, so rows reach the
            // database in the caller's order.
            List<List<CurVulHistoryStatus>> curVulHistoryStatusListSubSets = ListUtils.partition(curVulHistoryStatusList,
                    splitSize);
            // Each batch is a separate insert on the same session, so if a later batch fails, the
            // earlier ones have already been sent.
            curVulHistoryStatusListSubSets.forEach(list -> {
                super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryStatusList", list);
            });
        }
    }

    /**
     * 新增处理备注履历
     * 
     * @param curVulHistoryProcRemark
     *            处理备注履历Bean
     * @return id
     */
    @Override
    public Long insertVulHistoryProcRemark(CurVulHistoryProcRemark curVulHistoryProcRemark) {
        // Stays null when no bean is given, so a null return can also mean nothing was inserted.
        Long id = null;

        if (curVulHistoryProcRemark != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryProcRemark", curVulHistoryProcRemark);
            // The id is read back from the bean after the insert, so the return value is whatever
            // the insert statement left in the bean's id field. If the statement does not set it,
            // any id the caller had put there is returned unchanged.
            id = curVulHistoryProcRemark.getId();
        }

        return id;
    }

    /**
     * 新增处理备注履历
     * 
     * @param remarkList
     *            处理备注履历Bean List
     */
    @Override
    public void insertVulHistoryProcRemarkList(List<CurVulHistoryProcRemark> remarkList) {
        // Same batching as the status list: the list must be non-null, an empty list is skipped,
        // and batches hold at most 1000 rows. For example, 1001 remarks become batches of 1000 and
        // 1.
        if (!remarkList.isEmpty()) {
            int splitSize = remarkList.size() >= 1000 ? 1000 : remarkList.size();
            List<List<CurVulHistoryProcRemark>> remarkListSubSets = ListUtils.partition(remarkList, splitSize);
            remarkListSubSets.forEach(list -> {
                super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryProcRemarkList", list);
            });
        }
    }

    /**
     * 新增流程处理履历
     * 
     * @param curVulHistoryWorkflow
     *            流程履历Bean
     */
    @Override
    public void insertVulHistoryWorkflow(CurVulHistoryWorkflow curVulHistoryWorkflow) {
        // A null workflow bean is skipped without a database call or an error.
        if (curVulHistoryWorkflow != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryWorkflow", curVulHistoryWorkflow);
        }
    }

    /**
     * 新增邮件处理部门履历
     * 
     * @param curVulHistoryEmp
     *            邮件处理部门履历Bean
     */
    @Override
    public void insertVulHistoryEmp(CurVulHistoryEmp curVulHistoryEmp) {
        // A null department bean is skipped without a database call or an error.
        if (curVulHistoryEmp != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryEmp", curVulHistoryEmp);
        }
    }

    /**
     * 新增邮件履历
     * 
     * @param curVulHistoryEmail
     *            邮件履历Bean
     * @return id
     */
    @Override
    public Long insertVulHistoryEmail(CurVulHistoryEmail curVulHistoryEmail) {
        // Remains null when the bean is null, so callers cannot tell a skipped insert from a
        // statement that left the id unset.
        Long id = null;
        if (curVulHistoryEmail != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryEmail", curVulHistoryEmail);
            // As with remarks, the returned id is read from the bean after the insert, so it
            // reflects whatever the insert statement wrote back.
            id = curVulHistoryEmail.getId();
        }

        return id;
    }

    /**
     * 新增邮件履历
     * 
     * @param curVulHistoryEmailList
     *            邮件履历Bean List
     */
    @Override
    public void insertVulHistoryEmailList(List<CurVulHistoryEmail> curVulHistoryEmailList) {
        // Unlike the status and remark list inserts, a null list is accepted here and treated like
        // an empty one.
        if (curVulHistoryEmailList != null && !curVulHistoryEmailList.isEmpty()) {
            // Email batches are capped at 500 rather than 1000. For example, 1200 emails give
            // splitSize 500 and batches of 500, 500 and 200, while 40 emails give one batch of 40.
            int splitSize = curVulHistoryEmailList.size() >= 500 ? 500 : curVulHistoryEmailList.size();
            List<List<CurVulHistoryEmail>> curVulHistoryEmailListSubSets = ListUtils.partition(curVulHistoryEmailList,
                    splitSize);
            curVulHistoryEmailListSubSets.forEach(list -> {
                super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryEmailList", list);
            });
        }
    }

    /**
     * 新增邮件收件人履历
     * 
     * @param curVulHistoryEmailRecepient
     *            邮件收件人履历Bean
     */
    @Override
    public void insertVulHistoryEmailRecepient(CurVulHistoryEmailRecepient curVulHistoryEmailRecepient) {
        // A null recipient bean is skipped without a database call or an error.
        if (curVulHistoryEmailRecepient != null) {
            super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryEmailRecepient",
                    curVulHistoryEmailRecepient);
        }
    }

    /**
     * 新增邮件收件人履历
     * 
     * @param curVulHistoryEmailRecepientList
     *            邮件收件人履历Bean List
     */
    @Override
    public void insertVulHistoryEmailRecepientList(List<CurVulHistoryEmailRecepient> curVulHistoryEmailRecepientList) {
        // Null and empty recipient lists are both skipped without touching the database.
        if (curVulHistoryEmailRecepientList != null && !curVulHistoryEmailRecepientList.isEmpty()) {
            // Capped at 500 per batch, so 501 recipients become one batch of 500 and one batch of
            // 1.
            int splitSize = curVulHistoryEmailRecepientList.size() >= 500 ? 500
                    : curVulHistoryEmailRecepientList.size();
            List<List<CurVulHistoryEmailRecepient>> curVulHistoryEmailRecepientListSubSets = ListUtils
                    .partition(curVulHistoryEmailRecepientList, splitSize);
            curVulHistoryEmailRecepientListSubSets.forEach(list -> {
                super.getSqlSession().insert("com-ics-vul-dao-impl-insertVulHistoryEmailRecepientList", list);
            });
        }
    }

    /**
     * 从状态履历表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectCurVulHistoryStatus
     *            状态履历Bean
     * @return 状态履历Bean list
     */
    @Override
    public List<VulHistoryStatus> selectCurVulHistoryStatus(CurVulHistoryStatus selectCurVulHistoryStatus) {
        // Stays null when the filter bean is null, so callers must check for null as well as for
        // an empty list.
        List<VulHistoryStatus> vulHistoryStatuList = null;

        if (selectCurVulHistoryStatus != null) {
            // The filter bean itself is the statement parameter, so the fields set on it decide
            // which rows match.
            vulHistoryStatuList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryStatus", selectCurVulHistoryStatus);
        }

        return vulHistoryStatuList;
    }

    /**
     * 从历史状态履历表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectHisCurVulHistoryStatus
     *            状态履历Bean
     * @return 状态履历Bean list
     */
    @Override
    public List<VulHistoryStatus> selectHisCurVulHistoryStatus(CurVulHistoryStatus selectHisCurVulHistoryStatus) {
        // Null is returned when no filter bean is given.
        List<VulHistoryStatus> vulHistoryStatuList = null;

        if (selectHisCurVulHistoryStatus != null) {
            // Takes the same filter type as selectCurVulHistoryStatus but runs a different
            // statement, so one bean can query both.
            vulHistoryStatuList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryStatus", selectHisCurVulHistoryStatus);
        }

        return vulHistoryStatuList;
    }

    /**
     * 从最新处理备注表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectCurVulHistoryProcRemark
     *            处理备注履历Bean
     * @return 处理备注履历Bean List
     */
    @Override
    public List<VulHistoryProcRemark> selectCurVulHistoryProcRemark(
            CurVulHistoryProcRemark selectCurVulHistoryProcRemark) {
        // Null, not an empty list, is returned for a null filter bean.
        List<VulHistoryProcRemark> vulHistoryProcRemarkList = null;

        if (selectCurVulHistoryProcRemark != null) {
            // The remark bean is passed unchanged as the filter.
            vulHistoryProcRemarkList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryProcRemark", selectCurVulHistoryProcRemark);
        }

        return vulHistoryProcRemarkList;
    }

    /**
     * 从历史处理备注表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectHisCurVulHistoryProcRemark
     *            处理备注履历Bean
     * @return 处理备注履历Bean List
     */
    @Override
    public List<VulHistoryProcRemark> selectHisCurVulHistoryProcRemark(
            CurVulHistoryProcRemark selectHisCurVulHistoryProcRemark) {
        List<VulHistoryProcRemark> vulHistoryProcRemarkList = null;

        if (selectHisCurVulHistoryProcRemark != null) {
            // Same filter bean as the current remark select, but against the "His" statement.
            vulHistoryProcRemarkList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryProcRemark",
                    selectHisCurVulHistoryProcRemark);
        }

        return vulHistoryProcRemarkList;
    }

    /**
     * 从当前履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectCurVulHistoryWorkflow
     *            状态履历Bean
     * @return 状态履历Bean
     */
    @Override
    public List<VulHistoryWorkflow> selectCurVulHistoryWorkflow(CurVulHistoryWorkflow selectCurVulHistoryWorkflow) {
        // Null is returned when no workflow filter is given.
        List<VulHistoryWorkflow> vulHistoryWorkflowList = null;

        if (selectCurVulHistoryWorkflow != null) {
            vulHistoryWorkflowList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryWorkflow", selectCurVulHistoryWorkflow);
        }

        return vulHistoryWorkflowList;
    }

    /**
     * 从历史履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectHisCurVulHistoryWorkflow
     *            状态履历Bean
     * @return 状态履历Bean
     */
    @Override
    public List<VulHistoryWorkflow> selectHisCurVulHistoryWorkflow(
            CurVulHistoryWorkflow selectHisCurVulHistoryWorkflow) {
        List<VulHistoryWorkflow> vulHistoryWorkflowList = null;

        if (selectHisCurVulHistoryWorkflow != null) {
            // Same workflow filter as selectCurVulHistoryWorkflow, sent to the "His" statement.
            vulHistoryWorkflowList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryWorkflow",
                    selectHisCurVulHistoryWorkflow);
        }

        return vulHistoryWorkflowList;
    }

    /**
     * 从当前邮件处理部门履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectCurVulHistoryEmp
     *            邮件处理部门履历Bean
     * @return 邮件处理部门履历Bean list
     */
    @Override
    public List<VulHistoryEmp> selectCurVulHistoryEmp(CurVulHistoryEmp selectCurVulHistoryEmp) {
        List<VulHistoryEmp> vulHistoryEmpList = null;
        if (selectCurVulHistoryEmp != null) {
            // The department bean is passed unchanged as the filter, and the result is null for a
            // null bean.
            vulHistoryEmpList = super.getSqlSession().selectList("com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryEmp",
                    selectCurVulHistoryEmp);
        }
        return vulHistoryEmpList;
    }

    /**
     * 从历史邮件处理部门履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectHisCurVulHistoryEmp
     *            邮件处理部门履历Bean
     * @return 邮件处理部门履历Bean list
     */
    @Override
    public List<VulHistoryEmp> selectHisCurVulHistoryEmp(CurVulHistoryEmp selectHisCurVulHistoryEmp) {
        List<VulHistoryEmp> vulHistoryEmpList = null;

        if (selectHisCurVulHistoryEmp != null) {
            // Same department filter sent to the "His" statement; null is returned when no bean is
            // given.
            vulHistoryEmpList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryEmp", selectHisCurVulHistoryEmp);
        }

        return vulHistoryEmpList;
    }

    /**
     * 从当前邮件履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectCurVulHistoryEmail
     *            检索漏洞邮件履历Bean
     * @return 检索邮件履历Bean list
     */
    @Override
    public List<VulHistoryEmail> selectCurVulHistoryEmail(CurVulHistoryEmail selectCurVulHistoryEmail) {
        List<VulHistoryEmail> vulHistoryEmailList = null;

        if (selectCurVulHistoryEmail != null) {
            // The email bean is the filter, and a null bean returns null without a query.
            vulHistoryEmailList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryEmail", selectCurVulHistoryEmail);
        }

        return vulHistoryEmailList;
    }

    /**
     * 从历史邮件履历中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param selectHisCurVulHistoryEmail
     *            检索漏洞邮件履历Bean
     * @return 检索邮件履历Bean list
     */
    @Override
    public List<VulHistoryEmail> selectHisCurVulHistoryEmail(CurVulHistoryEmail selectHisCurVulHistoryEmail) {
        List<VulHistoryEmail> vulHistoryEmailList = null;

        if (selectHisCurVulHistoryEmail != null) {
            // Same email filter as selectCurVulHistoryEmail, sent to the "His" statement.
            vulHistoryEmailList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryEmail", selectHisCurVulHistoryEmail);
        }

        return vulHistoryEmailList;
    }

    /**
     * 从当前邮件履历收件人表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param vulHistoryEmailIdList
     *            邮件履历ID list
     * @return 检索邮件收件人履历Bean list
     */
    @Override
    public List<VulHistoryEmailRecepient> selectCurVulHistoryEmailRecepientByIdList(List<Long> vulHistoryEmailIdList) {
        List<VulHistoryEmailRecepient> vulHistoryEmailRecepientList = null;

        // The id list must be non-null. An empty list returns null rather than an empty result and
        // runs no query.
        if (!vulHistoryEmailIdList.isEmpty()) {
            // All ids go into one query with no batching, unlike the inserts. Typically these are
            // ids returned by the email inserts or selects.
            vulHistoryEmailRecepientList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectCurVulHistoryEmailRecepient", vulHistoryEmailIdList);
        }

        return vulHistoryEmailRecepientList;
    }

    /**
     * 从历史邮件履历收件人表中检索最新数据
     * 
     * 只查询当条数据
     * 
     * @param vulHistoryEmailIdList
     *            邮件履历ID list
     * @return 邮件收件人履历Bean list
     */
    @Override
    public List<VulHistoryEmailRecepient> selectHisCurVulHistoryEmailRecepientByIdList(List<Long> vulHistoryEmailIdList) {
        List<VulHistoryEmailRecepient> vulHistoryEmailRecepientList = null;

        // Same rule as the current recipient select: the list must be non-null, and an empty list
        // yields null.
        if (!vulHistoryEmailIdList.isEmpty()) {
            // The whole id list is sent to the "His" recipient statement in a single call.
            vulHistoryEmailRecepientList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-VulHistoryDao-selectHisCurVulHistoryEmailRecepient", vulHistoryEmailIdList);
        }

        return vulHistoryEmailRecepientList;
    }

    /**
     * 当前漏洞状态履历表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryStatusByVulIdList(List<List<String>> vulIds) throws Exception {
        // The nested id list is passed as is, with no null, empty or size check. How the ids are
        // grouped into inner lists is left to the caller.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryStatusByVulId", vulIds);
    }

    /**
     * 当前漏洞处理备注表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryProcRemarkByVulIdList(List<List<String>> vulIds) throws Exception {
        // Takes the same nested id list shape as the status delete and passes it through
        // unchecked.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryProcRemarkByVulId",
                vulIds);
    }

    /**
     * 当前漏洞履历表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryWorkflowByVulIdList(List<List<String>> vulIds) throws Exception {
        // Takes the nested id list unchanged, with no check that it is non-empty.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryWorkflowByVulId", vulIds);
    }

    /**
     * 当前漏洞部门表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryEmpByVulIdList(List<List<String>> vulIds) throws Exception {
        // The nested id list goes straight to the department delete statement.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryEmpByVulId", vulIds);
    }

    /**
     * 当前漏洞邮件履历表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryEmailByVulIdList(List<List<String>> vulIds) throws Exception {
        // The nested id list goes straight to the email delete statement, with no check.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryEmailByVulId", vulIds);
    }

    /**
     * 当前漏洞邮件接受人履历表删除操作
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteCurVulHistoryEmailRecepientByVulIdList(List<List<String>> vulIds) throws Exception {
        // The nested id list is passed unchanged to the recipient delete statement.
        super.getSqlSession().delete("com-ics-vul-dao-impl-VulHistoryDao-deleteCurVulHistoryEmailRecepientByVulId",
                vulIds);
    }
}
