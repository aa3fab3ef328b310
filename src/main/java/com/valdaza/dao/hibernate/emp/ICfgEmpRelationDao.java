/*
 * Declares reads, batch insert and batch delete for CfgEmpRelation records, with single lookup
 * keyed by supervisor id.
 */
package com.valdaza.dao.hibernate.emp;

import com.valdaza.model.hibernate.CfgEmpRelation;

import java.util.List;

public interface ICfgEmpRelationDao {
    CfgEmpRelation getBySupervisorId(String supervisorId);

    List<CfgEmpRelation> findAll();

    void insert(List<CfgEmpRelation> cfgEmpRelationList);

    void deleteAllRelationList(List<CfgEmpRelation> cfgEmpRelationList);
}
