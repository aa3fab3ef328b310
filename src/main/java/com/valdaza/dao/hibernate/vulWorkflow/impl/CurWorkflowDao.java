/*
 * Reads workflow step rows through an injected generic Hibernate DAO. It can return all of them,
 * or only the workflowMainId values of rows that match both a status code and a
 * realApproveTargetValue.
 */
package com.valdaza.dao.hibernate.vulWorkflow.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurWorkflowDao;
import com.valdaza.model.hibernate.CurWorkflow;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * CurWorkflowDao 实现
 *
 */
@Repository
@Scope("prototype")
public class CurWorkflowDao implements ICurWorkflowDao {
    @Autowired
    IHibernateGenericDao<CurWorkflow, String> hibernateGenericDao;

    /**
     * 获取所有CurWorkflow
     *
     * @return all CurWorkflow
     * @throws Exception
     */
    @Override
    public List<CurWorkflow> getAllCurWorkflow() throws Exception {
        return hibernateGenericDao.findAll(CurWorkflow.class);
    }


    @Override
    public List<Long> getWorkflowMainIdByRealApproveTargetValueAndStatusCode(String statusCode, String realApproveTargetValue)  throws Exception {
        // The HQL selects one property, so each element is a workflowMainId rather than a
        // CurWorkflow. Note that statusCode binds to ?0 and realApproveTargetValue to ?1, the
        // reverse of the order in the method name. These ids suit the workflowMainId list lookup
        // in CurVulWorkflowApplyDao.
        List<Long> workflowMainIdList = hibernateGenericDao.findBySqlString("SELECT workflowMainId FROM CurWorkflow WHERE statusCode = ?0 AND realApproveTargetValue = ?1", new Object[]{statusCode, realApproveTargetValue});
        return workflowMainIdList;

    }
}
