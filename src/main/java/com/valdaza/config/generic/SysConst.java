/*
 * Holds nested enums of status and type codes; some carry a text or Long value that differs from
 * the constant name, so callers must pick getCode(), getValue() or name() to match the other side.
 */
package com.valdaza.config.generic;

/**
 * Enum constants of the scan, risk-result and workflow codes (texts as stored in the database or answered by Tenable.sc).
 */
public final class SysConst {

	/**
	 * These three enums carry no field, so their text is name(), e.g.
	 * RISK_RESULT_JOB_STATUS_START.
	 */
	public enum RiskResultJobStatus {
		RISK_RESULT_JOB_STATUS_START, RISK_RESULT_JOB_STATUS_FINISH, RISK_RESULT_JOB_STATUS_ERROR
	}

	public enum RiskResultSyncStatus {
		RISK_RESULT_SYNC_STATUS_UNSYNC, RISK_RESULT_SYNC_STATUS_SYNC_START, RISK_RESULT_SYNC_STATUS_SYNC_FINISH, RISK_RESULT_SYNC_STATUS_SYNC_ERROR
	}

	public enum RiskResultAnalysisStatus {
		RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS, RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_START, RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH, RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_ERROR
	}

	public enum CurRiskResultMonitorStatus {
		/**
		 * Maps the flag to a Long: DISABLE gives 0 and ENABLE gives 1.
		 */
		DISABLE(0L), ENABLE(1L);

		private Long value;

		CurRiskResultMonitorStatus(Long value) {
			this.value = value;
		}

		public Long getValue() {
			return value;
		}
	}

	public enum CurRiskResultHousekeepingStatus {
		/**
		 * START gives 0 and FINISHED gives 1; the name FINISHED differs from the FINISH used by
		 * RiskResultJobStatus.
		 */
		START(0L), FINISHED(1L);

		private Long value;

		CurRiskResultHousekeepingStatus(Long value) {
			this.value = value;
		}

		public Long getValue() {
			return value;
		}
	}

	public enum GetScanRiskResultStatus {
		/**
		 * Codes are capitalized words, so COMPLETED.getCode() gives "Completed" while name() gives
		 * "COMPLETED"; String.equals on these codes is case-sensitive.
		 */
		COMPLETED("Completed"), RUNNING("Running"), ERROR("Error"), PARTIAL("Partial"), BLOCKED("Blocked");

		private String code;

		GetScanRiskResultStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	public enum GetScanRiskResultDownloadAvailable {
		/**
		 * The code is the lowercase text "true", a String, not a boolean.
		 */
		TRUE("true");

		private String code;

		GetScanRiskResultDownloadAvailable(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	public enum GetScanRiskResultImportStatus {
		ERROR("Error");

		private String code;

		GetScanRiskResultImportStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	public enum TenableStatus {
		/**
		 * The value is held as a String, so it is compared as text, not as a number.
		 */
		INVALIDTOKEN("74");

		private String value;

		TenableStatus(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum TscScanJobType {
		POLICY("POLICY"), REPOSITORY("REPOSITORY"), SCAN_RESULT("SCAN_RESULT");

		private String value;

		TscScanJobType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ProductType {
		/**
		 * Each value equals its constant name, mixed case included, so name() and getValue() give
		 * the same text.
		 */
		Rapid7("Rapid7"), SecuOpt("SecuOpt"), IBMWebScan("IBMWebScan"), LucentSky("LucentSky"), Checkmarxs("Checkmarxs"), Nessus("Nessus"), SC("SC"), tufin("tufin");

		private String value;

		ProductType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum WorkflowApplyType {
		/**
		 * Each code is "WORKFLOW_APPLY_TYPE_" followed by the name, e.g. VUL_EXTEND gives
		 * "WORKFLOW_APPLY_TYPE_VUL_EXTEND", so name() and getCode() differ.
		 */
		VUL_EXTEND("WORKFLOW_APPLY_TYPE_VUL_EXTEND"),
		VUL_REVIEW("WORKFLOW_APPLY_TYPE_VUL_REVIEW"),
		VUL_ACCEPT("WORKFLOW_APPLY_TYPE_VUL_ACCEPT"),
		VUL_RECAST("WORKFLOW_APPLY_TYPE_VUL_RECAST"),
		VUL_TRANSFER("WORKFLOW_APPLY_TYPE_VUL_TRANSFER"),
		VUL_RETEST("WORKFLOW_APPLY_TYPE_VUL_RETEST"),
		VUL_ACCEPT_SECURE("WORKFLOW_APPLY_TYPE_VUL_ACCEPT_SECURE"),
		VUL_WHITELIST("WORKFLOW_APPLY_TYPE_VUL_WHITELIST"),
		VUL_RESCAN("WORKFLOW_APPLY_TYPE_VUL_RESCAN"),
		VUL_RESERVE("WORKFLOW_APPLY_TYPE_VUL_RESERVE"),
		VUL_ADJUST("WORKFLOW_APPLY_TYPE_VUL_ADJUST");

		private String code;

		WorkflowApplyType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
}
