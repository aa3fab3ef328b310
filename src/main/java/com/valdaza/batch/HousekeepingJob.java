/*
 * Runs five housekeeping service calls in a fixed order: sync risk, branch, employee, risk result
 * monitor, then risk result. An exception from any call skips the remaining calls and propagates
 * to BatchScheduler, which records the run as ERROR.
 */
package com.valdaza.batch;

import com.valdaza.config.generic.EnvConfig;
import com.valdaza.service.housekeeping.IHousekeepingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 資料表 Housekeeping 排程: 同步資料與掃描結果紀錄搬移至 HIS_* 後刪除.
 */
@Component
public class HousekeepingJob implements BatchJob {

	@Autowired
	private IHousekeepingService housekeepingService;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.HOUSEKEEPING;
	}

	@Override
	public void execute(Long scheduleLogId) throws Exception {
		housekeepingService.syncRiskHousekeeping();
		housekeepingService.syncBranchkHousekeeping();
		housekeepingService.syncEmpHousekeeping();
		housekeepingService.curRiskResultMonitorHousekeeping();
		housekeepingService.curRiskResultHousekeepingHousekeeping();
	}
}
