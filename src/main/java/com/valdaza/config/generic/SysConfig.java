/*
 * Defines string constants, grouped into nested classes, that name setting categories and the code
 * values within them for tickets, approvals, notifications, scans and batch jobs. Every constant
 * is a compile-time String whose value spells its own field name, so text read back at runtime can
 * be matched to its field with String.equals. Renaming a field does not change its value, so the
 * two must be kept in step by hand. CATE lists category keys, and for most of them a nested class
 * with exactly that simple name lists the category's codes: CATE.VUL_STATUS equals "VUL_STATUS",
 * and class VUL_STATUS holds the ticket statuses. There are no methods, no mutable state and no
 * call order to keep.
 */
package com.valdaza.config.generic;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every field in it and in its nested classes is static and is read
 * through the class name without an instance.
 */
public final class SysConfig {
	
	/**
	 * Unlike most codes here, this value is lower case and sits directly on SysConfig rather than
	 * in a nested class. String.equals is case-sensitive, so "ICS" would not match it.
	 */
	public static final String ics="ics";

	// 系統組態參數類別
	public static final class CATE {
		/**
		 * Each field in this file is a static final String set from a literal, so javac copies the
		 * value into every class that reads it, and a changed value reaches those classes only
		 * once they are recompiled as well. For the same reason these constants can serve as
		 * switch case labels and annotation values.
		 */
		public static final String NOTI_EVENT = "NOTI_EVENT";//通知事件
		public static final String NOTI_RECEPIENT_LEVEL = "NOTI_RECEPIENT_LEVEL";//通知接收名單層級
		public static final String MERGE_NOTI_PARAM = "MERGE_NOTI_PARAM";//通知信合併參數
		/**
		 * VUL_SEVERITY is a prefix of VUL_SEVERITY_RAPID7, as WORKFLOW_STATUS is of
		 * WORKFLOW_STATUS_MAIN and UPLOAD_FILE is of UPLOAD_FILE_TYPE. A startsWith test on these
		 * keys therefore matches more than one category; compare whole values with equals.
		 */
		public static final String VUL_SEVERITY = "VUL_SEVERITY";//風險等級
		/**
		 * The matching nested class repeats VUL_SEVERITY's six levels with _RAPID7 appended, for
		 * example VUL_SEVERITY_HIGH against VUL_SEVERITY_HIGH_RAPID7, so a code from one scale
		 * never equals a code from the other.
		 */
		public static final String VUL_SEVERITY_RAPID7 = "VUL_SEVERITY_RAPID7";//風險等級_RAPID7
		/**
		 * This key is separate from VUL_ASSIGN_EMP further down, and each has its own nested class
		 * of codes. The comments on the two keys read the same, but the strings differ, so one
		 * cannot stand in for the other.
		 */
		public static final String WORKFLOW_ASSIGN_EMP = "WORKFLOW_ASSIGN_EMP";//分派人員
		public static final String WORKFLOW_TARGET_LEVEL = "WORKFLOW_TARGET_LEVEL";//審核角色代號
		/**
		 * Together with LAST_VUL_STATUS on the next line, this gives a ticket two status
		 * categories. Their nested classes share some string values, which are noted at
		 * LAST_VUL_STATUS.
		 */
		public static final String VUL_STATUS = "VUL_STATUS";//風險單狀態
		public static final String LAST_VUL_STATUS = "LAST_VUL_STATUS";//    風險單上次狀態
		/**
		 * SEVERITY_FINISH_DAYS, SEVERITY_OVERDUE_NOTIFY_DAYS and SEVERITY_NO_ACTION_NOTIFY_DAYS
		 * are three distinct keys that share the SEVERITY_ prefix. Of the three, only
		 * SEVERITY_OVERDUE_NOTIFY_DAYS has a same-named nested class in SysConfig with
		 * per-severity codes.
		 */
		public static final String SEVERITY_FINISH_DAYS = "SEVERITY_FINISH_DAYS";//風險單限期參數
		/**
		 * STATUS_CHANGE_ACTION, ADD_DESCRIPTION_ACTION, WORKFLOW_ACTION and EMP_CHANGE_ACTION each
		 * have a nested class of codes. Every one of those codes begins with its class name, so a
		 * code by itself shows which of the four action groups it belongs to.
		 */
		public static final String STATUS_CHANGE_ACTION = "STATUS_CHANGE_ACTION";//風險單狀態改變動作
		public static final String ADD_DESCRIPTION_ACTION = "ADD_DESCRIPTION_ACTION";//新增備註事件
		public static final String WORKFLOW_ACTION = "WORKFLOW_ACTION";//簽核非狀態改變動作
		public static final String EMP_CHANGE_ACTION = "EMP_CHANGE_ACTION";//人員異動動作
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS = "SEVERITY_OVERDUE_NOTIFY_DAYS";//限期參數
		public static final String SEVERITY_NO_ACTION_NOTIFY_DAYS = "SEVERITY_NO_ACTION_NOTIFY_DAYS";//未處置通知限期
		public static final String WORKFLOW_STATUS = "WORKFLOW_STATUS";//筆審簽狀態
		public static final String CAUSE_REASON = "CAUSE_REASON";//原因
		public static final String WORKFLOW_STATUS_MAIN = "WORKFLOW_STATUS_MAIN";//總審簽狀態
		public static final String WORKFLOW_APPLY_TYPE = "WORKFLOW_APPLY_TYPE";//簽核單種類
		public static final String GET_VUL_DAYS = "GET_VUL_DAYS";//取得風險單天數
		public static final String SUPER_ADMIN = "SUPER_ADMIN";//超級管理員
		/**
		 * The nested class for this key holds two codes, a size and a unit. UPLOAD_FILE_TYPE on
		 * the next line is a different key despite the shared prefix.
		 */
		public static final String UPLOAD_FILE = "UPLOAD_FILE";//上傳檔案大小上限
		public static final String UPLOAD_FILE_TYPE = "UPLOAD_FILE_TYPE";//上傳檔案類別
		public static final String HELLO_MESSAGE = "HELLO_MESSAGE";//Hello訊息開關
		public static final String IP_SECTION = "IP_SECTION";//IP區段設定檔
		/**
		 * IP_SECTION and IP_SECTION_1 differ only by the _1 suffix. An exact equals tells them
		 * apart, while startsWith("IP_SECTION") accepts both.
		 */
		public static final String IP_SECTION_1 = "IP_SECTION_1";//IP區段設定檔
		public static final String VUL_ASSIGN_EMP = "VUL_ASSIGN_EMP";//分派人員
		public static final String PRODUCT_TYPE = "PRODUCT_TYPE";//產品
		/**
		 * This key is distinct from PRODUCT_TYPE on the line above although both concern products,
		 * and an equals test against one never matches the other. The product codes themselves are
		 * in nested class PRODUCT_TYPE.
		 */
		public static final String SCAN_SCHEDULE_PRODUCT_TYPE = "SCAN_SCHEDULE_PRODUCT_TYPE";//週期性掃描可設定的產品
		public static final String VUL_DISPATCH = "VUL_DISPATCH";//自動媒合設定排程的參數
		public static final String HISTORY_ACTION_TYPE = "HISTORY_ACTION_TYPE";//ip_history_action_type
		public static final String SCAN_TOOL = "SCAN_TOOL";//掃描工具
		
		
	}

	/**
	 * SCAN_TOOL and the four classes after it, up to and including CAUSE_REASON, are declared
	 * without static, which makes them inner classes. Their constant String fields are still read
	 * as, for example, SysConfig.SCAN_TOOL.SCAN_TOOL_TSC_RESCAN_DELETE_POLICY with no instance. A
	 * static field that is not a compile-time constant could not be added to them on compilers
	 * before Java 16.
	 */
	public final class SCAN_TOOL {
		/**
		 * The two codes in this class share the prefix SCAN_TOOL_TSC_RESCAN_DELETE_ and differ
		 * only in POLICY versus SCAN_RESULT, so only the whole value tells them apart.
		 */
		public static final String SCAN_TOOL_TSC_RESCAN_DELETE_POLICY = "SCAN_TOOL_TSC_RESCAN_DELETE_POLICY";//掃描工具動作
		public static final String SCAN_TOOL_TSC_RESCAN_DELETE_SCAN_RESULT = "SCAN_TOOL_TSC_RESCAN_DELETE_SCAN_RESULT";//掃描工具動作
		
	}
	/**
	 * Its eight codes pair an operation (ADD, DELETE or MODIFY) with a source (IMPORT, MANUAL or
	 * REVERT), plus UNKNOWN. ADD and DELETE each appear with all three sources, and MODIFY appears
	 * only with MANUAL.
	 */
	public final class HISTORY_ACTION_TYPE {
		/**
		 * This is the one code here outside the operation-and-source pattern.
		 */
		public static final String HISTORY_ACTION_TYPE_UNKNOWN = "HISTORY_ACTION_TYPE_UNKNOWN";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_ADD_IMPORT = "HISTORY_ACTION_TYPE_ADD_IMPORT";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_ADD_MANUAL = "HISTORY_ACTION_TYPE_ADD_MANUAL";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_ADD_REVERT = "HISTORY_ACTION_TYPE_ADD_REVERT";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_DELETE_IMPORT = "HISTORY_ACTION_TYPE_DELETE_IMPORT";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_DELETE_MANUAL = "HISTORY_ACTION_TYPE_DELETE_MANUAL";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_DELETE_REVERT = "HISTORY_ACTION_TYPE_DELETE_REVERT";//ip_history_action_type
		public static final String HISTORY_ACTION_TYPE_MODIFY_MANUAL = "HISTORY_ACTION_TYPE_MODIFY_MANUAL";//ip_history_action_type
	}
	
