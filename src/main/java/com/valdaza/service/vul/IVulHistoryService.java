/*
 * Declares the writes of vulnerability history records. Status, processing-remark, workflow and
 * employee entries each take the record plus a planned-closure flag and an id string. Status also
 * has a batch form, and only the remark insert returns a value, a Long. Email history entries are
 * inserted singly or as a list, and a deputy id string can be formatted.
 */
package com.valdaza.service.vul;

import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.vul.VulHistoryEmailBean;

import java.util.List;

public interface IVulHistoryService {
	/**
	 * Insert cur_vul_history_status
	 * 
	 * @param record
	 * @throws Exception
	 */
	public void insertVulHistoryStatus(CurVulHistoryStatus record, Boolean createVulHistoryForPlannedClosure, String essoId ) throws Exception;
	
	/**
	 * Batch counterpart of insertVulHistoryStatus; one flag and one id string apply to the whole
	 * list.
	 */
	public void insertVulHistoryStatusBatch(List<CurVulHistoryStatus> curVulHistoryStatusList, Boolean createVulHistoryForPlannedClosure, String essoId) throws Exception;
	/**
	 * Insert cur_vul_history_proc_remark
	 * 
	 * @param record
	 * @throws Exception
	 */
	public Long insertVulHistoryProcRemark(CurVulHistoryProcRemark record, Boolean createVulHistoryForPlannedClosure, String essoId) throws Exception;
	/**
	 * Insert cur_vul_history_workflow
	 * 
	 * @param record
	 * @throws Exception
	 */
	public void insertVulHistoryWorkflow(CurVulHistoryWorkflow record, Boolean createVulHistoryForPlannedClosure ,String essoId) throws Exception;
	/**
	 * Insert cur_vul_history_emp
	 * 
	 * @param record
	 * @throws Exception
	 */
	public void insertVulHistoryEmp(CurVulHistoryEmp record, Boolean createVulHistoryForPlannedClosure ,  String essoId) throws Exception;

	/**
	 * Email history inserts take only the bean, with no planned-closure flag or id string, unlike
	 * the record inserts above.
	 */
	public void insertVulHistoryEmail(VulHistoryEmailBean vulHistoryEmailBean)
			throws Exception;

	public void insertVulHistoryEmailList(List<VulHistoryEmailBean> vulHistoryEmailBeanList)
			throws Exception;
	
	public String formatDeputyId(String deputyId)
			throws Exception;
}
