/*
 * Archives housekeeping data. Each public method first copies a set of rows into history through
 * the housekeeping DAO, then deletes the live rows through the DAO that owns that table. The copy
 * always comes before the delete, so rows reach history before they are removed. A failure in
 * either step is rethrown as the exception built by ExceoptionUtil.handle, tagged with an error
 * code or a descriptive message, and no later step in that method runs.
 */
package com.valdaza.service.housekeeping.impl;

import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.housekeeping.IHouseKeepingDao;
import com.valdaza.dao.noti.INotiDao;
import com.valdaza.dao.risk.ICurRiskResultHousekeepingDao;
import com.valdaza.dao.risk.ICurRiskResultMonitorDao;
import com.valdaza.dao.risk.ISyncRiskDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.housekeeping.IHousekeepingService;
import com.valdaza.util.generic.ExceoptionUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope gives each lookup or injection point its own instance; the class holds no state
 * beyond its injected DAOs.
 */
@Repository
@Scope("prototype")
public class HousekeepingService implements IHousekeepingService {

	@Autowired
	IHouseKeepingDao houseKeepingDao;
	
	@Autowired
	INotiDao notiDao;
	
	@Autowired
	ISyncRiskDao syncRiskDao;
	
	@Autowired
	private IEmpDao empDao;
	
	@Autowired
	private ICurRiskResultMonitorDao curRiskResultMonitorDao;
	
	@Autowired
	private ICurRiskResultHousekeepingDao curRiskResultHousekeepingDao;
	

	/**
	 * Archives and deletes the batch email records of one schedule, recipients first and main
	 * records second, all keyed by scheduleId.
	 */
	@Override
	public void batchEmailHousekeepingByScheduleId(Long scheduleId) throws Exception {
		try {
			//批次信件的收件人(先做存歷史, 再做刪除)
			houseKeepingDao.insertHisBatchEmailMainRecepientForHouseKeeping(scheduleId);
			notiDao.deleteBatchEmailMainRecepientForHousekeepingByScheduleId(scheduleId);
			
			//批次信件主檔(先做存歷史, 再做刪除)
			houseKeepingDao.insertHisBatchEmailMainForHouseKeeping(scheduleId);
			notiDao.deleteBatchEmailMainForHousekeepingByScheduleId(scheduleId);
		} catch (Exception e) {
			// A failure from any of the four calls above surfaces here, wrapped under code
			// ER07030.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07030", e);
			throw icsException;
		}
	}


	@Override
	public void syncRiskHousekeeping() throws Exception {
		// Institution info is archived and cleared before the sync risk rows; none of these four
		// calls takes a key or filter argument.
		try {
			houseKeepingDao.insertHisSyncRiskInstitutionInfoForHouseKeeping();
			syncRiskDao.deleteSyncRiskInstitutionInfo();
			
			houseKeepingDao.insertHisSyncRiskForHouseKeeping();
			syncRiskDao.deleteSyncRisk();
		} catch (Exception e) {
			throw ExceoptionUtil.handle(this.getClass(), "HousekeepingService 執行 sync_risk、sync_risk_institution_info Housekeeping 時發生錯誤", e);
		}
	}

	@Override
	public void curRiskResultMonitorHousekeeping() throws Exception {
		try {
			houseKeepingDao.insertHisCurRiskResultMonitorInfoForHouseKeeping();
			curRiskResultMonitorDao.deleteCurRiskResultMonitorInfo();
		} catch (Exception e) {
			throw ExceoptionUtil.handle(this.getClass(), "HousekeepingService 執行 cur_risk_result_monitor Housekeeping 時發生錯誤", e);
		}
	}
	
	@Override
	public void curRiskResultHousekeepingHousekeeping() throws Exception {
		try {
			houseKeepingDao.insertHisCurRiskResultHousekeeping();
			// Only rows whose status equals the FINISHED value are deleted; the archive call
			// before it receives no status argument.
			curRiskResultHousekeepingDao.deleteFinishCurRiskResultHousekeeping(SysConst.CurRiskResultHousekeepingStatus.FINISHED.getValue());
		} catch (Exception e) {
			throw ExceoptionUtil.handle(this.getClass(), "HousekeepingService 執行 cur_risk_result_monitor Housekeeping 時發生錯誤", e);
		}
	}


	@Override
	public void syncBranchkHousekeeping() throws Exception {
		try {
			// Branch and employee sync housekeeping both use empDao for the delete step; errors
			// map to ER03206 here and ER03207 in syncEmpHousekeeping.
			houseKeepingDao.syncBranchkHousekeeping();
			empDao.deleteAllSyncBranch();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03206", e);
			throw icsException;
		}
	}


	@Override
	public void syncEmpHousekeeping() throws Exception {
		try {
			houseKeepingDao.syncEmpHousekeeping();
			empDao.deleteAllSyncEmp();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03207", e);
			throw icsException;
		}
		
	}

}