  /**
   * The two codes here extend the CATE.VUL_DISPATCH key with the suffixes AUTO and
   * APPLY_SCAN_OWNER.
   */
  public final class VUL_DISPATCH{
      public static final String VUL_DISPATCH_AUTO = "VUL_DISPATCH_AUTO"; //自動媒合設定排程的參數
      public static final String VUL_DISPATCH_APPLY_SCAN_OWNER = "VUL_DISPATCH_APPLY_SCAN_OWNER";
  }
  
	/**
	 * Field names here are mixed case and carry no PRODUCT_TYPE_ prefix, and each value keeps the
	 * exact case of its name. Because String.equals is case-sensitive, "rapid7" or "Tufin" would
	 * match none of these codes.
	 */
	public final class PRODUCT_TYPE {
		public static final String Rapid7 = "Rapid7";
		public static final String SecuOpt ="SecuOpt";
		public static final String IBMWebScan ="IBMWebScan";
		public static final String LucentSky ="LucentSky";
		public static final String Checkmarxs ="Checkmarxs";
		public static final String Nessus ="Nessus";
		public static final String SC ="SC";
		public static final String tufin ="tufin";
	}
	/**
	 * This inner class holds a single code, so the CAUSE_REASON category has one value to compare
	 * against.
	 */
	public final class CAUSE_REASON {
	    /**掃描資訊不同*/
        public static final String CAUSE_REASON_SCAN_INFO = "CAUSE_REASON_SCAN_INFO";
	}	

	// 通知接收名單層級
	public static final class NOTI_RECEPIENT_LEVEL {
		/**
		 * The codes form two parallel ladders of four: PROC_EMP and APPLY_EMP, each followed by
		 * UPPER_ONE, UPPER_TWO and UPPER_THREE. For example, APPLY_EMP_UPPER_TWO is two steps
		 * above the applicant, and no code goes past three steps. The last two codes stand outside
		 * both ladders.
		 */
		public static final String NOTI_RECEPIENT_LEVEL_PROC_EMP = "NOTI_RECEPIENT_LEVEL_PROC_EMP";//處置人員
		public static final String NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_ONE = "NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_ONE";//處置人主管
		public static final String NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_TWO = "NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_TWO";//處置人主管之主管
		public static final String NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_THREE = "NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_THREE";//處置人主管之主管之主管
		public static final String NOTI_RECEPIENT_LEVEL_APPLY_EMP = "NOTI_RECEPIENT_LEVEL_APPLY_EMP";//申請人
		public static final String NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_ONE = "NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_ONE";//申請人主管
		public static final String NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_TWO = "NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_TWO";//申請人主管之主管
		public static final String NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_THREE = "NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_THREE";//申請人主管之主管之主管
		public static final String NOTI_RECEPIENT_LEVEL_AWAIT_CHECK_SUPERVISOR = "NOTI_RECEPIENT_LEVEL_AWAIT_CHECK_SUPERVISOR";//待審核主管
		/**
		 * This value differs from WORKFLOW_TARGET_LEVEL_ORI_DEVICE_MANAGE_EMP_ID in its class
		 * prefix and also in lacking the _ID ending, so the two never match.
		 */
		public static final String NOTI_RECEPIENT_LEVEL_ORI_DEVICE_MANAGE_EMP = "NOTI_RECEPIENT_LEVEL_ORI_DEVICE_MANAGE_EMP";//資產管理人
	}

	// 通知信合併參數
	public static final class MERGE_NOTI_PARAM {
		/**
		 * The four codes of the CATE.MERGE_NOTI_PARAM category. Each begins with
		 * MERGE_NOTI_PARAM_, so none of them can collide with codes of another category.
		 */
		public static final String MERGE_NOTI_PARAM_NAME = "MERGE_NOTI_PARAM_NAME"; //標題後方的名字通知信合併參數
		public static final String MERGE_NOTI_PARAM_EMP_ID = "MERGE_NOTI_PARAM_EMP_ID"; //收件人
		public static final String MERGE_NOTI_PARAM_ICS_URL = "MERGE_NOTI_PARAM_ICS_URL";
		/**
		 * Like the other count and day codes here, this string names a limit rather than holding
		 * it. Nothing in SysConfig supplies the number itself.
		 */
		public static final String MERGE_NOTI_PARAM_MERGE_COUNT = "MERGE_NOTI_PARAM_MERGE_COUNT";//信件內容風險單合併上限
	}

	//通知類別
	public static final class NOTI_TYPE {
		/**
		 * These three values carry no NOTI_TYPE_ prefix, so a bare "ROLE" or "ORG" in data does
		 * not by itself show which group it came from. CATE holds no NOTI_TYPE key.
		 */
		public static final String ROLE = "ROLE";//通知角色
		public static final String ORG = "ORG";
		public static final String RELA_ADDRESS = "RELA_ADDRESS";
	}
	// 批次處理郵件主表處理狀態
	public static final class BATCH_EMAIL_MAIN_PROC_STATUS {
		/**
		 * Batch email statuses are listed as WAIT_PROC, PROCESSING, COMPLETE and ERROR, with no
		 * class prefix. SysConfig enforces no transition between them; they are only names.
		 */
		public static final String WAIT_PROC = "WAIT_PROC"; // 待處理
		public static final String PROCESSING = "PROCESSING"; // 處理中
		public static final String COMPLETE = "COMPLETE"; // 處理完成
		public static final String ERROR = "ERROR"; // 錯誤
	}

	// 筆審簽狀態
	public static final class WORKFLOW_STATUS {
		/**
		 * Per-step codes use APPROVE and REJECT, while WORKFLOW_STATUS_MAIN uses PASS and UNPASS,
		 * so the same kind of outcome has different words at the two levels. CHECKING has no
		 * counterpart in the main class.
		 */
		public static final String WORKFLOW_STATUS_AWAIT_CHECK = "WORKFLOW_STATUS_AWAIT_CHECK";//待簽核
		public static final String WORKFLOW_STATUS_NOT_DO_CHECK = "WORKFLOW_STATUS_NOT_DO_CHECK";//無需簽核
		public static final String WORKFLOW_STATUS_CHECKING = "WORKFLOW_STATUS_CHECKING";
		public static final String WORKFLOW_STATUS_APPROVE = "WORKFLOW_STATUS_APPROVE";//核准
		public static final String WORKFLOW_STATUS_REJECT = "WORKFLOW_STATUS_REJECT";		//駁回
	}

	// 總審簽狀態
	public static final class WORKFLOW_STATUS_MAIN {
		/**
		 * Each code here differs from the per-step code of similar name only by the _MAIN_ infix.
		 * For example, WORKFLOW_STATUS_AWAIT_CHECK and WORKFLOW_STATUS_MAIN_AWAIT_CHECK are
		 * different strings.
		 */
		public static final String WORKFLOW_STATUS_MAIN_AWAIT_CHECK = "WORKFLOW_STATUS_MAIN_AWAIT_CHECK";
		public static final String WORKFLOW_STATUS_MAIN_PASS = "WORKFLOW_STATUS_MAIN_PASS";
		public static final String WORKFLOW_STATUS_MAIN_UNPASS = "WORKFLOW_STATUS_MAIN_UNPASS";
		public static final String WORKFLOW_STATUS_MAIN_NOT_DO_CHECK = "WORKFLOW_STATUS_MAIN_NOT_DO_CHECK";
	}

	// 儀表板快到期事件
	public static final class DASHBOARD_GET_VUL_CATE {
		/**
		 * The values ALMOST_EXPIRED, EXPIRED and NEW carry no prefix. GET_VUL_DAYS further down
		 * has day codes only for ALMOST_EXPIRED and NEW, so EXPIRED is the one entry without a day
		 * code of its own.
		 */
		public static final String ALMOST_EXPIRED = "ALMOST_EXPIRED";//即將到期
		public static final String EXPIRED = "EXPIRED";//逾期
		public static final String NEW = "NEW";
	}

