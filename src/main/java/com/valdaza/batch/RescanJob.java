/*
 * Hands the whole run to the rescan facade for the SC product type and ignores the schedule log
 * id; any exception propagates to BatchScheduler as an ERROR run.
 */
package com.valdaza.batch;

import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.facade.scan.rescan.IRescanFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 重掃排程: 到期的待重掃弱點送至 Tenable.sc 重掃.
 */
@Component
public class RescanJob implements BatchJob {

	@Autowired
	private IRescanFacade rescanFacade;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.RESCAN;
	}

	@Override
	public void execute(Long scheduleLogId) throws Exception {
		rescanFacade.executeRescan(SysConst.ProductType.SC);
	}
}
