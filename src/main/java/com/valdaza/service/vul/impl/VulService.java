/*
 * Reads and changes vulnerability records and their rescan entries by handing beans to four
 * injected DAOs, and keeps no state beyond those DAOs. The update methods copy their arguments
 * into an UpdateVulBean or CurVulRescan, add the update user and date, and pass it to the detail
 * DAO. When a required argument is missing they return without writing and without raising an
 * error. The query methods delegate to the query DAO; some return null and others an empty list
 * when input is missing. updateVul instead loads the Hibernate entity, merges only the fields that
 * are present, and saves it. Most DAO failures are wrapped into an IcsException that carries a
 * per-operation error code and are then rethrown.
 */
package com.valdaza.service.vul.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.dao.hibernate.vul.ICurVulDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.dao.vul.IVulQueryDao;
import com.valdaza.dao.vul.IVulRescanDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 *
 * 漏洞管理继承接口
 *
 *
 */
@Service
@Scope("prototype")
public class VulService implements IVulService{
	/**
	 * Receives the single-field updates, the rescan inserts and updates, and the
	 * repeat-vulnerability writes built by this service.
	 */
	@Autowired
	IVulDetailInfoDao vulDetailInfoDao;
	/**
	 * Read side: every query method that returns CurVul beans goes through this DAO.
	 */
	@Autowired
	IVulQueryDao vulQueryDao;
	/**
	 * Hibernate entity DAO, used only by updateVul to load and save the full record.
	 */
	@Autowired
	ICurVulDao curVulDao;
	/**
	 * Used only by deleteCurVulRescanFail to remove rescan rows by vulnerability id.
	 */
	@Autowired
	IVulRescanDao vulRescanDao;

	/**
	 * 修改漏洞的状态
	 */
	@Override
	public void updateVulStatusCode(Long id, String vulStatusCode, String lastVulStatusCode, Date updateDate, String user)
			throws Exception {
		try{
			// All four values plus a non-empty user are required; if any is missing the method
			// returns quietly, so a skipped update looks the same to the caller as a completed
			// one.
			if(id != null && vulStatusCode != null && lastVulStatusCode != null && updateDate != null && !StringUtil.isEmpty(user)){
				// 实例化漏洞信息修改bean
				UpdateVulBean vulUpdateBean = new UpdateVulBean();
				vulUpdateBean.setId(id);
				vulUpdateBean.setVulStatusCode(vulStatusCode);
				vulUpdateBean.setLastVulStatusCode(lastVulStatusCode);
				vulUpdateBean.setUpdateDate(updateDate);
				vulUpdateBean.setUpdateUser(user);
				// 更新漏洞
				vulDetailInfoDao.updateVulStatusCode(vulUpdateBean);
			}
		} catch (Exception e) {
			// Any failure from the DAO becomes an IcsException with this operation's error code
			// and is rethrown, so callers only see that one type.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03501", e);
			throw icsException;
		}
	}