	// 風險單狀態
	public static final class VUL_STATUS {
		/**
		 * Ten ticket status codes. VUL_STATUS_AWAIT_RESCAN and VUL_STATUS_WHITELIST are also the
		 * values of fields in LAST_VUL_STATUS, so a string alone does not show which of the two
		 * classes it came from.
		 */
		public static final String VUL_STATUS_AWAIT_DEAL = "VUL_STATUS_AWAIT_DEAL";
		public static final String VUL_STATUS_AWAIT_CHECK = "VUL_STATUS_AWAIT_CHECK";
		public static final String VUL_STATUS_AWAIT_RESCAN = "VUL_STATUS_AWAIT_RESCAN";
		public static final String VUL_STATUS_RESCANING = "VUL_STATUS_RESCANING";
		public static final String VUL_STATUS_FINISH = "VUL_STATUS_FINISH";
		/**
		 * The past-tense forms here (REVIEWED, ACCEPTED, RESERVED, ADJUSTED) differ from
		 * LAST_VUL_STATUS's REVIEW, ACCEPT, CHECK_RESERVE and CHECK_ADJUST. For example,
		 * VUL_STATUS_REVIEWED never equals VUL_STATUS_REVIEW.
		 */
		public static final String VUL_STATUS_REVIEWED = "VUL_STATUS_REVIEWED";//檢視過亮綠燈
		public static final String VUL_STATUS_WHITELIST = "VUL_STATUS_WHITELIST";//白名單
		public static final String VUL_STATUS_ACCEPTED = "VUL_STATUS_ACCEPTED";//風險接受
		public static final String VUL_STATUS_RESERVED = "VUL_STATUS_RESERVED";//保留
		public static final String VUL_STATUS_ADJUSTED = "VUL_STATUS_ADJUSTED";//調整
	}

	// 最後狀態
	public static final class LAST_VUL_STATUS {
		/**
		 * Fields here reuse the VUL_STATUS_ prefix rather than LAST_VUL_STATUS_. Most come in
		 * pairs: a CHECK_ form and a plain form without CHECK_, for example
		 * VUL_STATUS_CHECK_EXTEND and VUL_STATUS_EXTEND. NO_ACTION and AWAIT_RESCAN stand alone.
		 */
		public static final String VUL_STATUS_NO_ACTION = "VUL_STATUS_NO_ACTION"; // 未處理
		/**
		 * This is the same string as VUL_STATUS.VUL_STATUS_AWAIT_RESCAN, so equals cannot tell the
		 * two fields apart.
		 */
		public static final String VUL_STATUS_AWAIT_RESCAN = "VUL_STATUS_AWAIT_RESCAN"; // 待重新掃描
		public static final String VUL_STATUS_CHECK_WHITELIST = "VUL_STATUS_CHECK_WHITELIST"; // 申請白名單待審核
		public static final String VUL_STATUS_CHECK_TRANSFER = "VUL_STATUS_CHECK_TRANSFER";//申請移轉待審核
		public static final String VUL_STATUS_CHECK_EXTEND = "VUL_STATUS_CHECK_EXTEND"; // 申請延長待審核
		public static final String VUL_STATUS_CHECK_RESCAN = "VUL_STATUS_CHECK_RESCAN"; // 申請重新掃描待審核
		public static final String VUL_STATUS_CHECK_REVIEW = "VUL_STATUS_CHECK_REVIEW"; // 申請檢視過亮綠燈待審核
		public static final String VUL_STATUS_CHECK_ACCEPT = "VUL_STATUS_CHECK_ACCEPT"; // 申請風險接受待審核
		public static final String VUL_STATUS_CHECK_RECAST = "VUL_STATUS_CHECK_RECAST";//申請風險改判待審核
		/**
		 * Unlike the other CHECK_ codes, CHECK_RESERVE and CHECK_ADJUST have no plain-form partner
		 * in this class. VUL_STATUS instead holds VUL_STATUS_RESERVED and VUL_STATUS_ADJUSTED.
		 */
		public static final String VUL_STATUS_CHECK_RESERVE = "VUL_STATUS_CHECK_RESERVE"; // 申請保留待審核
		public static final String VUL_STATUS_CHECK_ADJUST = "VUL_STATUS_CHECK_ADJUST";//申請調整待審核
		/**
		 * This is the same string as VUL_STATUS.VUL_STATUS_WHITELIST and is the second value
		 * shared by the two status classes.
		 */
		public static final String VUL_STATUS_WHITELIST = "VUL_STATUS_WHITELIST";//白名單
		public static final String VUL_STATUS_CHECK_RETEST = "VUL_STATUS_CHECK_RETEST";//申請覆測待審核
		public static final String VUL_STATUS_CHECK_ACCEPT_SECURE = "VUL_STATUS_CHECK_ACCEPT_SECURE";//申請免驗證(資安人員)待審核
		public static final String VUL_STATUS_TRANSFER = "VUL_STATUS_TRANSFER";//移轉
		public static final String VUL_STATUS_EXTEND = "VUL_STATUS_EXTEND"; // 延長
		public static final String VUL_STATUS_RESCAN = "VUL_STATUS_RESCAN"; // 重新掃描
		public static final String VUL_STATUS_REVIEW = "VUL_STATUS_REVIEW"; // 檢視過亮綠燈
		public static final String VUL_STATUS_ACCEPT = "VUL_STATUS_ACCEPT"; // 風險接受
		public static final String VUL_STATUS_RECAST = "VUL_STATUS_RECAST";//風險改判
		public static final String VUL_STATUS_RETEST = "VUL_STATUS_RETEST";//覆測(資安人員)
		public static final String VUL_STATUS_ACCEPT_SECURE = "VUL_STATUS_ACCEPT_SECURE";//免驗證(資安人員)
	}

	// 風險等級
	public static final class VUL_SEVERITY {
		/**
		 * The six levels are listed from NA up to CRITICAL, but that order exists only in the
		 * source. Sorting the string values gives alphabetical order instead: CRITICAL, HIGH,
		 * INFO, LOW, MEDIUM, NA, so "VUL_SEVERITY_CRITICAL" sorts before "VUL_SEVERITY_HIGH".
		 */
		public static final String VUL_SEVERITY_NA = "VUL_SEVERITY_NA"; //未分級
		public static final String VUL_SEVERITY_INFO = "VUL_SEVERITY_INFO"; //提示
		public static final String VUL_SEVERITY_LOW = "VUL_SEVERITY_LOW";//低風險
		public static final String VUL_SEVERITY_MEDIUM = "VUL_SEVERITY_MEDIUM";//中風險
		public static final String VUL_SEVERITY_HIGH = "VUL_SEVERITY_HIGH";//高風險
		public static final String VUL_SEVERITY_CRITICAL = "VUL_SEVERITY_CRITICAL";//緊急風險
	}
	// 風險等級_RAPID7
	public static final class VUL_SEVERITY_RAPID7 {
		/**
		 * These codes have the same six levels and the same alphabetical-sort caveat as
		 * VUL_SEVERITY. Each ends in _RAPID7, so no code equals its counterpart on the other
		 * scale.
		 */
		public static final String VUL_SEVERITY_NA_RAPID7 = "VUL_SEVERITY_NA_RAPID7"; //未分級
		public static final String VUL_SEVERITY_INFO_RAPID7 = "VUL_SEVERITY_INFO_RAPID7"; //提示
		public static final String VUL_SEVERITY_LOW_RAPID7 = "VUL_SEVERITY_LOW_RAPID7";//低風險
		public static final String VUL_SEVERITY_MEDIUM_RAPID7 = "VUL_SEVERITY_MEDIUM_RAPID7";//中風險
		public static final String VUL_SEVERITY_HIGH_RAPID7 = "VUL_SEVERITY_HIGH_RAPID7";//高風險
		public static final String VUL_SEVERITY_CRITICAL_RAPID7 = "VUL_SEVERITY_CRITICAL_RAPID7";//緊急風險
	}

	// 審核角色代號
	public static final class WORKFLOW_TARGET_LEVEL {
		/**
		 * Only one step up the chain is named here, against three in NOTI_RECEPIENT_LEVEL. The
		 * second code is the only one ending in _ID.
		 */
		public static final String WORKFLOW_TARGET_LEVEL_UPPER_ONE = "WORKFLOW_TARGET_LEVEL_UPPER_ONE";//上一層主管
		public static final String WORKFLOW_TARGET_LEVEL_ORI_DEVICE_MANAGE_EMP_ID = "WORKFLOW_TARGET_LEVEL_ORI_DEVICE_MANAGE_EMP_ID";//資產管理人
	}

