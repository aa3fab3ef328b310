/*
 * Declares lookup of one CfgBranch record by its branch id.
 */
package com.valdaza.dao.hibernate.cfg;

import com.valdaza.model.hibernate.CfgBranch;

public interface ICfgBranchDao {
	public CfgBranch getByBranchId(String branchId) throws Exception;
}