	/**
	 * Sets the current severity of one record. Only id, date and user are checked, so a null
	 * severity is still passed on to the DAO.
	 */
	@Override
	public void updateVulSeverityCode(Long id, Date updateDate, String user, String severity)
			throws Exception {
		try {
			if(id != null && updateDate != null && !StringUtil.isEmpty(user)){
				// 实例化漏洞信息修改bean
				UpdateVulBean vulUpdateBean = new UpdateVulBean();
				vulUpdateBean.setId(id);
				vulUpdateBean.setUpdateDate(updateDate);
				vulUpdateBean.setUpdateUser(user);
				vulUpdateBean.setCurSeverityCode(severity);
				// 更新漏洞
				vulDetailInfoDao.updateCurSeverityCode(vulUpdateBean);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03501", e);
			throw icsException;
		}
	}

	/**
	 * 修改漏洞计划关闭日期
	 */
	@Override
	public void updateVulPlanCloseDate(Long id, Date planCloseDate, Date updateDate, String user) throws Exception {
		try {
			// planCloseDate itself is not required, so a null plan date still reaches the DAO,
			// unlike updateVulCloseDate, which insists on its date.
			if(id != null && updateDate != null && !StringUtil.isEmpty(user)){
				// 实例化漏洞信息修改bean
				UpdateVulBean vulUpdateBean = new UpdateVulBean();
				vulUpdateBean.setId(id);
				vulUpdateBean.setPlanCloseDate(planCloseDate);
				vulUpdateBean.setUpdateDate(updateDate);
				vulUpdateBean.setUpdateUser(user);
				// 更新漏洞
				vulDetailInfoDao.updatePlanCloseDate(vulUpdateBean);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03502", e);
			throw icsException;
		}
	}

	@Override
	public void updateVulCloseDate(Long id, Date closeDate, Date updateDate, String user) throws Exception {
		try {
			// Here the close date is part of the guard, so a null closeDate skips the write
			// entirely.
			if(id != null && closeDate != null && updateDate != null && !StringUtil.isEmpty(user)){
				// 实例化漏洞信息修改bean
				UpdateVulBean vulUpdateBean = new UpdateVulBean();
				vulUpdateBean.setId(id);
				vulUpdateBean.setCloseDate(closeDate);
				vulUpdateBean.setUpdateDate(updateDate);
				vulUpdateBean.setUpdateUser(user);
				// 更新漏洞
				vulDetailInfoDao.updateCloseDate(vulUpdateBean);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03509", e);
			throw icsException;
		}
	}

	/**
	 * 查询所有漏洞信息
	 *
	 * @return List<CurVul>
	 */
	@Override
	public List<CurVul> queryAllCurVul() throws Exception {
		// The empty list is replaced by whatever the DAO returns, so the result for no rows
		// depends on the DAO.
		List<CurVul> result = new ArrayList<>();
		try {
			//查询所有漏洞信息
			result = vulQueryDao.selectCurVul();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03503", e);
			throw icsException;
		}
		return result;
	}
	
	/**
	 * 根据状态代码有检索漏洞信息
	 */
	@Override
	public List<CurVul> queryCurVulByStatusCode(String statusCode) throws Exception {
		// Stays null when statusCode is null, so callers must handle null as well as an empty
		// list.
		List<CurVul> result = null;
		try {
			if (statusCode != null) {
				//实例化漏洞信息model
				CurVul curVul = new CurVul();
				//设置漏洞状态代码
				curVul.setVulStatusCode(statusCode);
				//根据状态代码检索漏洞信息
				result = vulQueryDao.selectCurVulByStatusCode(curVul);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03504", e);
			throw icsException;
		}
		return result;
	}

	/**
	 * 根据漏洞id检索漏洞信息
	 */
	@Override
	public CurVul queryCurVulByVulId(Long vulId) throws Exception {
		CurVul result = null;
		try {
			if (vulId != null) {
				// The DAO looks records up by a string id, so for example 42L is passed as "42".
				String id = String.valueOf(vulId);
				//根据漏洞id检索漏洞
				result = vulQueryDao.selectCurVulByVulId(id);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03508", e);
			throw icsException;
		}
		return result;
	}

	/**
	 * Batch lookup that returns null when the list is empty or its first element is null; only the
	 * first element is checked. A null idList makes isEmpty throw inside the try, so it comes back
	 * as an IcsException rather than a null result.
	 */
	@Override
	public List<CurVul> queryCurVulByVulId(List<Long> idList) throws Exception {
		List<CurVul> result = null;
		try {
			if (!idList.isEmpty() && idList.get(0) != null) {
				result = vulQueryDao.selectCurVulByIdList(idList);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03510", e);
			throw icsException;
		}
		return result;
	}

	@Override
	public List<CurVul> queryCurVulByStatusCodeList(List<String> statusCodeList) throws Exception {
		// Unlike the single-code lookup, this returns an empty list, not null, when the code list
		// is null or empty.
		List<CurVul> result = new ArrayList<>();
		try {
			if(statusCodeList != null && !statusCodeList.isEmpty()){
				result = vulQueryDao.selectCurVulByStatusCodeList(statusCodeList);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03504", e);
			throw icsException;
		}
		return result;
	}

	/**
	 * Same guard as the one-argument version; product is not checked and is passed to the DAO as
	 * given.
	 */
	@Override
	public List<CurVul> queryCurVulByStatusCodeList(List<String> statusCodeList, String product)	throws Exception {
		List<CurVul> result = new ArrayList<>();
		try {
			if(statusCodeList != null && !statusCodeList.isEmpty()){
				result = vulQueryDao.selectCurVulByStatusCodeList(statusCodeList, product);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03504", e);
			throw icsException;
		}
		return result;
	}

	@Override
	public void insertCurVulRescan(Long riskResultId, RescanVulReq rescanTscReq, String rescanStatusCode, String userId) throws Exception {
		try {
			// The row is written only when the request names a vulnerability and says whether to
			// create a policy; otherwise nothing happens and no error is raised.
			if (rescanTscReq.getVulId() != null && rescanTscReq.getCreatePolicy() != null) {
				//设置重扫计划执行时间
				Date scheduleTime = DateUtil.parse(rescanTscReq.getScheduleTime(), "yyyy-MM-dd HH:mm:ss");
				//实例化漏洞复测bean
				CurVulRescan curVulRescan = new CurVulRescan();
				//获取当前时间
				Date date = new Date();
				//设置漏洞id
				curVulRescan.setVulId(rescanTscReq.getVulId());
				// The schedule string is parsed with the pattern yyyy-MM-dd HH:mm:ss. The policy
				// id is stored as text through toString, so a null policy id throws inside the try
				// and surfaces as an IcsException.
				curVulRescan.setScheduleTime(scheduleTime);
				//设置重扫策略id
				curVulRescan.setPolicyId(rescanTscReq.getPolicyId().toString());
				//设置重扫策略名称
				curVulRescan.setPolicyName(rescanTscReq.getPolicyName());
				//设置是否创建策略
				curVulRescan.setCreatePolicy(rescanTscReq.getCreatePolicy());
				//设置重扫状态
				curVulRescan.setRescanStatusCode(rescanStatusCode);
				//设置创建人
				curVulRescan.setCreateUser(userId);
				//设置创建日期
				curVulRescan.setCreateDate(date);
				//设置更新人
				curVulRescan.setUpdateUser(userId);
				//设置更新时间
				curVulRescan.setUpdateDate(date);
				// Create and update stamps come from the same user and the same Date object, so a
				// freshly inserted rescan row has identical create and update values.
				vulDetailInfoDao.insertCurVulRescan(curVulRescan);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01052", e);
			throw icsException;
		}
	}

	/**
	 * Changes the caller's object in place: the update user becomes "ics" and the update date
	 * becomes now, overwriting whatever the caller set.
	 */
	@Override
	public void updateCurVulRescan(CurVulRescan curVulRescan) throws Exception {
		try {
			// Needs a policy id and name; a null bean or a missing policy field skips the write
			// without an error.
			if (curVulRescan != null && curVulRescan.getPolicyId() != null && curVulRescan.getPolicyName() != null) {
				//获取当前时间
				Date date = new Date();
				//设置更新人
				curVulRescan.setUpdateUser("ics");
				//设置更新时间
				curVulRescan.setUpdateDate(date);
				vulDetailInfoDao.updateCurVulRescan(curVulRescan);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01052", e);
			throw icsException;
		}
	}

	/**
	 * Keeps the records whose riskId equals the given one exactly, case-sensitive, in input order;
	 * e.g. riskId "1001" keeps a record with "1001" but not one with " 1001". Returns null when
	 * the input list is null or empty or riskId is blank, and an empty list when nothing matches.
	 */
	@Override
	public List<CurVul> filterCurVulByRisk(List<CurVul> allCurVulList, String riskId) throws Exception {
		List<CurVul> curVulList = null;
		try {
			if (allCurVulList != null && allCurVulList.size() > 0 && StringUtils.isNotBlank(riskId)) {
				curVulList = new ArrayList<>();
				for (CurVul curVul : allCurVulList) {
					// Null entries are skipped, and riskId is the receiver of equals, so a record
					// with a null riskId simply fails the match.
					if (curVul != null && riskId.equals(curVul.getRiskId())) {
						curVulList.add(curVul);
					}
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01058", e);
			throw icsException;
		}
		return curVulList;
	}

	/**
	 * Merges a sparse UpdateVulBean into the stored entity: only non-empty strings and non-null
	 * values overwrite, so callers can send just the fields they change.
	 */
	@Override
	public void updateVul(UpdateVulBean updateVulBean) throws Exception {
		// A null id returns at once, outside both try blocks, with no error.
		if(updateVulBean.getId() != null) {
			try {
				// The inner try catches a missing record on its own: ObjectNotFoundException is
				// logged at debug level and swallowed, making an update of an unknown id a silent
				// no-op. Other failures reach the outer catch and become an IcsException.
				try {
					com.valdaza.model.hibernate.CurVul curVul = curVulDao.getById(updateVulBean.getId());
					if(curVul != null && curVul.getId() != null) {
						if(!StringUtil.isEmpty(updateVulBean.getVulStatusCode())) {
							curVul.setVulStatusCode(updateVulBean.getVulStatusCode());
						}
						if(!StringUtil.isEmpty(updateVulBean.getLastVulStatusCode())) {
							curVul.setLastVulStatusCode(updateVulBean.getLastVulStatusCode());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCurProcEmpId())) {
							curVul.setCurProcEmpId(updateVulBean.getCurProcEmpId());
						}
						if(!StringUtil.isEmpty(updateVulBean.getOriDeviceManageEmpId())) {
							curVul.setOriDeviceManageEmpId(updateVulBean.getOriDeviceManageEmpId());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCurSeverityCode())) {
							curVul.setCurSeverityCode(updateVulBean.getCurSeverityCode());
						}
						if(!StringUtil.isEmpty(updateVulBean.getOriSeverityCode())) {
							curVul.setOriSeverityCode(updateVulBean.getOriSeverityCode());
						}
						if(!StringUtil.isEmpty(updateVulBean.getIp())) {
							curVul.setIp(updateVulBean.getIp());
						}
						if(!StringUtil.isEmpty(updateVulBean.getPort())) {
							curVul.setPort(updateVulBean.getPort());
						}
						if(!StringUtil.isEmpty(updateVulBean.getMacAddress())) {
							curVul.setMacAddress(updateVulBean.getMacAddress());
						}
						if(!StringUtil.isEmpty(updateVulBean.getOs())) {
							curVul.setOs(updateVulBean.getOs());
						}
						if(!StringUtil.isEmpty(updateVulBean.getOsDescription())) {
							curVul.setOsDescription(updateVulBean.getOsDescription());
						}
						// repeatCount is a number, so the null check replaces the empty-string
						// test used for the text fields.
						if(updateVulBean.getRepeatCount() != null) {
							curVul.setRepeatCount(updateVulBean.getRepeatCount());
						}
						if(!StringUtil.isEmpty(updateVulBean.getRiskId())) {
							curVul.setRiskId(updateVulBean.getRiskId());
						}
						if(!StringUtil.isEmpty(updateVulBean.getRiskName())) {
							curVul.setRiskName(updateVulBean.getRiskName());
						}
						if(!StringUtil.isEmpty(updateVulBean.getRiskCate())) {
							curVul.setRiskCate(updateVulBean.getRiskCate());
						}
						if(!StringUtil.isEmpty(updateVulBean.getSummary())) {
							curVul.setSummary(updateVulBean.getSummary());
						}
						if(!StringUtil.isEmpty(updateVulBean.getDescription())) {
							curVul.setDescription(updateVulBean.getDescription());
						}
						if(!StringUtil.isEmpty(updateVulBean.getReference())) {
							curVul.setReference(updateVulBean.getReference());
						}
						if(!StringUtil.isEmpty(updateVulBean.getSolution())) {
							curVul.setSolution(updateVulBean.getSolution());
						}
						if(!StringUtil.isEmpty(updateVulBean.getExploitAvailable())) {
							curVul.setExploitAvailable(updateVulBean.getExploitAvailable());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCvss3BaseScore())) {
							curVul.setCVSS3BaseScore(updateVulBean.getCvss3BaseScore());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCvss3TemporalScore())) {
							curVul.setCVSS3TemporalScore(updateVulBean.getCvss3TemporalScore());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCvssBaseScore())) {
							curVul.setCVSSBaseScore(updateVulBean.getCvssBaseScore());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCvssTemporalScore())) {
							curVul.setCVSSTemporalScore(updateVulBean.getCvssTemporalScore());
						}
						if(!StringUtil.isEmpty(updateVulBean.getCurSeverityCode())) {
							curVul.setCurSeverityCode(updateVulBean.getCurSeverityCode());
						}
						if(updateVulBean.getPluginPubDate() != null) {
							curVul.setPluginPubDate(updateVulBean.getPluginPubDate());
						}
						if(updateVulBean.getPluginModDate() != null) {
							curVul.setPluginModDate(updateVulBean.getPluginModDate());
						}
						if(!StringUtil.isEmpty(updateVulBean.getScanResultName())) {
							curVul.setScanResultName(updateVulBean.getScanResultName());
						}
						if(updateVulBean.getScanStartTime() != null) {
							curVul.setScanStartTime(updateVulBean.getScanStartTime());
						}
						// The create user and create date are overwritten too whenever the bean
						// carries them.
						if(!StringUtil.isEmpty(updateVulBean.getCreateUser())) {
							curVul.setCreateUser(updateVulBean.getCreateUser());
						}
						if(updateVulBean.getCreateDate() != null) {
							curVul.setCreateDate(updateVulBean.getCreateDate());
						}
						if(!StringUtil.isEmpty(updateVulBean.getUpdateUser())) {
							curVul.setUpdateUser(updateVulBean.getUpdateUser());
						}
						if(updateVulBean.getUpdateDate() != null) {
							curVul.setUpdateDate(updateVulBean.getUpdateDate());
						}
						// These three dates are copied without any check, so a bean that leaves
						// them null clears the stored assign, planned close and close dates.
						curVul.setAssignDate(updateVulBean.getAssignDate());
						curVul.setPlanCloseDate(updateVulBean.getPlanCloseDate());
						curVul.setCloseDate(updateVulBean.getCloseDate());

						// The merged entity is written back in a single DAO update.
						curVulDao.update(curVul);
					}
				} catch (ObjectNotFoundException oe) {
					LogUtil.debug(this.getClass(), oe.getMessage());
				}
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER11001", e);
				throw icsException;
			}
		}
	}

	@Override
	public void deleteCurVulRescanFail(Long vulId) throws Exception {
		// A null vulId skips the delete. The DAO receives a CurVulRescan that holds only the
		// vulnerability id.
		try {
			if (vulId != null) {
				//实例化漏洞复测bean
				CurVulRescan curVulRescan = new CurVulRescan();
				//设置漏洞id
				curVulRescan.setVulId(vulId);

				vulRescanDao.deleteCurVulRescanByVulId(curVulRescan);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01194", e);
			throw icsException;
		}
	}

	/**
	 * Copies scan-derived fields from each CurVul into an UpdateVulBean, then writes the beans one
	 * at a time through the detail DAO.
	 */
	@Override
	public void updateRepeatVul(List<CurVul> repeatVulList) throws Exception {
		// The beans are built before the try, so an exception while copying fields is not
		// converted into an IcsException.
		List<UpdateVulBean> updateList = new ArrayList<>();
		if(repeatVulList != null && !repeatVulList.isEmpty()) {
			// One timestamp is shared by every record in the batch.
			Date now = new Date();
			for (CurVul vul : repeatVulList) {
				if (vul != null) {
					// 实例化漏洞信息修改bean
					UpdateVulBean updateVul = new UpdateVulBean();
					updateVul.setId(vul.getId());
					updateVul.setCurSeverityCode(vul.getCurSeverityCode());
					updateVul.setMacAddress(vul.getMacAddress());
					updateVul.setOs(vul.getOs());
					updateVul.setOsDescription(vul.getOsDescription());
					// The bean gets addRepeatCount rather than repeatCount; how the count is
					// applied is left to the DAO's updateRepeatVul.
					updateVul.setAddRepeatCount(vul.getAddRepeatCount());
					updateVul.setSummary(vul.getSummary());
					updateVul.setDescription(vul.getDescription());
					updateVul.setReference(vul.getReference());
					updateVul.setSolution(vul.getSolution());
					updateVul.setExploitAvailable(vul.getExploitAvailable());
					// The bean holds scores as text. A present score is converted with toString,
					// and a missing one stays null instead of becoming the string "null".
					updateVul.setCvss3BaseScore(vul.getCvss3BaseScore() != null ? vul.getCvss3BaseScore().toString() : null);
					updateVul.setCvss3TemporalScore(vul.getCvss3TemporalScore() != null ? vul.getCvss3TemporalScore().toString() : null);
					updateVul.setCvssBaseScore(vul.getCvssBaseScore() != null ? vul.getCvssBaseScore().toString() : null);
					updateVul.setCvssTemporalScore(vul.getCvssTemporalScore() != null ? vul.getCvssTemporalScore().toString() : null);
					updateVul.setMacAddress(vul.getMacAddress());
					updateVul.setPluginPubDate(vul.getPluginPubDate());
					updateVul.setPluginModDate(vul.getPluginModDate());
					updateVul.setScanResultName(vul.getScanResultName());
					updateVul.setScanRepositoryId(vul.getScanRepositoryId());
					updateVul.setScanPolicy(vul.getScanPolicy());
					updateVul.setRiskResultId(vul.getRiskResultId());
					updateVul.setUpdateDate(now);
					// A record in VUL_STATUS_REVIEWED, matched case-insensitively so
					// "vul_status_reviewed" also counts, is moved back to VUL_STATUS_AWAIT_DEAL
					// and its close date set to null. Any other status, including an empty one, is
					// passed through unchanged.
					if(!StringUtil.isEmpty(vul.getVulStatusCode()) && vul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_REVIEWED")){
						updateVul.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
						updateVul.setCloseDate(null);
					} else {
						updateVul.setVulStatusCode(vul.getVulStatusCode());
					}
					updateList.add(updateVul);
				}
			}
		}
		try{
			if(updateList != null && !updateList.isEmpty()) {
				// Each bean is written separately. A failure stops the loop at that record and is
				// rethrown as an IcsException; beans after it are not written.
				for(UpdateVulBean updateVulBean : updateList) {
					if(updateVulBean != null) {
						// 更新漏洞信息
						vulDetailInfoDao.updateRepeatVul(updateVulBean);
					}
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05018", e);
			throw icsException;
		}
	}
}