	// 逾期未處理提醒天數
	public static final class WORKFLOW_NO_ACTION_NOTIFY_DAYS {
		/**
		 * The field has the same name as its class, so it is read as
		 * SysConfig.WORKFLOW_NO_ACTION_NOTIFY_DAYS.WORKFLOW_NO_ACTION_NOTIFY_DAYS. It is not a
		 * CATE key, and CATE.SEVERITY_NO_ACTION_NOTIFY_DAYS is a different string.
		 */
		public static final String WORKFLOW_NO_ACTION_NOTIFY_DAYS = "WORKFLOW_NO_ACTION_NOTIFY_DAYS";
	}

	// 分派人員
	public static final class WORKFLOW_ASSIGN_EMP {
		/**
		 * Three role codes, each starting with WORKFLOW_ASSIGN_EMP_. INFO_SECURE is a prefix of
		 * INFO_SECURE_ADMIN, so only an exact equals keeps the two apart.
		 */
		public static final String WORKFLOW_ASSIGN_EMP_INFO_SECURE = "WORKFLOW_ASSIGN_EMP_INFO_SECURE";//資安人員
		public static final String WORKFLOW_ASSIGN_EMP_INFO_SECURE_ADMIN = "WORKFLOW_ASSIGN_EMP_INFO_SECURE_ADMIN";//資安管理員
		public static final String WORKFLOW_ASSIGN_EMP_SYSTEM_ADMIN = "WORKFLOW_ASSIGN_EMP_SYSTEM_ADMIN";//系統管理員
	}

	// 風險單分派人員
	public static final class VUL_ASSIGN_EMP {
		/**
		 * This class has a single code, against three in WORKFLOW_ASSIGN_EMP, and no value is
		 * shared between the two classes.
		 */
		public static final String VUL_ASSIGN_EMP_IT_CONTACT = "VUL_ASSIGN_EMP_IT_CONTACT";//IT窗口
	}

	// 超級管理員
	public static final class SUPER_ADMIN {
		/**
		 * The _1 suffix is part of the value, and this class holds only this one numbered code.
		 */
		public static final String SUPER_ADMIN_EMP_ID_1 = "SUPER_ADMIN_EMP_ID_1";//超級管理員
	}

	// 儀表板限制數查詢
	public static final class VUL_SHOW_COUNT {
		/**
		 * This names a count limit in the same way MERGE_NOTI_PARAM_MERGE_COUNT does, and, like
		 * that code, it holds no number. CATE has no VUL_SHOW_COUNT key.
		 */
		public static final String VUL_SHOW_COUNT_DASHBOARD = "VUL_SHOW_COUNT_DASHBOARD";
	}

	// 收件人
	public static final class EMAIL_RECEPIENT {
		/**
		 * These codes carry the EMAIL_RECEPIENT_ prefix, while recipient level codes use
		 * NOTI_RECEPIENT_LEVEL_, so a level code never equals a CC or TO code.
		 */
		public static final String EMAIL_RECEPIENT_CC = "EMAIL_RECEPIENT_CC";
		public static final String EMAIL_RECEPIENT_TO = "EMAIL_RECEPIENT_TO";
	}

	// 取得風險單天數
	public static final class GET_VUL_DAYS {
		/**
		 * These two codes match the ALMOST_EXPIRED and NEW entries of DASHBOARD_GET_VUL_CATE by
		 * suffix. Prefixing GET_VUL_DAYS_ to "EXPIRED" gives a string that no constant here holds.
		 */
		public static final String GET_VUL_DAYS_ALMOST_EXPIRED = "GET_VUL_DAYS_ALMOST_EXPIRED";
		public static final String GET_VUL_DAYS_NEW = "GET_VUL_DAYS_NEW";
	}

