/*
 * Hands the run to the scan result housekeeping facade for the SC product type and ignores the
 * schedule log id. No transaction or retry is applied here; any exception propagates to
 * BatchScheduler, which marks the run ERROR.
 */
package com.valdaza.batch;

import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.facade.scan.housekeeping.IScanResultHousekeepingFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 掃描資料 Housekeeping 排程: 刪除 Tenable.sc 上重掃建立的 policy, repository 與掃描結果.
 */
@Component
public class ScanDataHousekeepingJob implements BatchJob {

	@Autowired
	private IScanResultHousekeepingFacade scanResultHousekeepingFacade;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.SCAN_DATA_HOUSEKEEPING;
	}

	@Override
	public void execute(Long scheduleLogId) throws Exception {
		scanResultHousekeepingFacade.doHousekeeping(SysConst.ProductType.SC);
	}
}
