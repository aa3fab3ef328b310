/*
 * Exercises the SYNC_TSC job, which reads scan results loaded into the scan console as Nessus XML
 * and turns them into vulnerability data. The item and host helpers build that XML, and NESSUS
 * holds two hosts with five findings. The first test checks a first sync, an idle rerun and a
 * repeated scan. The second checks that console errors are recorded on CUR_RISK_RESULT_MONITOR and
 * retried only up to BATCH_RETRY_COUNT_RISK_SYNC. The third checks how a rescan result settles
 * vulnerabilities waiting for verification.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.TestStandIns;
import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.mware.ScanResultReq;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.risk.IRiskResultService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * SYNC_TSC against the scan console stand-in: its own hosts 10.77.0.11 and 192.168.100.77 (IP_SECTION_1) and scan result ids.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SyncTscJobTest {

	private static final String SYNC_TSC = EnvConfig.SCHEDULE_CODE.SYNC_TSC.toString();

	/**
	 * SQL IN list of the two NESSUS hosts, concatenated into the queries that scope this test's
	 * device and CUR_VUL rows.
	 */
	private static final String IPS = "('10.77.0.11', '192.168.100.77')";

	@Autowired
	private BatchScheduler batchScheduler;

	@Autowired
	private IRiskResultService riskResultService;

	@Autowired
	private IScanToolMwareService scanToolMwareService;

	@Autowired
	private DataSource dataSource;

	@BeforeAll
	static void startConsole() throws Exception {
		TestStandIns.tsc();
	}

	/**
	 * Builds one ReportItem on port 443 from the given severity, plugin id, name and CVSS v2 and
	 * v3 base scores; the temporal scores are fixed at 4.1 and 8.7. The extra markup, such as cve
	 * and bid elements, goes just before plugin_output, and an empty v2 or v3 leaves that score
	 * element empty.
	 */
	private static String item(int severity, String pluginId, String name, String v2, String v3, String extra) {
		return "<ReportItem port=\"443\" svc_name=\"www\" protocol=\"tcp\" severity=\"" + severity + "\" pluginID=\"" + pluginId + "\" pluginName=\"" + name
				+ "\" pluginFamily=\"General\"><description>" + name + " found.</description><solution>Patch it.</solution><synopsis>" + name
				+ "</synopsis><risk_factor>High</risk_factor><cvss_base_score>" + v2 + "</cvss_base_score><cvss_temporal_score>4.1</cvss_temporal_score>"
				+ "<cvss3_base_score>" + v3 + "</cvss3_base_score><cvss3_temporal_score>8.7</cvss3_temporal_score>"
				+ "<plugin_publication_date>2020/01/02</plugin_publication_date><plugin_modification_date>2024/05/06</plugin_modification_date>" + extra
				+ "<plugin_output>seen</plugin_output></ReportItem>";
	}

	/**
	 * Wraps items in a ReportHost whose host-ip tag carries the given IP, with fixed OS and MAC
	 * properties.
	 */
	private static String host(String ip, String items) {
		return "<ReportHost name=\"" + ip + "\"><HostProperties><tag name=\"host-ip\">" + ip + "</tag><tag name=\"os\">linux</tag>"
				+ "<tag name=\"operating-system\">Linux Kernel 5.4</tag><tag name=\"mac-address\">00:50:56:77:00:01</tag></HostProperties>" + items + "</ReportHost>";
	}

	/**
	 * Shared by both hosts, so the same plugin becomes one vulnerability per host. It is the only
	 * finding that carries a cve and a bid.
	 */
	private static final String HIGH = item(3, "977001", "Sync Test High", "5.0", "9.8", "<cve>CVE-2099-0001</cve><bid>77001</bid>");
	/**
	 * Five findings: high, medium and an informational severity 0 on the first host, and high and
	 * critical on the second.
	 */
	private static final String NESSUS = "<NessusClientData_v2><Policy><policyName>Sync Test Policy</policyName></Policy><Report name=\"Sync Test Scan\">"
			+ host("10.77.0.11", HIGH + item(2, "977002", "Sync Test Medium", "4.3", "5.3", "") + item(0, "977003", "Sync Test Info", "", "", ""))
			+ host("192.168.100.77", HIGH + item(4, "977004", "Sync Test Critical", "10.0", "10.0", "")) + "</Report></NessusClientData_v2>";

	@Test
	void syncsAScanResultIntoVulnerabilitiesOnceAndCountsARepeatedScan() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Resets device info for the two hosts so the first maps to E001 and the second to E002.
		// Those become each vulnerability's processor and device owner.
		jdbc.update("DELETE FROM CFG_DEVICE_INFO WHERE IP IN " + IPS);
		jdbc.update("INSERT INTO CFG_DEVICE_INFO (IP, EMP_ID, DESCRIPTION) VALUES ('10.77.0.11', 'E001', 'sync test'), ('192.168.100.77', 'E002', 'sync test')");
		long scanResultId = TestStandIns.tsc().loadNessus(NESSUS);

		assertTrue(batchScheduler.runOnce(SYNC_TSC));

		// The monitor row is found through CUR_RISK_RESULT_MAP by scan result id, and all three of
		// its stages are expected to finish.
		Map<String, Object> monitor = jdbc.queryForMap("SELECT M.* FROM CUR_RISK_RESULT_MONITOR M JOIN CUR_RISK_RESULT_MAP R ON R.ID = M.RISK_RESULT_ID"
				+ " WHERE R.SCAN_RESULT_ID = ?", scanResultId);
		assertEquals("RISK_RESULT_JOB_STATUS_FINISH", monitor.get("JOB_STATUS_CODE"));
		assertEquals("RISK_RESULT_SYNC_STATUS_SYNC_FINISH", monitor.get("SYNC_STATUS_CODE"));
		assertEquals("RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH", monitor.get("ANALYSIS_STATUS_CODE"));
		Object riskResultId = monitor.get("RISK_RESULT_ID");
		// All five findings are kept in SYNC_RISK, including the informational one.
		assertEquals(5, jdbc.queryForObject("SELECT COUNT(*) FROM SYNC_RISK WHERE RISK_RESULT_ID = ?", Integer.class, riskResultId));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_SCAN_SETTING WHERE RISK_RESULT_ID = ?", Integer.class, riskResultId));
		// The job records the last synced scan result id among the TENABLE environment settings.
		assertEquals(String.valueOf(scanResultId), jdbc.queryForObject("SELECT CODE_VALUE FROM CFG_ENVIRONMENT WHERE CATE = 'TENABLE'"
				+ " AND CODE = 'LAST_SCAN_RESULT_ID'", String.class));

		// Only four vulnerabilities are expected because the severity 0 finding produces none.
		// Ordering by IP and then RISK_ID lines the rows up with expected.
		List<Map<String, Object>> vuls = jdbc.queryForList("SELECT * FROM CUR_VUL WHERE IP IN " + IPS + " ORDER BY IP, RISK_ID");
		assertEquals(4, vuls.size());
		// The last column is the days from ASSIGN_DATE to PLAN_CLOSE_DATE: 30 for high, 90 for
		// medium and 3 for critical. High on the second host gets 14, so the window depends on the
		// host as well as the severity.
		String[][] expected = { { "10.77.0.11", "977001", "VUL_SEVERITY_HIGH", "E001", "30" }, { "10.77.0.11", "977002", "VUL_SEVERITY_MEDIUM", "E001", "90" },
				{ "192.168.100.77", "977001", "VUL_SEVERITY_HIGH", "E002", "14" }, { "192.168.100.77", "977004", "VUL_SEVERITY_CRITICAL", "E002", "3" } };
		for (int i = 0; i < expected.length; i++) {
			Map<String, Object> vul = vuls.get(i);
			assertEquals(expected[i][0] + expected[i][1], "" + vul.get("IP") + vul.get("RISK_ID"));
			assertEquals("SC", vul.get("PRODUCT"));
			assertEquals("VUL_STATUS_AWAIT_DEAL", vul.get("VUL_STATUS_CODE"));
			assertEquals(expected[i][2], vul.get("CUR_SEVERITY_CODE"));
			assertEquals(expected[i][3], vul.get("CUR_PROC_EMP_ID"));
			assertEquals(expected[i][3], vul.get("ORI_DEVICE_MANAGE_EMP_ID"));
			// Milliseconds divided by 86400000 give whole days, with any remainder truncated.
			long days = (((Date) vul.get("PLAN_CLOSE_DATE")).getTime() - ((Date) vul.get("ASSIGN_DATE")).getTime()) / 86400000L;
			assertEquals(Long.parseLong(expected[i][4]), days);
			assertEquals(0L, ((Number) vul.get("REPEAT_COUNT")).longValue());
			// Each new vulnerability queues one NOTI_EVENT_VUL_NEW mail and gets one NEW status
			// history row and one acquisition record.
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN B JOIN CFG_EMAIL_TEMPLATE T ON T.ID = B.EMAIL_TEMPLATE_ID"
					+ " WHERE B.VUL_ID = ? AND T.NOTI_EVENT_CODE = 'NOTI_EVENT_VUL_NEW' AND B.PROC_STATUS = 'WAIT_PROC'", Integer.class, vul.get("ID")));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_NEW'",
					Integer.class, vul.get("ID")));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM HIS_RISK_ACQUISITION WHERE VUL_ID = ?", Integer.class, vul.get("ID")));
		}
		Map<String, Object> high = vuls.get(0);
		assertEquals(5.0, high.get("CVSS_BASE_SCORE"));
		assertEquals(4.1, high.get("CVSS_TEMPORAL_SCORE"));
		assertEquals(9.8, high.get("CVSS3_BASE_SCORE"));
		assertEquals(8.7, high.get("CVSS3_TEMPORAL_SCORE"));
		// The bid and cve become institution rows, and ORDER BY 1 sorts BUGTRAQ before CVE.
		assertEquals(List.of("BUGTRAQ:77001", "CVE:CVE-2099-0001"), jdbc.queryForList("SELECT INSTITUTION || ':' || DEF_RISK_ID FROM CUR_VUL_INSTITUTION_INFO"
				+ " WHERE VUL_ID = ? ORDER BY 1", String.class, high.get("ID")));

		// A second run with no new scan result adds no vulnerabilities.
		assertTrue(batchScheduler.runOnce(SYNC_TSC));
		assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP IN " + IPS, Integer.class));

		// Loading the same report again gives a new scan result. Syncing it raises REPEAT_COUNT to
		// 1 on all four rows, adds no rows, and queues no mail beyond the four from the first run.
		TestStandIns.tsc().loadNessus(NESSUS);
		assertTrue(batchScheduler.runOnce(SYNC_TSC));
		assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP IN " + IPS + " AND REPEAT_COUNT = 1", Integer.class));
		assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP IN " + IPS, Integer.class));
		assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID IN (SELECT ID FROM CUR_VUL WHERE IP IN " + IPS + ")",
				Integer.class));
	}

	@Test
	void aConsoleErrorKeepsItsStatusAndMessageAndIsRetriedOnlyUpToTheRetryCount() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// A report with no hosts, loaded only to obtain an existing scan result id.
		long emptyResultId = TestStandIns.tsc().loadNessus("<NessusClientData_v2><Report name=\"Sync Test Empty\"/></NessusClientData_v2>");
		// One map points at a scan result id the console lacks. The other points at an existing
		// result with a start time that does not match it.
		CurRiskResultMap missing = new CurRiskResultMap();
		missing.setScanResultId(977000977L);
		missing.setScanStartTime("1600000000");
		CurRiskResultMap otherTime = new CurRiskResultMap();
		otherTime.setScanResultId(emptyResultId);
		otherTime.setScanStartTime("1600000000");
		// Registers both maps as monitor rows for the job to pick up, without running the job.
		riskResultService.insertCurRiskResultMonitor(riskResultService.getUnSyncMonitorList(List.of(missing, otherTime), Collections.emptyList()));
		// The retry limit is read from the system config, so the test follows whatever value is
		// set there.
		int retryCount = jdbc.queryForObject("SELECT CAST(CODE_VALUE AS INT) FROM CFG_SYSTEM_CONFIG WHERE CODE = 'BATCH_RETRY_COUNT_RISK_SYNC'", Integer.class);

		// Runs the job retryCount + 1 times, and each run still returns true. SYNC_COUNT is
		// expected to stop at retryCount, so the last run makes no new attempt; with a limit of 3,
		// four runs leave SYNC_COUNT at 3.
		for (int run = 0; run <= retryCount; run++) {
			assertTrue(batchScheduler.runOnce(SYNC_TSC));
		}

		String monitor = "SELECT M.JOB_STATUS_CODE || '|' || M.JOB_ERROR_MSG || '|' || M.SYNC_STATUS_CODE || '|' || M.SYNC_COUNT FROM CUR_RISK_RESULT_MONITOR M"
				+ " JOIN CUR_RISK_RESULT_MAP R ON R.ID = M.RISK_RESULT_ID WHERE R.SCAN_RESULT_ID = ? AND R.SCAN_START_TIME = '1600000000'";
		// Each monitor keeps the console's error message alongside its error statuses.
		assertEquals("RISK_RESULT_JOB_STATUS_ERROR|Scan Result #977000977 not found.|RISK_RESULT_SYNC_STATUS_SYNC_ERROR|" + retryCount,
				jdbc.queryForObject(monitor, String.class, 977000977L));
		assertEquals("RISK_RESULT_JOB_STATUS_ERROR|Scan Result #" + emptyResultId + " #1600000000 does not exist.|RISK_RESULT_SYNC_STATUS_SYNC_ERROR|" + retryCount,
				jdbc.queryForObject(monitor, String.class, emptyResultId));
	}

	/**
	 * Inserts a high-severity vulnerability for plugin 977001 in rescanning state, plus a rescan
	 * row awaiting verification against the given scan result and start time. Returns the
	 * vulnerability id.
	 */
	private long rescan(JdbcTemplate jdbc, String ip, long scanResultId, String scanStartTime) {
		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, CUR_SEVERITY_CODE, IP, PORT, RISK_ID, PRODUCT, REPEAT_COUNT) VALUES"
				+ " ('VUL_STATUS_RESCANING', 'VUL_SEVERITY_HIGH', ?, '443', '977001', 'SC', 0)", ip);
		long vulId = jdbc.queryForObject("SELECT MAX(ID) FROM CUR_VUL WHERE IP = ?", Long.class, ip);
		jdbc.update("INSERT INTO CUR_VUL_RESCAN (VUL_ID, SCAN_RESULT_ID, SCAN_START_TIME, RESCAN_STATUS_CODE) VALUES (?, ?, ?, 'VUL_RESCAN_STATUS_AWAIT_VERIFY')",
				vulId, scanResultId, scanStartTime);
		return vulId;
	}

	@Test
	void aRescanResultClosesOrReopensItsVulnerabilityAndAFailedRescanWaitsForAnother() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long[] vulIds = new long[3];
		for (int i = 0; i < 2; i++) {
			String ip = "10.77.9." + (i + 1);
			// Severity is 3*i: 0 for the first host and 3 for the second, so one finding is
			// reported only as informational and the other persists.
			long id = TestStandIns.tsc().loadNessus("<NessusClientData_v2><Report name=\"Sync Test Rescan\">" + host(ip, item(3 * i, "977001", "Sync Test High",
					"5.0", "9.8", "")) + "</Report></NessusClientData_v2>");
			ScanResultReq req = new ScanResultReq();
			req.setId(String.valueOf(id));
			// The rescan row takes the console's created time as its start time, so it matches the
			// loaded result.
			vulIds[i] = rescan(jdbc, ip, id, scanToolMwareService.getScanResult(req).getResponse().getCreatedTime());
		}
		// The console has no scan result with this id, so this rescan fails.
		vulIds[2] = rescan(jdbc, "10.77.9.3", 977000978L, "1600000000");

		assertTrue(batchScheduler.runOnce(SYNC_TSC));

		String state = "SELECT V.VUL_STATUS_CODE || '|' || R.RESCAN_STATUS_CODE || '|' || V.REPEAT_COUNT FROM CUR_VUL V JOIN CUR_VUL_RESCAN R ON R.VUL_ID = V.ID"
				+ " WHERE V.ID = ?";
		// The passed rescan closes its vulnerability, the one still found goes back to awaiting
		// deal, and the failed one waits for another rescan. REPEAT_COUNT stays 0 for all three.
		assertEquals("VUL_STATUS_FINISH|VUL_RESCAN_STATUS_VERIFY_PASS|0", jdbc.queryForObject(state, String.class, vulIds[0]));
		assertEquals("VUL_STATUS_AWAIT_DEAL|VUL_RESCAN_STATUS_VERIFY_UNPASS|0", jdbc.queryForObject(state, String.class, vulIds[1]));
		assertEquals("VUL_STATUS_AWAIT_RESCAN|VUL_RESCAN_STATUS_VERIFY_ERROR|0", jdbc.queryForObject(state, String.class, vulIds[2]));
		// The rescans create no new vulnerabilities for these hosts.
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP LIKE '10.77.9.%'", Integer.class));
	}
}