	// 通知事件
	public static final class NOTI_EVENT {
		/**
		 * The three RESCAN_ result events are separate from the VUL_RESCAN_APPLY_ approval events
		 * further down. For example, NOTI_EVENT_RESCAN_PASS and NOTI_EVENT_VUL_RESCAN_APPLY_PASS
		 * are different strings.
		 */
		public static final String NOTI_EVENT_RESCAN_PASS = "NOTI_EVENT_RESCAN_PASS";//重新掃描結果通過
		public static final String NOTI_EVENT_RESCAN_UNPASS = "NOTI_EVENT_RESCAN_UNPASS";//重新掃描結果未通過
		public static final String NOTI_EVENT_RESCAN_ERROR = "NOTI_EVENT_RESCAN_ERROR";//重新掃描結果錯誤
		/**
		 * RISK_ACCEPT_ and RISK_RECAST_ events form their own groups, with two pass codes each
		 * (PASS and PASS_SET_TENABLE) and no NOT_DO_CHECK. Their values never equal the
		 * VUL_ACCEPT_APPLY_ or VUL_RECAST_APPLY_ codes below.
		 */
		public static final String NOTI_EVENT_RISK_ACCEPT_AWAIT_CHECK = "NOTI_EVENT_RISK_ACCEPT_AWAIT_CHECK";//待簽核風險接受
		public static final String NOTI_EVENT_RISK_ACCEPT_PASS = "NOTI_EVENT_RISK_ACCEPT_PASS";//風險接受通過(需調整)
		public static final String NOTI_EVENT_RISK_ACCEPT_PASS_SET_TENABLE = "NOTI_EVENT_RISK_ACCEPT_PASS_SET_TENABLE";//風險接受通過(免更新)
		public static final String NOTI_EVENT_RISK_ACCEPT_UNPASS = "NOTI_EVENT_RISK_ACCEPT_UNPASS";//風險接受未通過
		public static final String NOTI_EVENT_RISK_RECAST_AWAIT_CHECK = "NOTI_EVENT_RISK_RECAST_AWAIT_CHECK";//待簽核風險改判
		public static final String NOTI_EVENT_RISK_RECAST_PASS = "NOTI_EVENT_RISK_RECAST_PASS";//風險改判通過(需調整)
		public static final String NOTI_EVENT_RISK_RECAST_PASS_SET_TENABLE = "NOTI_EVENT_RISK_RECAST_PASS_SET_TENABLE";//風險改判通過(免更新)
		public static final String NOTI_EVENT_RISK_RECAST_UNPASS = "NOTI_EVENT_RISK_RECAST_UNPASS";//風險改判未通過
		public static final String NOTI_EVENT_VUL_ALMOST_EXPIRED = "NOTI_EVENT_VUL_ALMOST_EXPIRED";//風險單即將到期
		public static final String NOTI_EVENT_VUL_ASSIGN = "NOTI_EVENT_VUL_ASSIGN";//風險單指派
		public static final String NOTI_EVENT_VUL_RETURN = "NOTI_EVENT_VUL_RETURN";//風險單回傳
		/**
		 * This shares its RETURN_RESIGNED suffix with EMP_CHANGE_ACTION_RETURN_RESIGNED, but the
		 * prefixes differ, so the event and the action are separate strings.
		 */
		public static final String NOTI_EVENT_VUL_RETURN_RESIGNED = "NOTI_EVENT_VUL_RETURN_RESIGNED";//風險單轉交具離職狀態人員 
		public static final String NOTI_EVENT_VUL_EXPIRED = "NOTI_EVENT_VUL_EXPIRED";//風險單已經到期
		/**
		 * From here on, most ticket events come in families named NOTI_EVENT_VUL_ plus a type and
		 * _APPLY_, followed by AWAIT_CHECK, PASS, UNPASS or NOT_DO_CHECK. The EXTEND, REVIEW,
		 * RECAST and TRANSFER families stop there. ACCEPT, RETEST, ACCEPT_SECURE, WHITELIST,
		 * RESCAN, RESERVE and ADJUST each add a fifth code ending in _EXPIRE.
		 */
		public static final String NOTI_EVENT_VUL_EXTEND_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_EXTEND_APPLY_AWAIT_CHECK";//風險單待簽核展期
		public static final String NOTI_EVENT_VUL_EXTEND_APPLY_PASS = "NOTI_EVENT_VUL_EXTEND_APPLY_PASS";//風險單展期通過
		public static final String NOTI_EVENT_VUL_EXTEND_APPLY_UNPASS = "NOTI_EVENT_VUL_EXTEND_APPLY_UNPASS";//風險單展期未通過
		public static final String NOTI_EVENT_VUL_EXTEND_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_EXTEND_APPLY_NOT_DO_CHECK";//風險單展期無須審核
		public static final String NOTI_EVENT_VUL_NEW = "NOTI_EVENT_VUL_NEW";//風險單新增
		public static final String NOTI_EVENT_VUL_TRANSFER = "NOTI_EVENT_VUL_TRANSFER";// 風險單移轉
		public static final String NOTI_EVENT_REPORT_EMPTY = "NOTI_EVENT_REPORT_EMPTY";//報表為空提醒
		public static final String NOTI_EVENT_VUL_NO_ACTION = "NOTI_EVENT_VUL_NO_ACTION";//風險單未處理
		public static final String NOTI_EVENT_WORKFLOW_NO_ACTION = "NOTI_EVENT_WORKFLOW_NO_ACTION";//待簽核風險單未處理
		/**
		 * This is a different code from NOTI_EVENT_VUL_WHITELIST_EXPIRE further down. Its
		 * WHITELIST_NEARLY_EXPIRED suffix also appears in
		 * NOTIFY_DAYS_VUL_WHITELIST_NEARLY_EXPIRED.
		 */
		public static final String NOTI_EVENT_VUL_WHITELIST_NEARLY_EXPIRED = "NOTI_EVENT_VUL_WHITELIST_NEARLY_EXPIRED";//風險單白名單將到期通知
		public static final String NOTI_EVENT_VUL_REVIEW_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_REVIEW_APPLY_AWAIT_CHECK";//風險單待簽核檢視過亮綠燈
		public static final String NOTI_EVENT_VUL_REVIEW_APPLY_PASS = "NOTI_EVENT_VUL_REVIEW_APPLY_PASS";//風險單檢視過亮綠燈通過
		public static final String NOTI_EVENT_VUL_REVIEW_APPLY_UNPASS = "NOTI_EVENT_VUL_REVIEW_APPLY_UNPASS";//風險單檢視過亮綠燈未通過
		public static final String NOTI_EVENT_VUL_REVIEW_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_REVIEW_APPLY_NOT_DO_CHECK";//風險單檢視過亮綠燈無須審核
		public static final String NOTI_EVENT_VUL_ACCEPT_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_ACCEPT_APPLY_AWAIT_CHECK";//風險單待簽核風險接受
		public static final String NOTI_EVENT_VUL_ACCEPT_APPLY_PASS = "NOTI_EVENT_VUL_ACCEPT_APPLY_PASS";//風險單風險接受通過
		public static final String NOTI_EVENT_VUL_ACCEPT_APPLY_UNPASS = "NOTI_EVENT_VUL_ACCEPT_APPLY_UNPASS";//風險單風險接受未通過
		public static final String NOTI_EVENT_VUL_ACCEPT_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_ACCEPT_APPLY_NOT_DO_CHECK";//風險單風險接受無須審核
		/**
		 * Note that ACCEPT_SECURE codes contain ACCEPT_ as well. A test such as
		 * contains("VUL_ACCEPT_") matches both the ACCEPT family and the ACCEPT_SECURE family.
		 */
		public static final String NOTI_EVENT_VUL_ACCEPT_EXPIRE = "NOTI_EVENT_VUL_ACCEPT_EXPIRE";//風險單風險接受到期
		public static final String NOTI_EVENT_VUL_RECAST_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_RECAST_APPLY_AWAIT_CHECK";//風險單待簽核風險改判
		public static final String NOTI_EVENT_VUL_RECAST_APPLY_PASS = "NOTI_EVENT_VUL_RECAST_APPLY_PASS";//風險單風險改判通過
		public static final String NOTI_EVENT_VUL_RECAST_APPLY_UNPASS = "NOTI_EVENT_VUL_RECAST_APPLY_UNPASS";//風險單風險改判未通過
		public static final String NOTI_EVENT_VUL_RECAST_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_RECAST_APPLY_NOT_DO_CHECK";//風險單風險改判無須審核
		public static final String NOTI_EVENT_VUL_TRANSFER_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_TRANSFER_APPLY_AWAIT_CHECK";//風險單待簽核移轉
		public static final String NOTI_EVENT_VUL_TRANSFER_APPLY_PASS = "NOTI_EVENT_VUL_TRANSFER_APPLY_PASS";//風險單移轉通過
		public static final String NOTI_EVENT_VUL_TRANSFER_APPLY_UNPASS = "NOTI_EVENT_VUL_TRANSFER_APPLY_UNPASS";//風險單移轉未通過
		public static final String NOTI_EVENT_VUL_TRANSFER_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_TRANSFER_APPLY_NOT_DO_CHECK";//風險單移轉無須審核
		public static final String NOTI_EVENT_VUL_RETEST_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_RETEST_APPLY_AWAIT_CHECK";//風險單待簽核覆測
		public static final String NOTI_EVENT_VUL_RETEST_APPLY_PASS = "NOTI_EVENT_VUL_RETEST_APPLY_PASS";//風險單覆測通過
		public static final String NOTI_EVENT_VUL_RETEST_APPLY_UNPASS = "NOTI_EVENT_VUL_RETEST_APPLY_UNPASS";//風險單覆測未通過
		public static final String NOTI_EVENT_VUL_RETEST_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_RETEST_APPLY_NOT_DO_CHECK";//風險單覆測無須審核
		public static final String NOTI_EVENT_VUL_RETEST_EXPIRE = "NOTI_EVENT_VUL_RETEST_EXPIRE";//風險單覆測到期
		public static final String NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_AWAIT_CHECK";//風險單待簽核免驗證
		public static final String NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_PASS = "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_PASS";//風險單免驗證通過
		public static final String NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_UNPASS = "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_UNPASS";//風險單免驗證未通過
		public static final String NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_NOT_DO_CHECK";//風險單免驗證無須審核
		public static final String NOTI_EVENT_VUL_ACCEPT_SECURE_EXPIRE = "NOTI_EVENT_VUL_ACCEPT_SECURE_EXPIRE";//風險單免驗證到期
		public static final String NOTI_EVENT_VUL_WHITELIST_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_WHITELIST_APPLY_AWAIT_CHECK";//風險單待簽核白名單
		public static final String NOTI_EVENT_VUL_WHITELIST_APPLY_PASS = "NOTI_EVENT_VUL_WHITELIST_APPLY_PASS";//風險單白名單通過
		public static final String NOTI_EVENT_VUL_WHITELIST_APPLY_UNPASS = "NOTI_EVENT_VUL_WHITELIST_APPLY_UNPASS";//風險單白名單未通過
		public static final String NOTI_EVENT_VUL_WHITELIST_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_WHITELIST_APPLY_NOT_DO_CHECK";//風險單白名單無須審核
		public static final String NOTI_EVENT_VUL_WHITELIST_EXPIRE = "NOTI_EVENT_VUL_WHITELIST_EXPIRE";//風險單白名單到期
		public static final String NOTI_EVENT_VUL_RESCAN_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_RESCAN_APPLY_AWAIT_CHECK";//風險單待簽核重掃
		public static final String NOTI_EVENT_VUL_RESCAN_APPLY_PASS = "NOTI_EVENT_VUL_RESCAN_APPLY_PASS";//風險單重掃通過
		public static final String NOTI_EVENT_VUL_RESCAN_APPLY_UNPASS = "NOTI_EVENT_VUL_RESCAN_APPLY_UNPASS";//風險單重掃未通過
		public static final String NOTI_EVENT_VUL_RESCAN_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_RESCAN_APPLY_NOT_DO_CHECK";//風險單重掃無須審核
		public static final String NOTI_EVENT_VUL_RESCAN_EXPIRE = "NOTI_EVENT_VUL_RESCAN_EXPIRE";//風險單重掃到期
		public static final String NOTI_EVENT_VUL_RESERVE_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_RESERVE_APPLY_AWAIT_CHECK";//風險單待簽核保留
		public static final String NOTI_EVENT_VUL_RESERVE_APPLY_PASS = "NOTI_EVENT_VUL_RESERVE_APPLY_PASS";//風險單保留通過
		public static final String NOTI_EVENT_VUL_RESERVE_APPLY_UNPASS = "NOTI_EVENT_VUL_RESERVE_APPLY_UNPASS";//風險單保留未通過
		public static final String NOTI_EVENT_VUL_RESERVE_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_RESERVE_APPLY_NOT_DO_CHECK";//風險單保留無須審核
		/**
		 * The RESERVE and ADJUST families have the same five codes as WHITELIST: four _APPLY_
		 * outcomes and one _EXPIRE.
		 */
		public static final String NOTI_EVENT_VUL_RESERVE_EXPIRE = "NOTI_EVENT_VUL_RESERVE_EXPIRE";//風險單保留到期
		public static final String NOTI_EVENT_VUL_ADJUST_APPLY_AWAIT_CHECK = "NOTI_EVENT_VUL_ADJUST_APPLY_AWAIT_CHECK";//風險單待簽核調整
		public static final String NOTI_EVENT_VUL_ADJUST_APPLY_PASS = "NOTI_EVENT_VUL_ADJUST_APPLY_PASS";//風險單調整通過
		public static final String NOTI_EVENT_VUL_ADJUST_APPLY_UNPASS = "NOTI_EVENT_VUL_ADJUST_APPLY_UNPASS";//風險單調整未通過
		public static final String NOTI_EVENT_VUL_ADJUST_APPLY_NOT_DO_CHECK = "NOTI_EVENT_VUL_ADJUST_APPLY_NOT_DO_CHECK";//風險單調整無須審核
		public static final String NOTI_EVENT_VUL_ADJUST_EXPIRE = "NOTI_EVENT_VUL_ADJUST_EXPIRE";//風險單調整到期
	}

