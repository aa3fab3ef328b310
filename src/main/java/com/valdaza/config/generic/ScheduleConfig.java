package com.valdaza.config.generic;

/**
 * Status codes of the BATCH_SCHEDULE rows (stored by name).
 */
public final class ScheduleConfig {

	public enum StartUpStatus {
		ON, OFF
	}

	public enum ExecuteStatus {
		WAIT, START, FINISH, ERROR
	}
}
