package com.valdaza.service.scan.rescan.impl;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.dao.risk.ICurRiskResultHousekeepingDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.dao.vul.IVulQueryDao;
import com.valdaza.dao.vul.IVulRescanDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class RescanService implements IRescanService {
	
	@Autowired
	private IVulRescanDao vulRescanDao;
	
	@Autowired
	private IVulDetailInfoDao vulDetailInfoDao;
	
	@Autowired
	private IVulQueryDao vulQueryDao;
	
	@Autowired
	private EnvUtil envUtil;
	
	@Autowired
	private ICurRiskResultHousekeepingDao curRiskResultHousekeepingDao;
	
	@Override
	public void updateRescanScheduleInfo(Long vulId, RescanVulReq rescanTscReq, String userId) throws Exception {
		try {
			Date now = new Date();
			// Nothing is updated unless the vul id, schedule time and create policy are all
			// present.
			if(vulId != null && rescanTscReq.getScheduleTime() != null && rescanTscReq.getCreatePolicy() != null) {
				// The null check here always succeeds because the enclosing condition already
				// requires a schedule time.
				Date scheduleTime = rescanTscReq.getScheduleTime() != null ? 
						DateUtil.parse(rescanTscReq.getScheduleTime(), "yyyy-MM-dd HH:mm:ss"): null;
						
				CurVulRescan curVulRescan = new CurVulRescan();
				curVulRescan.setVulId(vulId);
				curVulRescan.setScheduleTime(scheduleTime);
				curVulRescan.setPolicyId(rescanTscReq.getPolicyId());
				curVulRescan.setPolicyName(rescanTscReq.getPolicyName());
				curVulRescan.setCreatePolicy(rescanTscReq.getCreatePolicy());
				curVulRescan.setUpdateDate(now);
				curVulRescan.setUpdateUser(userId);
				
				vulRescanDao.updateCurVulRescanScheduleInfoByVulId(curVulRescan);  
			}	
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01195", e);
			throw icsException;
		}
	}

	@Override
	public int getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER scantoolparameter) throws Exception {
		int count = 0;
		try {
			List<CfgEnvironment> scanEnvs = envUtil.getEvnByCate(EnvConfig.CATE.SCANTOOL);
			CfgEnvironment cfg = envUtil.getEvnByCode(scanEnvs, scantoolparameter);
			// Falls back to 10 when the setting is missing, null or not an integer; for example
			// "25" gives 25 and "abc" gives 10.
			count = ((cfg != null) && (cfg.getCodeValue() != null) && StringUtil.isInteger(cfg.getCodeValue())) ? 
					Integer.parseInt(cfg.getCodeValue()) : 10;
			LogUtil.debug(this.getClass(), scantoolparameter.getDescription()+": "+ count);
			return count;
		}catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01388", e);
			throw icsException;
		}
	}

	@Override
	public CurVulHistoryStatus arrangeCurVulHistoryStatus(final CurVul curVul, String procEmpId) throws Exception {
		
		// A null curVul yields null instead of a history record.
		CurVulHistoryStatus curVulHistoryStatus = null;
		try {
			if(curVul != null) {
				curVulHistoryStatus = new CurVulHistoryStatus();
				curVulHistoryStatus.setVulId(curVul.getId());
				curVulHistoryStatus.setOriVulStatusCode(curVul.getVulStatusCode());
				// newVulStatusCode
				curVulHistoryStatus.setNewVulStatusCode("VUL_STATUS_RESCANING");
				// ActionCode
				curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_RESCAN_START");
				Date createDate = new Date();
				curVulHistoryStatus.setCreateDate(createDate);
				curVulHistoryStatus.setCreateUser("ics");
				curVulHistoryStatus.setProcEmpId(procEmpId);
			}
		}catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03102", e);
			throw icsException;
		}
		return curVulHistoryStatus;
	}

	@Override
	public CurVulRescan getScheduledRescan(Long vulId) throws Exception {

		CurVulRescan rescan = null;
		// A null vulId returns null without querying.
		if(vulId != null)
			try {
				CurVulRescan rescanSelect =new CurVulRescan();
				rescanSelect.setVulId(vulId);
				rescan = vulRescanDao.selectCurVulRescan(rescanSelect);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01389", e);
				throw icsException;
			}
		
		return rescan;
	}
	
	@Override
	public void insertCurVulRescan(Long scanResultId, String scanStartTime, RescanVulReq rescanTscReq, String rescanStatusCode, String userId) throws Exception {
		try {
			// The schedule time is not null-checked here, so DateUtil.parse receives whatever the
			// request holds.
			if(rescanTscReq.getVulId() != null && rescanTscReq.getCreatePolicy() != null) {
				Date scheduleTime = DateUtil.parse(rescanTscReq.getScheduleTime() ,"yyyy-MM-dd HH:mm:ss");
				CurVulRescan curVulRescan = new CurVulRescan();
				Date date = new Date();
				
				curVulRescan.setVulId(rescanTscReq.getVulId());
				curVulRescan.setScanResultId(scanResultId);
				curVulRescan.setScanStartTime(scanStartTime);
				curVulRescan.setScheduleTime(scheduleTime);
				curVulRescan.setPolicyId(rescanTscReq.getPolicyId());
				curVulRescan.setPolicyName(rescanTscReq.getPolicyName());
				curVulRescan.setCreatePolicy(rescanTscReq.getCreatePolicy());
				
				curVulRescan.setRescanStatusCode(rescanStatusCode);
				curVulRescan.setCreateUser(userId);
				curVulRescan.setCreateDate(date);
				curVulRescan.setUpdateUser(userId);
				curVulRescan.setUpdateDate(date);
				vulRescanDao.insertCurVulRescan(curVulRescan);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01052", e);
			throw icsException;
		}
	}

	@Override
	public void updateRescanResult(CurVulRescan curVulRescan) throws Exception {
		try {
			// A missing scan result id or start time makes this a silent no-op rather than an
			// error.
			if(curVulRescan!=null && curVulRescan.getScanResultId() != null && curVulRescan.getScanStartTime() != null) {
				vulRescanDao.updateRescanResultInfo(curVulRescan);
			}
		} catch (Exception e) {
			// Shares error code ER01052 with insertCurVulRescan.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01052", e);
			throw icsException;
		}
	}

	@Override
	public Map<RescanVulReq, CurVul> arrangeAwaitRescanList(int size) throws Exception {
		
		Date now = new Date();
		CurVul curVul =null;
		List<CurVulRescan> curVulRescanList = null;
		Map<RescanVulReq, CurVul> rescanVulMap = new HashMap<RescanVulReq, CurVul>();
		RescanVulReq rescanVulReq = null;
		String vulId = null;
		try {
			curVulRescanList = vulDetailInfoDao.selectCurVulRescanOnSchedule(size);
			if(!curVulRescanList.isEmpty()) { 
				for(CurVulRescan curVulRescan : curVulRescanList) {
					// Only schedules that are due now or in the past are picked; rows without a
					// schedule time are skipped.
					if(curVulRescan.getScheduleTime() != null && now.getTime() >= curVulRescan.getScheduleTime().getTime()) {
						// String.valueOf turns a null id into the text "null", which passes the
						// emptiness check below; the lookup then finds no row and the schedule is
						// skipped.
						vulId = String.valueOf(curVulRescan.getVulId());
						if(!StringUtil.isEmpty(vulId)) {
							curVul = vulQueryDao.selectCurVulByVulId(vulId);
							// Only vulnerabilities still in VUL_STATUS_AWAIT_RESCAN are queued;
							// the status comparison ignores case.
							if(curVul != null && curVul.getId() != null && curVul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_AWAIT_RESCAN")) {
								rescanVulReq = new RescanVulReq();
								rescanVulReq.setVulId(curVul.getId());
								rescanVulReq.setPolicyId(curVulRescan.getPolicyId());
								rescanVulReq.setPolicyName(curVulRescan.getPolicyName());
								rescanVulReq.setCreatePolicy(curVulRescan.getCreatePolicy());
								// Keys are new RescanVulReq objects, so map uniqueness depends on
								// RescanVulReq equality.
								rescanVulMap.put(rescanVulReq, curVul);
							}
						}
					}
				}
			}
			return rescanVulMap;
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01132", e);
			throw icsException;
		}
	}
}