	// 狀態改變動作
	public static final class STATUS_CHANGE_ACTION {
		/**
		 * The first codes here name scan and extend events without the VUL_ infix. Further down,
		 * each apply type has three codes: VUL_ plus the type with _APPLY, _APPLY_PASS or
		 * _APPLY_UNPASS appended.
		 */
		public static final String STATUS_CHANGE_ACTION_NEW = "STATUS_CHANGE_ACTION_NEW";//新增
		public static final String STATUS_CHANGE_ACTION_REPEAT = "STATUS_CHANGE_ACTION_REPEAT";//重複發現
		public static final String STATUS_CHANGE_ACTION_RESCAN_APPLY = "STATUS_CHANGE_ACTION_RESCAN_APPLY";//申請重新掃描
		public static final String STATUS_CHANGE_ACTION_RESCAN_CANCEL = "STATUS_CHANGE_ACTION_RESCAN_CANCEL";//取消重新掃描
		public static final String STATUS_CHANGE_ACTION_RESCAN_START = "STATUS_CHANGE_ACTION_RESCAN_START";//開始重新掃描
		public static final String STATUS_CHANGE_ACTION_RESCAN_UNPASS = "STATUS_CHANGE_ACTION_RESCAN_UNPASS";//重新掃描未通過
		public static final String STATUS_CHANGE_ACTION_RESCAN_ERROR = "STATUS_CHANGE_ACTION_RESCAN_ERROR";//重新掃描錯誤
		public static final String STATUS_CHANGE_ACTION_RESCAN_PASS = "STATUS_CHANGE_ACTION_RESCAN_PASS";//重新掃描結果通過
		public static final String STATUS_CHANGE_ACTION_EXTEND_APPLY = "STATUS_CHANGE_ACTION_EXTEND_APPLY";//申請延長
		public static final String STATUS_CHANGE_ACTION_EXTEND_APPLY_PASS = "STATUS_CHANGE_ACTION_EXTEND_APPLY_PASS";//風險單展期通過
		public static final String STATUS_CHANGE_ACTION_EXTEND_APPLY_UNPASS = "STATUS_CHANGE_ACTION_EXTEND_APPLY_UNPASS";//風險單展期未通過
		public static final String STATUS_CHANGE_ACTION_RISK_ACCEPT_PASS = "STATUS_CHANGE_ACTION_RISK_ACCEPT_PASS";//申請風險接受(免更新)通過
		public static final String STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY = "STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY";//申請檢視程式
		public static final String STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_PASS  = 	"STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_PASS"; //檢視程式申請通過 
		public static final String STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_UNPASS = 	"STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_UNPASS"; // 檢視程式申請未通過
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY = 	"STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY"; // 風險接受申請
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_PASS";//風險接受申請通過 
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_UNPASS"; // 風險接受申請未通過  
		/**
		 * This is the only _EXPIRE code in this class, while NOTI_EVENT has seven.
		 */
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_EXPIRE = "STATUS_CHANGE_ACTION_VUL_ACCEPT_EXPIRE";//風險接受到期
		public static final String STATUS_CHANGE_ACTION_VUL_RECAST_APPLY = "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY";//風險改判申請 
		public static final String STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_PASS";//風險改判申請通過 
		public static final String STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_UNPASS"; // 風險改判申請未通過 
		public static final String STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY = "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY";//移轉申請
		public static final String STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_PASS";//移轉申請通過 
		public static final String STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_UNPASS"; // 移轉申請未通過 
		/**
		 * APPLY_WHITELIST and VUL_WHITELIST_APPLY_PASS carry the same comment but are different
		 * strings, so code that checks one will not react to the other.
		 */
		public static final String STATUS_CHANGE_ACTION_APPLY_WHITELIST = "STATUS_CHANGE_ACTION_APPLY_WHITELIST";//白名單申請通過
		public static final String STATUS_CHANGE_ACTION_REMOVE_WHITELIST = "STATUS_CHANGE_ACTION_REMOVE_WHITELIST";//移除白名單
		public static final String STATUS_CHANGE_ACTION_VUL_RETEST_APPLY = "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY";//覆測申請
		public static final String STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_PASS  = "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_PASS"; // 覆測申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_UNPASS"; // 覆測申請未通過
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY = "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY";//免驗證申請
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS";//免驗證申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS"; // 免驗證申請未通過
		public static final String STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY = "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY";//白名單申請
		public static final String STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_PASS";//白名單申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_UNPASS"; // 白名單申請未通過
		/**
		 * This differs from STATUS_CHANGE_ACTION_RESCAN_APPLY higher up by the VUL_ infix, so the
		 * two are separate actions as far as equals is concerned.
		 */
		public static final String STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY 	= "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY"; // 重掃申請
		public static final String STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_PASS";//重掃申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_UNPASS"; // 重掃申請未通過
		public static final String STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY 	= "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY"; // 保留申請
		public static final String STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_PASS"; //保留申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_UNPASS"; // 保留申請未通過
		public static final String STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY 	= "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY"; // 調整申請
		public static final String STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_PASS = "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_PASS";//調整申請通過
		public static final String STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_UNPASS = "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_UNPASS"; // 調整申請未通過
	}

	// 風險結果批次工作狀態
	public static final class RISK_RESULT_JOB_STATUS {
		/**
		 * Job status has START, FINISH and ERROR only. The sync and analysis classes below add a
		 * not-yet-started code, UNSYNC and UNANALYSIS.
		 */
		public static final String RISK_RESULT_JOB_STATUS_START = "RISK_RESULT_JOB_STATUS_START";//開始
		public static final String RISK_RESULT_JOB_STATUS_FINISH = "RISK_RESULT_JOB_STATUS_FINISH";//完成
		public static final String RISK_RESULT_JOB_STATUS_ERROR = "RISK_RESULT_JOB_STATUS_ERROR";//錯誤
	}

	// 風險結果同步狀態
	public static final class RISK_RESULT_SYNC_STATUS {
		/**
		 * The four sync codes begin with RISK_RESULT_SYNC_STATUS_. SYNC_START, SYNC_FINISH and
		 * SYNC_ERROR repeat SYNC after that prefix.
		 */
		public static final String RISK_RESULT_SYNC_STATUS_UNSYNC = "RISK_RESULT_SYNC_STATUS_UNSYNC";//未同步
		public static final String RISK_RESULT_SYNC_STATUS_SYNC_START = "RISK_RESULT_SYNC_STATUS_SYNC_START";//同步開始
		public static final String RISK_RESULT_SYNC_STATUS_SYNC_FINISH = "RISK_RESULT_SYNC_STATUS_SYNC_FINISH";//同步完成
		public static final String RISK_RESULT_SYNC_STATUS_SYNC_ERROR = "RISK_RESULT_SYNC_STATUS_SYNC_ERROR";//同步錯誤
	}

	// 風險結果分析狀態
	public static final class RISK_RESULT_ANALYSIS_STATUS {
		/**
		 * The four analysis codes follow the same shape as the sync codes, with ANALYSIS in place
		 * of SYNC.
		 */
		public static final String RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS = "RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS";//未分析
		public static final String RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_START = "RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_START";//分析開始
		public static final String RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH = "RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH";//分析完成
		public static final String RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_ERROR = "RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_ERROR";//分析錯誤
	}

	// 批次重試次數
	public static final class BATCH_RETRY_COUNT {
		/**
		 * These three codes name retry limits, not the counts. By name they line up with
		 * BATCH_EMAIL_MAIN_PROC_STATUS, RISK_RESULT_SYNC_STATUS and RISK_RESULT_ANALYSIS_STATUS.
		 */
		public static final String BATCH_RETRY_COUNT_EMAIL = "BATCH_RETRY_COUNT_EMAIL";//郵件
		public static final String BATCH_RETRY_COUNT_RISK_SYNC = "BATCH_RETRY_COUNT_RISK_SYNC";//風險同步
		public static final String BATCH_RETRY_COUNT_RISK_ANALYSIS = "BATCH_RETRY_COUNT_RISK_ANALYSIS";//風險分析
	}

