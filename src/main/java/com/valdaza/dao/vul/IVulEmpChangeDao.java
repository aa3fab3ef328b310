package com.valdaza.dao.vul;

import com.valdaza.bean.vul.UpdateVulBean;

/**
 * DAO that changes the person handling an intelligence record. Assign and transfer use separate
 * statements because they are separate operations. Both return -1 when the bean is null.
 */
public interface IVulEmpChangeDao {

    /**
     * 更新情报表的处理负责人字段
     * @param updateVulBean
     * @return
     * @throws Exception
     */
    int updateProcEmpAssign(UpdateVulBean updateVulBean) throws Exception;


    /**
     * 更新情报表的处理负责人字段
     * @param updateVulBean
     * @return
     * @throws Exception
     */
    int updateProcEmpTransfer(UpdateVulBean updateVulBean) throws Exception;

}
