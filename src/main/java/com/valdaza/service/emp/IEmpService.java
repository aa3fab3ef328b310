/*
 * Declares employee lookups by id, by branch and by id list, plus admin id selection and an
 * employment status check.
 */
package com.valdaza.service.emp;

import com.valdaza.bean.common.CfgEmp;

import java.util.List;

public interface IEmpService {

  public CfgEmp selectEmpById(String id) throws Exception;

  public List<CfgEmp> selectEmpByBranchID(String branchID) throws Exception;

  public List<CfgEmp> selectEmpByList(List<String> empIds) throws Exception;

  public String getAdminEmpId() throws Exception;

  public boolean isNotResignEmp(String empId) throws Exception;

}