	// 新增備註事件
	public static final class ADD_DESCRIPTION_ACTION {
		/**
		 * ADD_DESCRIPTION_ACTION_RESCAN_APPLY and STATUS_CHANGE_ACTION_RESCAN_APPLY share a suffix
		 * but not a value, so a description action is never mistaken for a status change.
		 */
		public static final String ADD_DESCRIPTION_ACTION_RESCAN_APPLY = "ADD_DESCRIPTION_ACTION_RESCAN_APPLY";//申請重新掃描
		public static final String ADD_DESCRIPTION_ACTION_ADD_DESCRIPTION = "ADD_DESCRIPTION_ACTION_ADD_DESCRIPTION";//新增備註
		public static final String ADD_DESCRIPTION_ACTION_RISK_RECAST_PASS = "ADD_DESCRIPTION_ACTION_RISK_RECAST_PASS";//風險改判通過
		public static final String ADD_DESCRIPTION_ACTION_VUL_REPEAT = "ADD_DESCRIPTION_ACTION_VUL_REPEAT";//風險單重複發現
		public static final String ADD_DESCRIPTION_ACTION_VUL_RESCAN_FAIL = "ADD_DESCRIPTION_ACTION_VUL_RESCAN_FAIL";//風險單重新掃描失敗
	}

	// 簽核限制
	public static final class WORKFLOW_LIMIT {
		/**
		 * These are names of three limits: an extend count, accept days and a last approval level.
		 * The numbers are held nowhere in SysConfig.
		 */
		public static final String WORKFLOW_LIMIT_VUL_EXTEND_COUNT = "WORKFLOW_LIMIT_VUL_EXTEND_COUNT";//展期次數
		public static final String WORKFLOW_LIMIT_VUL_ACCEPT_DAYS = "WORKFLOW_LIMIT_VUL_ACCEPT_DAYS";//風險接受天數
		public static final String WORKFLOW_LIMIT_LAST_LEVEL = "WORKFLOW_LIMIT_LAST_LEVEL";//最後簽核層級
	}

	// 筆審核狀態action
	public static final class WORKFLOW_ACTION {
		/**
		 * Most apply types here have six codes: the bare _APPLY code, then _PASS, _APPROVE,
		 * _REJECT, _UNPASS and _NOT_DO_CHECK. APPROVE and REJECT share their words with
		 * WORKFLOW_STATUS, and PASS and UNPASS share theirs with WORKFLOW_STATUS_MAIN.
		 */
		public static final String WORKFLOW_ACTION_EXTEND_APPLY = "WORKFLOW_ACTION_EXTEND_APPLY";//申請展期
		public static final String WORKFLOW_ACTION_EXTEND_APPLY_PASS = "WORKFLOW_ACTION_EXTEND_APPLY_PASS";//申請展期通過
		public static final String WORKFLOW_ACTION_EXTEND_APPLY_APPROVE = "WORKFLOW_ACTION_EXTEND_APPLY_APPROVE";//申請展期核准
		public static final String WORKFLOW_ACTION_EXTEND_APPLY_REJECT = "WORKFLOW_ACTION_EXTEND_APPLY_REJECT";//申請展期駁回
		public static final String WORKFLOW_ACTION_EXTEND_APPLY_UNPASS = "WORKFLOW_ACTION_EXTEND_APPLY_UNPASS";//申請展期未通過
		public static final String WORKFLOW_ACTION_EXTEND_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_EXTEND_APPLY_NOT_DO_CHECK";//申請展期無需審核
		/**
		 * RISK_ACCEPT_APPLY and RISK_RECAST_APPLY each stand alone, with no pass, approve, reject
		 * or no-check codes. They are distinct from VUL_ACCEPT_APPLY and VUL_RECAST_APPLY.
		 */
		public static final String WORKFLOW_ACTION_RISK_ACCEPT_APPLY = "WORKFLOW_ACTION_RISK_ACCEPT_APPLY";//申請風險接受
		public static final String WORKFLOW_ACTION_RISK_RECAST_APPLY = "WORKFLOW_ACTION_RISK_RECAST_APPLY";//申請風險改判
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY = "WORKFLOW_ACTION_VUL_REVIEW_APPLY";//申請檢視過亮綠燈
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY_PASS = "WORKFLOW_ACTION_VUL_REVIEW_APPLY_PASS";//申請檢視過亮綠燈通過
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_REVIEW_APPLY_APPROVE";//申請檢視過亮綠燈核准
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY_REJECT = "WORKFLOW_ACTION_VUL_REVIEW_APPLY_REJECT";//申請檢視過亮綠燈駁回
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_REVIEW_APPLY_UNPASS";//申請檢視過亮綠燈未通過
		public static final String WORKFLOW_ACTION_VUL_REVIEW_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_REVIEW_APPLY_NOT_DO_CHECK";//申請檢視過亮綠燈無需審核
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY";   // 風險接受申請
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY_PASS = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_PASS";   // 風險接受申請通過
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_APPROVE";   // 風險接受申請核准
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY_REJECT = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_REJECT";   // 風險接受申請駁回
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_UNPASS";   // 風險接受申請未通過
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_NOT_DO_CHECK";   // 風險接受申請無需審核
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY = "WORKFLOW_ACTION_VUL_RECAST_APPLY";   // 風險改判申請
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY_PASS = "WORKFLOW_ACTION_VUL_RECAST_APPLY_PASS";   // 風險改判申請通過
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_RECAST_APPLY_APPROVE";   // 風險改判申請核准
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY_REJECT = "WORKFLOW_ACTION_VUL_RECAST_APPLY_REJECT";   // 風險改判申請駁回
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_RECAST_APPLY_UNPASS";   // 風險改判申請未通過
		public static final String WORKFLOW_ACTION_VUL_RECAST_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_RECAST_APPLY_NOT_DO_CHECK";   // 風險改判申請無需審核
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY";   // 移轉申請
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY_PASS = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_PASS";   // 移轉申請通過
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_APPROVE";   // 移轉申請核准
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY_REJECT = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_REJECT";   // 移轉申請駁回
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_UNPASS";   // 移轉申請未通過
		public static final String WORKFLOW_ACTION_VUL_TRANSFER_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_NOT_DO_CHECK";   // 移轉申請無需審核
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY = "WORKFLOW_ACTION_VUL_RETEST_APPLY";   // 覆測申請
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY_PASS = "WORKFLOW_ACTION_VUL_RETEST_APPLY_PASS";   // 覆測申請 通過
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_RETEST_APPLY_APPROVE";   // 覆測申請 核准
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY_REJECT = "WORKFLOW_ACTION_VUL_RETEST_APPLY_REJECT";   // 覆測申請 駁回
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_RETEST_APPLY_UNPASS";   // 覆測申請 未通過
		public static final String WORKFLOW_ACTION_VUL_RETEST_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_RETEST_APPLY_NOT_DO_CHECK";   // 覆測申請 不需簽核
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY";   // 免驗證申請
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS";   // 免驗證申請 通過
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_APPROVE";   // 免驗證申請 核准
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_REJECT = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_REJECT";   // 免驗證申請 駁回
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS";   // 免驗證申請 未通過
		public static final String WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_NOT_DO_CHECK";   // 免驗證申請 不需簽核
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY";   // 白名單申請
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY_PASS = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_PASS";   // 白名單申請通過
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_APPROVE";   // 白名單申請核准
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY_REJECT = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_REJECT";   // 白名單申請駁回
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_UNPASS";   // 白名單申請未通過
		public static final String WORKFLOW_ACTION_VUL_WHITELIST_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_NOT_DO_CHECK";   // 白名單申請不需簽核
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY = "WORKFLOW_ACTION_VUL_RESCAN_APPLY";   // 重掃申請
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY_PASS = "WORKFLOW_ACTION_VUL_RESCAN_APPLY_PASS";   // 重掃申請通過
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_RESCAN_APPLY_APPROVE";   // 重掃申請核准
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY_REJECT = "WORKFLOW_ACTION_VUL_RESCAN_APPLY_REJECT";   // 重掃申請駁回
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_RESCAN_APPLY_UNPASS";   // 重掃申請未通過
		public static final String WORKFLOW_ACTION_VUL_RESCAN_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_RESCAN_APPLY_NOT_DO_CHECK";   // 重掃申請不需簽核
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY = "WORKFLOW_ACTION_VUL_RESERVE_APPLY";   // 保留申請
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY_PASS = "WORKFLOW_ACTION_VUL_RESERVE_APPLY_PASS";   // 保留申請通過
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_RESERVE_APPLY_APPROVE";   // 保留申請核准
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY_REJECT = "WORKFLOW_ACTION_VUL_RESERVE_APPLY_REJECT";   // 保留申請駁回
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_RESERVE_APPLY_UNPASS";   // 保留申請未通過
		public static final String WORKFLOW_ACTION_VUL_RESERVE_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_RESERVE_APPLY_NOT_DO_CHECK";   // 保留申請不需簽核
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY = "WORKFLOW_ACTION_VUL_ADJUST_APPLY";   // 調整申請
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY_PASS = "WORKFLOW_ACTION_VUL_ADJUST_APPLY_PASS";   // 調整申請通過
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY_APPROVE = "WORKFLOW_ACTION_VUL_ADJUST_APPLY_APPROVE";   // 調整申請核准
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY_REJECT = "WORKFLOW_ACTION_VUL_ADJUST_APPLY_REJECT";   // 調整申請駁回
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY_UNPASS = "WORKFLOW_ACTION_VUL_ADJUST_APPLY_UNPASS";   // 調整申請未通過
		public static final String WORKFLOW_ACTION_VUL_ADJUST_APPLY_NOT_DO_CHECK = "WORKFLOW_ACTION_VUL_ADJUST_APPLY_NOT_DO_CHECK";   // 調整申請不需簽核
	}

