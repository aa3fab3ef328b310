/*
 * Groups the setting categories and their codes as nested enums; the enums without a field give
 * their text only through name(), so renaming a constant changes the code it stands for.
 */
package com.valdaza.config.generic;

/**
 * Categories and codes of the CFG_ENVIRONMENT settings (each code's text is its name).
 */
public final class EnvConfig {

	/**
	 * CATE carries no field; a category's text is its name(), e.g. MAIL_SERVER.
	 */
	public enum CATE {
		SCANTOOL, TENABLE, SSO, LDAP, MAIL_SERVER, SCHEDULE
	}

	public enum CUR_ENV_CODE {
		/**
		 * DEV is the only constant, and its code text equals its name.
		 */
		DEV("DEV");

		private String code;

		CUR_ENV_CODE(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Each description here is the constant's own name, so getDescription() and name() give the
	 * same text, e.g. URL gives "URL".
	 */
	public enum SCANTOOLPARAMETER {
		URL("URL"),
		USERNAME("USERNAME"),
		PASSWORD("PASSWORD"),
		ADMIN_USERNAME("ADMIN_USERNAME"),
		ADMIN_PASSWORD("ADMIN_PASSWORD"),
		SCAN_GENERATE_REPORT("SCAN_GENERATE_REPORT"),
		SCAN_GENERATE_REPORT_ID("SCAN_GENERATE_REPORT_ID"),
		SCAN_POOL_SIZE("SCAN_POOL_SIZE"),
		SCAN_ACTIVE_MAX_COUNT("SCAN_ACTIVE_MAX_COUNT"),
		SCAN_REPOSITORY_MAX_COUNT("SCAN_REPOSITORY_MAX_COUNT"),
		SCAN_WAIT_TIME("SCAN_WAIT_TIME"),
		SCAN_DATA_DELETE_WAIT_TIME("SCAN_DATA_DELETE_WAIT_TIME"),
		SCAN_DATA_DELETE_RETRY_COUNT("SCAN_DATA_DELETE_RETRY_COUNT");

		private String description;

		SCANTOOLPARAMETER(String description) {
			this.description = description;
		}

		public String getDescription() {
			return description;
		}
	}

	public enum TENABLE {
		LAST_SCAN_RESULT_ID
	}

	public enum SSO_CODE {
		URL
	}

	public enum LDAP_PARAMETER {
		URL, ACCOUNT, PASSWORD, SCOPE, BRANCH_FILTER, BRANCH_SELECT, EMP_FILTER, EMP_SELECT
	}

	public enum MAIL_SERVER_CODE {
		HOST_NAME, SMTP_PORT, SSL, CHARSET, EMAIL_ACCOUNT, EMAIL_PASSWORD, SENDER_ADDRESS, SENDER_NAME
	}

	public enum SCHEDULE_CODE {
		HOUSEKEEPING, SYNC_TSC, RESCAN, SCAN_DATA_HOUSEKEEPING, SEND_EMAIL, EMP_SYNC
	}
}
