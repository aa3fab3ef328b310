/*
 * Carries one schedule's code plus two status values typed by enums nested in ScheduleConfig. Only
 * constants of those enums, or null, can be stored in them.
 */
package com.valdaza.bean.common;

import com.valdaza.config.generic.ScheduleConfig;

/** One batch schedule row (BATCH_SCHEDULE). */
public class BatchSchedule {
	private Long id;
	private String scheduleCode;
	/**
	 * Both status fields start null until set. A null here means no status was stored, not any
	 * enum constant.
	 */
	private ScheduleConfig.StartUpStatus startUpStatus;
	private ScheduleConfig.ExecuteStatus executeStatus;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getScheduleCode() {
		return scheduleCode;
	}

	public void setScheduleCode(String scheduleCode) {
		this.scheduleCode = scheduleCode;
	}

	public ScheduleConfig.StartUpStatus getStartUpStatus() {
		return startUpStatus;
	}

	public void setStartUpStatus(ScheduleConfig.StartUpStatus startUpStatus) {
		this.startUpStatus = startUpStatus;
	}

	public ScheduleConfig.ExecuteStatus getExecuteStatus() {
		return executeStatus;
	}

	public void setExecuteStatus(ScheduleConfig.ExecuteStatus executeStatus) {
		this.executeStatus = executeStatus;
	}
}