	// 人員異動動作
	public static final class EMP_CHANGE_ACTION {
		/**
		 * Four person-change codes. RETURN is a prefix of RETURN_RESIGNED, so an exact equals is
		 * needed to tell them apart.
		 */
		public static final String EMP_CHANGE_ACTION_ASSIGN_EMP = "EMP_CHANGE_ACTION_ASSIGN_EMP";//分派人員
		public static final String EMP_CHANGE_ACTION_TRANSFER_EMP = "EMP_CHANGE_ACTION_TRANSFER_EMP";//轉交人員
		public static final String EMP_CHANGE_ACTION_RETURN = "EMP_CHANGE_ACTION_RETURN";//回傳
		public static final String EMP_CHANGE_ACTION_RETURN_RESIGNED = "EMP_CHANGE_ACTION_RETURN_RESIGNED";//離職狀態
	}

	// 簽核單種類
	public static final class WORKFLOW_APPLY_TYPE {
		/**
		 * RISK_ACCEPT and VUL_ACCEPT, like RISK_RECAST and VUL_RECAST, are separate apply types
		 * with different strings. Eleven types are listed in all.
		 */
		public static final String WORKFLOW_APPLY_TYPE_RISK_ACCEPT = "WORKFLOW_APPLY_TYPE_RISK_ACCEPT";//申請風險接受
		public static final String WORKFLOW_APPLY_TYPE_RISK_RECAST = "WORKFLOW_APPLY_TYPE_RISK_RECAST";//申請風險改判	
		public static final String WORKFLOW_APPLY_TYPE_VUL_EXTEND = "WORKFLOW_APPLY_TYPE_VUL_EXTEND";//申請展期
		public static final String WORKFLOW_APPLY_TYPE_VUL_REVIEW = "WORKFLOW_APPLY_TYPE_VUL_REVIEW";//申請檢視過亮綠燈
		public static final String WORKFLOW_APPLY_TYPE_VUL_ACCEPT = "WORKFLOW_APPLY_TYPE_VUL_ACCEPT"; // 風險接受申請 
		public static final String WORKFLOW_APPLY_TYPE_VUL_RECAST = "WORKFLOW_APPLY_TYPE_VUL_RECAST"; // 風險改判申請 
		public static final String WORKFLOW_APPLY_TYPE_VUL_TRANSFER = "WORKFLOW_APPLY_TYPE_VUL_TRANSFER"; // 移轉申請  
		public static final String WORKFLOW_APPLY_TYPE_VUL_RETEST = "WORKFLOW_APPLY_TYPE_VUL_RETEST"; // 覆測申請
		public static final String WORKFLOW_APPLY_TYPE_VUL_ACCEPT_SECURE = "WORKFLOW_APPLY_TYPE_VUL_ACCEPT_SECURE"; // 免驗證申請
		public static final String WORKFLOW_APPLY_TYPE_VUL_WHITELIST = "WORKFLOW_APPLY_TYPE_VUL_WHITELIST"; // 白名單申請
		public static final String WORKFLOW_APPLY_TYPE_VUL_RESCAN = "WORKFLOW_APPLY_TYPE_VUL_RESCAN"; // 重掃申請       
	}

	// 逾期未通知參數
	public static final class SEVERITY_OVERDUE_NOTIFY_DAYS {
		/**
		 * Suffixes here are INFO, LOW, MED, HIGH and CRIT, not VUL_SEVERITY's MEDIUM and CRITICAL,
		 * and there is no NA entry. For example, taking the suffix of VUL_SEVERITY_MEDIUM yields
		 * SEVERITY_OVERDUE_NOTIFY_DAYS_MEDIUM, which no constant holds; the real code ends in
		 * _MED.
		 */
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS_INFO="SEVERITY_OVERDUE_NOTIFY_DAYS_INFO";//提示
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS_LOW="SEVERITY_OVERDUE_NOTIFY_DAYS_LOW";//低風險
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS_MED="SEVERITY_OVERDUE_NOTIFY_DAYS_MED";//中風險
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS_HIGH="SEVERITY_OVERDUE_NOTIFY_DAYS_HIGH";//高風險
		public static final String SEVERITY_OVERDUE_NOTIFY_DAYS_CRIT="SEVERITY_OVERDUE_NOTIFY_DAYS_CRIT";//緊急風險
	}

	// 通知限期
	public static final class NOTIFY_DAYS {
		/**
		 * The one code here shares its suffix with NOTI_EVENT_VUL_WHITELIST_NEARLY_EXPIRED, but
		 * the values differ by their prefixes.
		 */
		public static final String NOTIFY_DAYS_VUL_WHITELIST_NEARLY_EXPIRED="NOTIFY_DAYS_VUL_WHITELIST_NEARLY_EXPIRED";
	}

	// 重新掃描狀態
	public static final class VUL_RESCAN_STATUS {
		/**
		 * Four rescan verification codes. PASS, UNPASS and ERROR here parallel NOTI_EVENT_RESCAN_
		 * and STATUS_CHANGE_ACTION_RESCAN_ codes by suffix. AWAIT_VERIFY has no such counterpart.
		 */
		public static final String VUL_RESCAN_STATUS_AWAIT_VERIFY = "VUL_RESCAN_STATUS_AWAIT_VERIFY";//等待驗證
		public static final String VUL_RESCAN_STATUS_VERIFY_UNPASS = "VUL_RESCAN_STATUS_VERIFY_UNPASS";//驗證未通過
		public static final String VUL_RESCAN_STATUS_VERIFY_PASS = "VUL_RESCAN_STATUS_VERIFY_PASS";//驗證通過
		public static final String VUL_RESCAN_STATUS_VERIFY_ERROR = "VUL_RESCAN_STATUS_VERIFY_ERROR";//驗證錯誤	
	}

  // 上傳檔案大小上限
  public static final class UPLOAD_FILE {
    /**
     * Size and unit are two separate codes. Neither string carries a number or a unit itself, so
     * both settings are needed to express one limit.
     */
    public static final String UPLOAD_FILE_SIZE = "UPLOAD_FILE_SIZE"; //上傳檔案大小上限
    public static final String UPLOAD_FILE_UNIT = "UPLOAD_FILE_UNIT"; //單位
  }
  
  /**
   * The five codes cover Chinese and English text, an on/off switch and a start and end date, all
   * under CATE.HELLO_MESSAGE. Each is only the name of a setting.
   */
  public static final class HELLO_MESSAGE{
      public static final String HELLO_MESSAGE_TEXT = "HELLO_MESSAGE_TEXT";
      public static final String HELLO_MESSAGE_TEXT_EN = "HELLO_MESSAGE_TEXT_EN";
      /**
       * As with the other codes, this value is the word HELLO_MESSAGE_ENABLED, not a boolean.
       */
      public static final String HELLO_MESSAGE_ENABLED = "HELLO_MESSAGE_ENABLED";
      public static final String HELLO_MESSAGE_START_DATE = "HELLO_MESSAGE_START_DATE";
      public static final String HELLO_MESSAGE_END_DATE = "HELLO_MESSAGE_END_DATE";
  }
  
  /**
   * Three unprefixed values, MONTH, QUARTER and YEAR, with no matching CATE key.
   */
  public static final class GROUP_BY{
      public static final String MONTH="MONTH";
      public static final String QUARTER="QUARTER";
      public static final String YEAR="YEAR";
  }  
  
  
  /**
   * 刪除 FTP 檔案的天數
   */
  public static final class NOTES_FTP_FILE_DELETE_DAYS {
    /**
     * The field shares its class's name, as in WORKFLOW_NO_ACTION_NOTIFY_DAYS. Its value names the
     * day setting and holds no day count.
     */
    public static final String NOTES_FTP_FILE_DELETE_DAYS = "NOTES_FTP_FILE_DELETE_DAYS"; // 刪除ftp 檔案的天數
  }  
}
