/*
 * Updates the handling-owner field of an intelligence record, once for assignment and once for
 * transfer, each through its own statement. Both return the updated row count, or -1 without
 * touching the database when the bean is null.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulEmpChangeDao;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulEmpChangeDao extends SqlSessionSupportIcs implements IVulEmpChangeDao {

    @Override
    public int updateProcEmpAssign(UpdateVulBean updateVulBean) throws Exception {

        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulEmpChangeDao-updateProcEmpAssign", updateVulBean);
        }

        return i;
    }

    /**
     * Identical to the assignment method except for the statement id, so any difference in
     * behaviour lives in the mapping.
     */
    @Override
    public int updateProcEmpTransfer(UpdateVulBean updateVulBean) throws Exception {

        int i = -1;
        if (updateVulBean != null) {
            i = super.getSqlSession().update("com-ics-vul-dao-impl-VulEmpChangeDao-updateProcEmpTransfer", updateVulBean);
        }

        return i;
    }

}
