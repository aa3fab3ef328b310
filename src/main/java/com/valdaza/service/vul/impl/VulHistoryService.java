/*
 * Records history rows for a vulnerability (status, processing remarks, workflow, employees and
 * emails) by handing each bean to the history DAO. For the status, remark, workflow and employee
 * inserts, a deputy action appends formatDeputyId's suffix to both the processing employee id and
 * the creating user before saving. Email inserts save the main email first, then its recipients,
 * and stamp each recipient with the saved email's id. Each insert method turns any failure into an
 * IcsException through ExceoptionUtil.handle, using an error code for that kind of record, and
 * throws it.
 */
package com.valdaza.service.vul.impl;

import com.valdaza.bean.common.CurVulHistoryEmail;
import com.valdaza.bean.common.CurVulHistoryEmailRecepient;
import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.vul.VulHistoryEmailBean;
import com.valdaza.dao.vul.IVulHistoryDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class VulHistoryService implements IVulHistoryService {
	@Autowired
	IVulHistoryDao vulHistoryDao;

	@Override
	public void insertVulHistoryStatus(CurVulHistoryStatus curVulHistoryStatus, Boolean isDeputy, String deputyId) throws Exception {
		try {
			if (curVulHistoryStatus != null) {
				// isDeputy is a Boolean, so a null value throws NullPointerException when unboxed
				// here; that exception is caught and rethrown as ER07001. For example, procEmpId
				// "E1" with deputyId "D9" becomes "E1,D9", and the creating user gets the same
				// suffix.
				if (isDeputy && !StringUtil.isEmpty(deputyId)) {
					curVulHistoryStatus.setProcEmpId(curVulHistoryStatus.getProcEmpId() + formatDeputyId(deputyId));
					curVulHistoryStatus.setCreateUser(curVulHistoryStatus.getCreateUser() + formatDeputyId(deputyId));
				}
				// A null bean is skipped silently: nothing is inserted and no error is raised.
				vulHistoryDao.insertVulHistoryStatus(curVulHistoryStatus);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07001", e);
			throw icsException;
		}
	}

	@Override
	public void insertVulHistoryStatusBatch(List<CurVulHistoryStatus> curVulHistoryStatusList, Boolean isDeputy, String deputyId) throws Exception {
		try {
			// The deputy suffix is added to every element before the single list insert. The null
			// check comes first, so a null list never unboxes isDeputy.
			if ((curVulHistoryStatusList != null) && (isDeputy) && !StringUtil.isEmpty(deputyId)) {
				for (CurVulHistoryStatus curVulHistoryStatus : curVulHistoryStatusList) {
					curVulHistoryStatus.setProcEmpId(curVulHistoryStatus.getProcEmpId() + formatDeputyId(deputyId));
					curVulHistoryStatus.setCreateUser(curVulHistoryStatus.getCreateUser() + formatDeputyId(deputyId));
				}
			}
			// An empty list makes no DAO call. The deputy loop above does nothing for it either.
			if (curVulHistoryStatusList != null && !curVulHistoryStatusList.isEmpty())
				vulHistoryDao.insertVulHistoryStatusList(curVulHistoryStatusList);

		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07001", e);
			throw icsException;
		}
	}
	
	@Override
	public Long insertVulHistoryProcRemark(CurVulHistoryProcRemark curVulHistoryProcRemark, Boolean isDeputy, String deputyId) throws Exception {
		try {
			// Stays null when the bean is null; otherwise it holds the value returned by the DAO
			// insert.
			Long id = null;
			if (curVulHistoryProcRemark != null) {
				// Same deputy rule as the status insert, but failures here are reported as
				// ER07002.
				if (isDeputy && !StringUtil.isEmpty(deputyId)) {
					curVulHistoryProcRemark.setProcEmpId(curVulHistoryProcRemark.getProcEmpId() + formatDeputyId(deputyId));
					curVulHistoryProcRemark.setCreateUser(curVulHistoryProcRemark.getCreateUser() + formatDeputyId(deputyId));
				}
				id = vulHistoryDao.insertVulHistoryProcRemark(curVulHistoryProcRemark);
			}
			return id;
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07002", e);
			throw icsException;
		}
	}

	@Override
	public void insertVulHistoryWorkflow(CurVulHistoryWorkflow curVulHistoryWorkflow, Boolean isDeputy, String deputyId) throws Exception  {
		try {
			if (curVulHistoryWorkflow != null) {
				// Failures in this method are reported as ER07003.
				if (isDeputy && !StringUtil.isEmpty(deputyId)) {
					curVulHistoryWorkflow.setProcEmpId(curVulHistoryWorkflow.getProcEmpId() + formatDeputyId(deputyId));
					curVulHistoryWorkflow.setCreateUser(curVulHistoryWorkflow.getCreateUser() + formatDeputyId(deputyId));
				}
				vulHistoryDao.insertVulHistoryWorkflow(curVulHistoryWorkflow);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07003", e);
			throw icsException;
		}
	}

	@Override
	public void insertVulHistoryEmp(CurVulHistoryEmp curVulHistoryEmp, Boolean isDeputy, String deputyId)throws Exception  {
		try {
			if (curVulHistoryEmp != null) {
				// Failures in this method are reported as ER07004.
				if (isDeputy && !StringUtil.isEmpty(deputyId)) {
					curVulHistoryEmp.setProcEmpId(curVulHistoryEmp.getProcEmpId() + formatDeputyId(deputyId));
					curVulHistoryEmp.setCreateUser(curVulHistoryEmp.getCreateUser() + formatDeputyId(deputyId));
				}
				vulHistoryDao.insertVulHistoryEmp(curVulHistoryEmp);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07004", e);
			throw icsException;
		}
	}
	
	@Override
	public void insertVulHistoryEmail(VulHistoryEmailBean vulHistoryEmailBean) throws Exception {
		try {
			if (vulHistoryEmailBean != null) {
				CurVulHistoryEmail emailMain = vulHistoryEmailBean.getCurVulHistoryEmail();
				List<CurVulHistoryEmailRecepient> recepientList = vulHistoryEmailBean.getCurVulHistoryEmailRecepientList();
				// Recipients are written only after a main email exists, so with a null main email
				// none of them are saved.
				if (emailMain != null) {
					// The returned id becomes the foreign key on each recipient. The id is set
					// directly on the caller's recipient objects.
					Long emailHisId = vulHistoryDao.insertVulHistoryEmail(emailMain);
					if (recepientList != null && recepientList.size() > 0) {
						for (CurVulHistoryEmailRecepient recepient : recepientList) {
							// Null recipient entries are skipped, and the others are inserted one
							// at a time.
							if (recepient != null) {
								recepient.setVulHistoryEmailId(emailHisId);
								vulHistoryDao.insertVulHistoryEmailRecepient(recepient);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07005", e);
			throw icsException;
		}
	}

	@Override
	public void insertVulHistoryEmailList(List<VulHistoryEmailBean> vulHistoryEmailBeanList) throws Exception {
		try {
			if (vulHistoryEmailBeanList != null && !vulHistoryEmailBeanList.isEmpty()) {
				List<CurVulHistoryEmail> emailMainList = new ArrayList<>();
				// Only emails that have at least one recipient are put in this map; every non-null
				// email still goes into emailMainList.
				Map<CurVulHistoryEmail, List<CurVulHistoryEmailRecepient>> emailMap = new HashMap<>();
				List<CurVulHistoryEmailRecepient> batchEmailMainRecipientList = new ArrayList<>();
				
				for(VulHistoryEmailBean vulHistoryEmailBean : vulHistoryEmailBeanList) {
					CurVulHistoryEmail emailMain = vulHistoryEmailBean.getCurVulHistoryEmail();
					List<CurVulHistoryEmailRecepient> recepientList = vulHistoryEmailBean.getCurVulHistoryEmailRecepientList();
					if (emailMain != null) {
						emailMainList.add(emailMain);
						if (recepientList != null && recepientList.size() > 0){
							emailMap.put(emailMain, recepientList);
						}
					}
				}
				
				// All emails are inserted in one batch before any recipient is built. The ids read
				// in the loop below therefore have to be on these same email objects once this
				// call returns.
				vulHistoryDao.insertVulHistoryEmailList(emailMainList);
				
				for (Map.Entry<CurVulHistoryEmail, List<CurVulHistoryEmailRecepient>> entry : emailMap.entrySet()) {
					CurVulHistoryEmail k = entry.getKey();
					List<CurVulHistoryEmailRecepient> v = entry.getValue();
					for (CurVulHistoryEmailRecepient recipient : v) {
						if (recipient != null) {
							CurVulHistoryEmailRecepient batchEmailMainRecepient = new CurVulHistoryEmailRecepient();
							// Copies each recipient into a new bean so the email id is set on the
							// copy, leaving the caller's recipient objects unchanged.
							BeanUtils.copyProperties(recipient, batchEmailMainRecepient);
							batchEmailMainRecepient.setVulHistoryEmailId(k.getId());
							batchEmailMainRecipientList.add(batchEmailMainRecepient);
						}
					}
				}
				
				// When no email had recipients, the recipient batch insert is not called.
				if (!batchEmailMainRecipientList.isEmpty())
					vulHistoryDao.insertVulHistoryEmailRecepientList(batchEmailMainRecipientList);
			}
		} catch (Exception e) {
			// Uses the same ER07005 code as the single email insert, so one code covers failures
			// in both the email and recipient batches.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07005", e);
			throw icsException;
		}
	}

	@Override
	public String formatDeputyId(String deputyId) throws Exception {
		// For deputyId "D9" this gives ",D9". A null deputyId gives ",null" under Java string
		// concatenation, but callers check for an empty id before they use it.
		String formatDeputyId = "," + deputyId;
		return formatDeputyId;
	}
	
}
