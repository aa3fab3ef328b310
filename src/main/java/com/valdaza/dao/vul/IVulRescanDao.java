package com.valdaza.dao.vul;

import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.UpdateVulBean;

import java.util.List;

/**
 * DAO for rescan rows of intelligence records. Several operations are scoped to the platform of
 * the current account, so the CurVulRescan passed in must carry the platform as well as the vul
 * id. deleteCurVulRescanById removes the rescan row that was inserted when the record was claimed.
 * It is used when the record is confirmed again before being claimed. The row is removed by its
 * own id, not by vul id, so that other rescan rows for the same record stay untouched.
 */
public interface IVulRescanDao {
    /**
     * 更新当前情报当前状态
     *
     * @param vulUpdateBean
     * @return
     * @throws Exception
     */
    int updateVulStatusCode(UpdateVulBean vulUpdateBean) throws Exception;


    /**
     * 更新当前账号对应平台的重新扫描情报当前状态
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    int updateCurVulRescanScheduleInfoByVulId(CurVulRescan curVulRescan) throws Exception;

    /**
     * 删除当前账号对应平台的二次扫描信息.
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    int deleteCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception;

    /**
     * 批量删除情报表中重新扫描情报.
     * @param vulIdList
     * @throws Exception
     */
    void deleteCurVulRescanByVulIdList(List<List<String>> vulIdList) throws Exception;

    /**
     * 查询当前重新扫描情报.
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    CurVulRescan selectCurVulRescan(CurVulRescan curVulRescan) throws Exception;

    /**
     * 更新当前重新扫描情报的当前状态.
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    int updateRescanStatusCode(CurVulRescan curVulRescan) throws Exception;

    /**
     * 新增重新扫描情报.
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    int insertCurVulRescan(CurVulRescan curVulRescan) throws Exception;

    /**
     * 更新重新扫描情报结果信息
     * @param curVulRescan
     * @throws Exception
     */
    void updateRescanResultInfo(CurVulRescan curVulRescan) throws Exception;
    
    /**
     * 当情报还未领取 再次确认时删除领取时插入的重新扫描数据.
     * @param curVulRescan
     * @return
     * @throws Exception
     */
    int deleteCurVulRescanById(CurVulRescan curVulRescan) throws Exception;
}
