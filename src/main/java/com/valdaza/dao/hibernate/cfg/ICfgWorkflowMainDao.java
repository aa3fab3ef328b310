/*
 * Declares CfgWorkflowMain lookups: one record by numeric id, or the records matching an
 * applyTypeCode.
 */
package com.valdaza.dao.hibernate.cfg;

import com.valdaza.model.hibernate.CfgWorkflowMain;

import java.util.List;

public interface ICfgWorkflowMainDao {
    public CfgWorkflowMain get(Long id) throws Exception;
    public List<CfgWorkflowMain> getByColumn(String applyTypeCode) throws Exception;
}
