/*
 * Wraps the employee DAOs with input guards. The three select methods skip the query and return
 * null for blank or empty input, and they wrap any failure as ER06016. getAdminEmpId walks the
 * SUPER_ADMIN configuration rows in code order and returns the first code value that
 * isNotResignEmp accepts. isNotResignEmp checks each employee through the Hibernate employee DAO.
 */
package com.valdaza.service.emp.impl;

import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.hibernate.emp.ICfgEmpDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.emp.IEmpService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Scope("prototype")
public class EmpService implements IEmpService {

  @Autowired
  private IEmpDao empDao;

  @Autowired
  private ISystemConfigDao systemConfigDao;

  @Autowired
  private ICfgEmpDao cfgEmpDao;



  @Override
  public CfgEmp selectEmpById(String id) throws Exception {
    CfgEmp cfgEmp = null;
    try {
      // A blank id returns null without querying rather than throwing.
      if (StringUtils.isNotBlank(id)) {
        cfgEmp = this.empDao.selectEmpById(id);
      }

      return cfgEmp;
    } catch (Exception e) {
      IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER06016", e);
      throw icsException;
    }
  }

  @Override
  public List<CfgEmp> selectEmpByBranchID(String branchID) throws Exception {
    List<CfgEmp> cfgEmps = null;
    try {
      if (StringUtils.isNotBlank(branchID)) {
        cfgEmps = this.empDao.selectEmpByBranchID(branchID);
      }
      return cfgEmps;
    } catch (Exception e) {
      IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER06016", e);
      throw icsException;
    }
  }



  @Override
  public List<CfgEmp> selectEmpByList(List<String> empIds) throws Exception {
    List<CfgEmp> cfgEmps = null;
    try {
      // A null or empty list returns null rather than an empty list, so callers must check for
      // null.
      if (empIds != null && !empIds.isEmpty()) {
        cfgEmps = this.empDao.selectEmpByIdList(empIds);
      }
      return cfgEmps;
    } catch (Exception e) {
      IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER06016", e);
      throw icsException;
    }
  }

  @Override
  @Transactional
  public String getAdminEmpId() throws Exception {
    // Stays null when no row exists or no row names an active employee; unlike the select methods,
    // errors here propagate without being wrapped.
    String adminEmpId = null;

    List<CfgSystemConfig> adminCfgList = this.systemConfigDao.queryByCodeCate("SUPER_ADMIN");

    if (adminCfgList != null && !adminCfgList.isEmpty()) {
      // Sorting makes the choice deterministic: given rows coded 1 and 2 whose employees have
      // status 0 and 1, the loop rejects row 1 and returns row 2's code value.
      adminCfgList = adminCfgList.stream().sorted(Comparator.comparing(CfgSystemConfig::getCode))
          .collect(Collectors.toList()); // sort by code
      for (CfgSystemConfig cfg : adminCfgList) {
        if (cfg == null) {
          continue;
        }
        if (this.isNotResignEmp(cfg.getCodeValue())) {
          adminEmpId = cfg.getCodeValue();
          break;
        }
      }

    }


    return adminEmpId;
  }



  @Override
  @Transactional
  public boolean isNotResignEmp(String empId) throws Exception {

    if (!StringUtil.isEmpty(empId)) {
      try {
        // A missing employee can surface either as null or as ObjectNotFoundException, and both
        // lead to false.
        com.valdaza.model.hibernate.CfgEmp cfgEmp = this.cfgEmpDao.get(empId);
        if (cfgEmp == null) {
          return false;
        }
        LogUtil.debug(this.getClass(),
            "Employee id/Status: " + cfgEmp.getId() + " / " + cfgEmp.getEmpStatus());
        // Only status 1 counts as not resigned; any other status, and any empty id, gives false.
        return cfgEmp.getEmpStatus() == 1;
      } catch (ObjectNotFoundException oe) {
        LogUtil.debug(this.getClass(), oe.getMessage());
        return false;
      }
    }
    return false;
  }
}
