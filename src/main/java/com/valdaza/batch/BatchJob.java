package com.valdaza.batch;

import com.valdaza.config.generic.EnvConfig;

/**
 * 排程工作: 以 SCHEDULE_CODE 註冊於 BatchScheduler.
 */
public interface BatchJob {

	EnvConfig.SCHEDULE_CODE getScheduleCode();

	/**
	 * @param scheduleLogId 本次執行的 BATCH_SCHEDULE_LOG id
	 */
	void execute(Long scheduleLogId) throws Exception;
}
