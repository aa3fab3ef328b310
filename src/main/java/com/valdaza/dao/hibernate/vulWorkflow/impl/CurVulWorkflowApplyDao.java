package com.valdaza.dao.hibernate.vulWorkflow.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurVulWorkflowApplyDao;
import com.valdaza.model.hibernate.CurVulWorkflowApply;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * CurVulWorkflowApplyDao 实现
 *
 */
@Repository
@Scope("prototype")
public class CurVulWorkflowApplyDao implements ICurVulWorkflowApplyDao {
    @Autowired
    IHibernateGenericDao<CurVulWorkflowApply, String> hibernateGenericDao;
    @Autowired
    IHibernateGenericDao<CurVulWorkflowApply, Long>  LongHibernateGenericDao;

    /**
     * Save CurVulWorkflowApply
     *
     * @param curVulWorkflowApply to be saved
     * @return id of the saved CurVulWorkflowApply
     * @throws Exception
     */
    @Override
    public Long saveCurVulWorkflowApply(CurVulWorkflowApply curVulWorkflowApply) throws Exception {
         // Save and getId must stay in this order, because the id is read from the entity after
         // the save call has run.
         hibernateGenericDao.save(curVulWorkflowApply);
        // The returned id is whatever the entity holds after save; no separate query is made.
        return curVulWorkflowApply.getId();
    }

    /**
     * 根据WorkflowMainId list 获取CurVulWorkflowApply List
     *
     * @param workflowNMainIdList workflowMainId list
     * @return all qualified CurVulWorkflowApplys
     * @throws Exception
     */
    @Override
    public List<CurVulWorkflowApply> getCurVulWorkflowApplyByWorkflowMainIdList(List<Long> workflowNMainIdList) throws Exception {
        // The whole list is bound to one positional parameter for the IN clause; an empty list
        // yields an empty IN, whose handling depends on Hibernate and the database.
        return hibernateGenericDao.findBySqlString("FROM CurVulWorkflowApply WHERE workflowMainId in ?0",new Object[]{workflowNMainIdList});
    }


    /**
     * 根据ID，获取CurVulWorkflowApply
     *
     * @param id
     * @return CurVulWorkflowApply
     * @throws Exception
     */
    @Override
    public CurVulWorkflowApply getCurVulWorkflowApplyByID(Long id) throws Exception {
        // Passes a Long id through the DAO typed with a String key; the lookup relies on the
        // generic get accepting it.
        return hibernateGenericDao.get(CurVulWorkflowApply.class,id);
    }

    /**
     * 获取所有CurVulWorkflowApply
     *
     * @return allCurVulWorkflowApply
     * @throws Exception
     */
    @Override
    public List<CurVulWorkflowApply> getAllCurVulWorkflowApply() throws Exception {
        return  hibernateGenericDao.findAll(CurVulWorkflowApply.class);
    }

    /**
     * 根据vulID 获取对应的workwflow
     *
     * @param vulId ,applyTypeCode 获取vulid对应的workflow
     * @return curvulworkflowapply
     * @throws Exception
     */
    @Override
    public List<CurVulWorkflowApply> getVulWorkflowApplyIdAndApplyTypeCode(Long vulId, String applyTypeCode) throws Exception {
        // Both parameters must match, and positional indexes ?0 and ?1 follow the array order, so
        // reordering the array swaps the bindings.
        return hibernateGenericDao.findBySqlString("FROM CurVulWorkflowApply WHERE vulId = ?0 AND applyTypeCode = ?1",new Object[]{vulId,applyTypeCode});
    }
}
