package com.valdaza.dao.vul;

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

import java.util.List;

/**
 * DAO for the history tables of an intelligence record: status, processing remarks, workflow,
 * assignees, emails and email recipients. Each "Cur" query has a "His" twin that reads the
 * archived history tables. The delete methods take a list of id lists so the mapper can handle one
 * sublist at a time. The single-row inserts for remarks and emails return a Long so the generated
 * id can be used as a parent key. For example, an email row is inserted first, and its returned id
 * is then set on the recipient rows that point to it. Because of that, the email has to be
 * inserted before its recipients, and the recipient queries by id list rely on those keys.
 */
public interface IVulHistoryDao {

    /**
     * 新增情报当前状态表
     * @param curVulHistoryStatus
     */
    void insertVulHistoryStatus(CurVulHistoryStatus curVulHistoryStatus);

    /**
     * 批量新增情报当前状态表
     * @param curVulHistoryStatusList
     */
    void insertVulHistoryStatusList(List<CurVulHistoryStatus> curVulHistoryStatusList);

    /**
     * 新增情报处理备注表
     * @param curVulHistoryProcRemark
     * @return
     */
    Long insertVulHistoryProcRemark(CurVulHistoryProcRemark curVulHistoryProcRemark);

    /**
     * 批量新增情报处理备注表
     * @param curVulHistoryProcRemarkList
     */
    void insertVulHistoryProcRemarkList(List<CurVulHistoryProcRemark> curVulHistoryProcRemarkList);

    /**
     * 新增情报流程处理历史表
     * @param curVulHistoryWorkflow
     */
    void insertVulHistoryWorkflow(CurVulHistoryWorkflow curVulHistoryWorkflow);

    /**
     * 新增情报工单状态表
     * @param curVulHistoryEmp
     */
    void insertVulHistoryEmp(CurVulHistoryEmp curVulHistoryEmp);

    /**
     * 新增邮件表
     * @param curVulHistoryEmail
     * @return
     */
    Long insertVulHistoryEmail(CurVulHistoryEmail curVulHistoryEmail);

    /**
     * 批量新增邮件表
     * @param curVulHistoryEmailList
     */
    void insertVulHistoryEmailList(List<CurVulHistoryEmail> curVulHistoryEmailList);

    /**
     * 新增邮件收件人表
     * @param curVulHistoryEmailRecepient
     */
    void insertVulHistoryEmailRecepient(CurVulHistoryEmailRecepient curVulHistoryEmailRecepient);

    /**
     * 批量新增邮件收件人表
     * @param curVulHistoryEmailRecepientList
     */
    void insertVulHistoryEmailRecepientList(List<CurVulHistoryEmailRecepient> curVulHistoryEmailRecepientList);

    /**
     * 查询情报工单状态表
     * @param curVulHistoryEmp
     * @return
     */
    List<VulHistoryEmp> selectCurVulHistoryEmp(CurVulHistoryEmp curVulHistoryEmp);

    /**
     * 查询历史情报工单状态表
     * @param curVulHistoryEmp
     * @return
     */
    List<VulHistoryEmp> selectHisCurVulHistoryEmp(CurVulHistoryEmp curVulHistoryEmp);

    /**
     * 查询情报处理备注表
     * @param curVulHistoryProcRemark
     * @return
     */
    List<VulHistoryProcRemark> selectCurVulHistoryProcRemark(CurVulHistoryProcRemark curVulHistoryProcRemark);

    /**
     * 查询历史情报处理备注表
     * @param curVulHistoryProcRemark
     * @return
     */
    List<VulHistoryProcRemark> selectHisCurVulHistoryProcRemark(CurVulHistoryProcRemark curVulHistoryProcRemark);

    /**
     * 查询情报当前状态表
     * @param curVulHistoryStatus
     * @return
     */
    List<VulHistoryStatus> selectCurVulHistoryStatus(CurVulHistoryStatus curVulHistoryStatus);

    /**
     * 查询历史情报当前状态表
     * @param curVulHistoryStatus
     * @return
     */
    List<VulHistoryStatus> selectHisCurVulHistoryStatus(CurVulHistoryStatus curVulHistoryStatus);

    /**
     * 查询当前情报流程处理历史表
     * @param curVulHistoryWorkflow (id和VulId必填一条)
     * @return
     */
    List<VulHistoryWorkflow> selectCurVulHistoryWorkflow(CurVulHistoryWorkflow curVulHistoryWorkflow);

    /**
     * 查询历史流程处理表
     * @param curVulHistoryWorkflow
     * @return
     */
    List<VulHistoryWorkflow> selectHisCurVulHistoryWorkflow(CurVulHistoryWorkflow curVulHistoryWorkflow);

    /**
     * 查询当前邮件表
     * @param curVulHistoryEmail
     * @return
     */
    List<VulHistoryEmail> selectCurVulHistoryEmail(CurVulHistoryEmail curVulHistoryEmail);

    /**
     * 查询历史邮件表
     * @param curVulHistoryEmail
     * @return
     */
    List<VulHistoryEmail> selectHisCurVulHistoryEmail(CurVulHistoryEmail curVulHistoryEmail);

    /**
     * 查询当前邮件收件人表
     * @param idList
     * @return
     */
    List<VulHistoryEmailRecepient> selectCurVulHistoryEmailRecepientByIdList(List<Long> idList);

    /**
     * 查询历史邮件收件人表
     * @param idList
     * @return
     */
    List<VulHistoryEmailRecepient> selectHisCurVulHistoryEmailRecepientByIdList(List<Long> idList);

    /**
     * <p>
     * deleteCurVulHistoryStatusByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryStatusByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * <p>
     * deleteCurVulHistoryProcRemarkByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryProcRemarkByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * <p>
     * deleteCurVulHistoryWorkflowByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryWorkflowByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * <p>
     * deleteCurVulHistoryEmpByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryEmpByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * <p>
     * deleteCurVulHistoryEmailByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryEmailByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * <p>
     * deleteCurVulHistoryEmailRecepientByVulIdList方法
     * </p>
     *
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulHistoryEmailRecepientByVulIdList(List<List<String>> vulIdList) throws Exception;

}
