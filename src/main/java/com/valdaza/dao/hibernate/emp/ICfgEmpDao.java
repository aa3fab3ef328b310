/*
 * Declares reading one CfgEmp by id, or every CfgEmp record.
 */
package com.valdaza.dao.hibernate.emp;

import com.valdaza.model.hibernate.CfgEmp;

import java.util.List;

public interface ICfgEmpDao {
    CfgEmp get(String id);

    List<CfgEmp> findAll();
}
