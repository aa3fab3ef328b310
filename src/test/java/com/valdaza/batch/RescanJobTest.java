/*
 * Follows vulnerabilities through the rescan cycle. SYNC_TSC imports findings from report XML
 * loaded into the console, rescanOnSchedule queues them with a schedule, the RESCAN job launches
 * them, and a later SYNC_TSC or executeRescan judges them pass or unpass. The first test runs jobs
 * through Application.main, which builds its own context, so the class is not transactional and
 * those rows persist. The other tests use runOnce or the facades in the shared context, and three
 * of them are @Transactional. Helpers find the newest CUR_VUL row and render the latest
 * CUR_VUL_RESCAN row as one pipe-joined string.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.Application;
import com.valdaza.TestStandIns;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.vul.IVulQueryDao;
import com.valdaza.facade.scan.rescan.IRescanFacade;
import com.valdaza.facade.scan.rescan.IRescanRepoFacade;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.EmailUtil;
import com.valdaza.util.generic.EnvUtil;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

import stubs.TscStandIn;

/**
 * RESCAN against the scan console stand-in, on its own hosts 10.79.0.21 and 10.79.0.22 and plugins 979001-979003.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class RescanJobTest {

	/**
	 * The schedule code is used as a job name by both Application.main and runOnce.
	 */
	private static final String RESCAN = EnvConfig.SCHEDULE_CODE.RESCAN.toString();

	@Autowired
	private BatchScheduler batchScheduler;

	@Autowired
	private IRescanFacade rescanFacade;

	@Autowired
	private IRescanRepoFacade rescanRepoFacade;

	@Autowired
	private IVulQueryDao vulQueryDao;

	@Autowired
	private EnvUtil envUtil;

	@Autowired
	private TaskExecutor emailTaskExecutor;

	private JdbcTemplate jdbc;

	@Autowired
	void setDataSource(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	/**
	 * Makes sure the shared console is running; findings loaded by one test stay on it for the
	 * rest of the JVM.
	 */
	@BeforeAll
	static void startConsole() throws Exception {
		TestStandIns.tsc();
	}

	/**
	 * Builds one finding on port 8443 with a fixed severity, scores and dates. The name is reused
	 * as description text and synopsis, so item("979001", "Rescan Test Fixed") yields pluginID
	 * 979001 with pluginName "Rescan Test Fixed".
	 */
	private static String item(String pluginId, String name) {
		return "<ReportItem port=\"8443\" svc_name=\"www\" protocol=\"tcp\" severity=\"3\" pluginID=\"" + pluginId + "\" pluginName=\"" + name
				+ "\" pluginFamily=\"Web Servers\"><description>" + name + " found.</description><solution>Patch it.</solution><synopsis>" + name
				+ "</synopsis><risk_factor>High</risk_factor><cvss_base_score>7.5</cvss_base_score><cvss3_base_score>8.1</cvss3_base_score>"
				+ "<plugin_publication_date>2021/03/04</plugin_publication_date><plugin_modification_date>2024/01/02</plugin_modification_date></ReportItem>";
	}

	/**
	 * Wraps the items in a one-host report whose host name and host-ip tag are both the given ip.
	 * The policy section enables only 979001 and 979002.
	 */
	private static String nessus(String ip, String items) {
		return "<NessusClientData_v2><Policy><policyName>Rescan Test Policy</policyName><Preferences><ServerPreferences>"
				+ "<preference><name>portscan_range</name><value>default</value></preference></ServerPreferences></Preferences>"
				+ "<IndividualPluginSelection><PluginItem><PluginId>979001</PluginId><Family>Web Servers</Family><Status>enabled</Status></PluginItem>"
				+ "<PluginItem><PluginId>979002</PluginId><Family>Web Servers</Family><Status>enabled</Status></PluginItem></IndividualPluginSelection>"
				+ "</Policy><Report name=\"Rescan Test Scan\"><ReportHost name=\"" + ip + "\"><HostProperties><tag name=\"host-ip\">" + ip
				+ "</tag></HostProperties>" + items + "</ReportHost></Report></NessusClientData_v2>";
	}

	/**
	 * MAX(ID) picks the newest row if the same host and plugin were imported more than once; the
	 * DAO then loads the full CurVul the facades expect.
	 */
	private CurVul vul(String ip, String riskId) throws Exception {
		Long id = jdbc.queryForObject("SELECT MAX(ID) FROM CUR_VUL WHERE IP = ? AND RISK_ID = ?", Long.class, ip, riskId);
		return vulQueryDao.selectCurVulByVulId(String.valueOf(id));
	}

	/**
	 * Sets the awaiting status both in the table and on the object, so the row and the CurVul
	 * handed to rescanOnSchedule agree. The schedule time is one minute in the past, so the next
	 * RESCAN run finds it due. The user passed in becomes the PROC_EMP_ID later asserted.
	 */
	private void awaitRescan(CurVul vul, Boolean createPolicy, String policyId) throws Exception {
		jdbc.update("UPDATE CUR_VUL SET VUL_STATUS_CODE = 'VUL_STATUS_AWAIT_RESCAN' WHERE ID = ?", vul.getId());
		vul.setVulStatusCode("VUL_STATUS_AWAIT_RESCAN");
		RescanVulReq req = new RescanVulReq();
		req.setVulId(vul.getId());
		req.setScheduleTime(DateUtil.format(new Date(System.currentTimeMillis() - 60000), "yyyy-MM-dd HH:mm:ss"));
		req.setCreatePolicy(createPolicy);
		req.setPolicyId(policyId);
		rescanFacade.rescanOnSchedule(Map.of(req, vul), new UserProfile("a1001", false, null));
	}

	/**
	 * Renders the newest rescan row as "result|status|policy" with "-" for nulls, e.g.
	 * "-|VUL_RESCAN_STATUS_AWAIT_VERIFY|-" before launch; it throws if the vulnerability has no
	 * rescan row.
	 */
	private String rescan(Long vulId) {
		return jdbc.queryForObject("SELECT COALESCE(CAST(SCAN_RESULT_ID AS VARCHAR), '-') || '|' || RESCAN_STATUS_CODE || '|' || COALESCE(POLICY_NAME, '-')"
				+ " FROM CUR_VUL_RESCAN WHERE VUL_ID = ? ORDER BY ID DESC LIMIT 1", String.class, vulId);
	}

	private String status(Long vulId) {
		return jdbc.queryForObject("SELECT VUL_STATUS_CODE FROM CUR_VUL WHERE ID = ?", String.class, vulId);
	}

	@Test
	void aScheduledRescanIsLaunchedSyncedBackAndWhatARefusedOneCreatedIsDeleted() throws Exception {
		TscStandIn tsc = TestStandIns.tsc();
		tsc.loadNessus(nessus("10.79.0.21", item("979001", "Rescan Test Fixed") + item("979002", "Rescan Test Refused")));
		try {
			Application.main(new String[] { "SYNC_TSC" });
			CurVul fixed = vul("10.79.0.21", "979001");
			CurVul refused = vul("10.79.0.21", "979002");
			// fixed asks RESCAN to create a policy; refused names policy 979999, which the console
			// reports as not found.
			awaitRescan(fixed, true, null);
			awaitRescan(refused, false, "979999");
			assertEquals("-|VUL_RESCAN_STATUS_AWAIT_VERIFY|-", rescan(fixed.getId()));
			// Removing the fixed finding from the console lets the later sync judge its rescan as
			// passed.
			tsc.removeFinding("10.79.0.21", "979001");
			// Snapshots of the console ids, so the set differences below isolate what the RESCAN
			// run created.
			Set<Long> policies = tsc.policyIds(), repositories = tsc.repositoryIds(), results = tsc.scanResultIds();

			Application.main(new String[] { RESCAN });

			Set<Long> newPolicies = new HashSet<>(tsc.policyIds());
			newPolicies.removeAll(policies);
			Set<Long> newRepositories = new HashSet<>(tsc.repositoryIds());
			newRepositories.removeAll(repositories);
			Set<Long> newResults = new HashSet<>(tsc.scanResultIds());
			newResults.removeAll(results);
			// One new policy (for fixed only, since refused named an existing id), one repository
			// per vulnerability, and one scan result, because only fixed was launched.
			assertEquals(1, newPolicies.size());
			assertEquals(2, newRepositories.size());
			assertEquals(1, newResults.size());
			assertEquals(newResults.iterator().next() + "|VUL_RESCAN_STATUS_AWAIT_VERIFY|rescanPolicy#" + fixed.getId(), rescan(fixed.getId()));
			assertEquals("VUL_STATUS_RESCANING", status(fixed.getId()));
			assertEquals("a1001", jdbc.queryForObject("SELECT PROC_EMP_ID FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?"
					+ " AND ACTION_CODE = 'STATUS_CHANGE_ACTION_RESCAN_START' AND NEW_VUL_STATUS_CODE = 'VUL_STATUS_RESCANING'", String.class, fixed.getId()));

			// The refused vulnerability returns to awaiting rescan, loses its rescan row, and gets
			// a remark with the console's message, an error transition and one queued
			// notification.
			assertEquals("VUL_STATUS_AWAIT_RESCAN", status(refused.getId()));
			assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_RESCAN WHERE VUL_ID = ?", Integer.class, refused.getId()));
			assertEquals("CAUSE_REASON_SCAN_INFO|Policy #979999 not found.", jdbc.queryForObject("SELECT REASON || '|' || DESCRIPTION"
					+ " FROM CUR_VUL_HISTORY_PROC_REMARK WHERE VUL_ID = ? AND ACTION_CODE = 'ADD_DESCRIPTION_ACTION_VUL_RESCAN_FAIL'", String.class, refused.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_RESCAN_ERROR'"
					+ " AND ORI_VUL_STATUS_CODE = 'VUL_STATUS_RESCANING' AND NEW_VUL_STATUS_CODE = 'VUL_STATUS_AWAIT_RESCAN'", Integer.class, refused.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN B JOIN CFG_EMAIL_TEMPLATE T ON T.ID = B.EMAIL_TEMPLATE_ID"
					+ " WHERE B.VUL_ID = ? AND T.NOTI_EVENT_CODE = 'NOTI_EVENT_RESCAN_ERROR'", Integer.class, refused.getId()));
			// Reads the pending housekeeping row whose SCAN_DATA JSON starts with this vulId and
			// extracts deleteRepositoryData.id with a regex; it must be the repository the refused
			// launch created.
			String refusedRepository = jdbc.queryForObject("SELECT SCAN_DATA FROM CUR_RISK_RESULT_HOUSEKEEPING WHERE STATUS = 0 AND SCAN_DATA LIKE ?",
					String.class, "{\"vulId\":" + refused.getId() + ",%").replaceAll(".*\"deleteRepositoryData\":\\{\"id\":\"(\\d+)\".*", "$1");
			assertTrue(newRepositories.contains(Long.valueOf(refusedRepository)));

			Application.main(new String[] { "SYNC_TSC", "SCAN_DATA_HOUSEKEEPING" });

			// The second sync no longer sees 979001, so the rescan passes, the vulnerability
			// finishes with CLOSE_DATE set, and a RESCAN_PASS history row is written.
			assertEquals(newResults.iterator().next() + "|VUL_RESCAN_STATUS_VERIFY_PASS|rescanPolicy#" + fixed.getId(), rescan(fixed.getId()));
			assertEquals("VUL_STATUS_FINISH", status(fixed.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE ID = ? AND CLOSE_DATE IS NOT NULL", Integer.class, fixed.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_RESCAN_PASS'",
					Integer.class, fixed.getId()));
			// SCAN_DATA_HOUSEKEEPING removes every policy, repository and scan result the RESCAN
			// run created from the console, and archives the refused row with STATUS 1.
			assertTrue(Collections.disjoint(tsc.repositoryIds(), newRepositories));
			assertTrue(Collections.disjoint(tsc.policyIds(), newPolicies));
			assertTrue(Collections.disjoint(tsc.scanResultIds(), newResults));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM HIS_CUR_RISK_RESULT_HOUSEKEEPING WHERE STATUS = 1 AND SCAN_DATA LIKE ?",
					Integer.class, "{\"vulId\":" + refused.getId() + ",%"));
		} finally {
			// Application's own context has closed its executor; this context keeps sending mail with its own.
			EmailUtil.setEmailTaskExecutor(emailTaskExecutor);
		}
	}

	@Test
	void aRescanThatStillFindsTheIssueFailsAndWithoutAStoredSettingThePolicyIsBuiltFromThePlugin() throws Exception {
		TscStandIn tsc = TestStandIns.tsc();
		tsc.loadNessus(nessus("10.79.0.22", item("979003", "Rescan Test Still Found")));
		assertTrue(batchScheduler.runOnce("SYNC_TSC"));
		CurVul stillFound = vul("10.79.0.22", "979003");
		// With RISK_RESULT_ID cleared in both table and object, RESCAN names the policy
		// rescanAutoPolicy#id instead of the rescanPolicy#id of the first test.
		jdbc.update("UPDATE CUR_VUL SET RISK_RESULT_ID = NULL WHERE ID = ?", stillFound.getId());
		stillFound.setRiskResultId(null);
		awaitRescan(stillFound, true, null);

		assertTrue(batchScheduler.runOnce(RESCAN));
		assertTrue(rescan(stillFound.getId()).endsWith("|VUL_RESCAN_STATUS_AWAIT_VERIFY|rescanAutoPolicy#" + stillFound.getId()));
		// The finding is still on the console, so this sync judges the rescan unpassed and sends
		// the vulnerability back to VUL_STATUS_AWAIT_DEAL.
		assertTrue(batchScheduler.runOnce("SYNC_TSC"));

		assertTrue(rescan(stillFound.getId()).contains("|VUL_RESCAN_STATUS_VERIFY_UNPASS|"));
		assertEquals("VUL_STATUS_AWAIT_DEAL", status(stillFound.getId()));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_RESCAN_UNPASS'"
				+ " AND NEW_VUL_STATUS_CODE = 'VUL_STATUS_AWAIT_DEAL'", Integer.class, stillFound.getId()));
		// Finding the issue again leaves a single CUR_VUL row for the host.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP = '10.79.0.22'", Integer.class));
	}

	@Test
	@Transactional
	void aScheduleIsStoredOnceForAnAwaitingVulAndWaitsWhileTheConsoleIsAtItsLimit() throws Exception {
		TscStandIn tsc = TestStandIns.tsc();
		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, IP, PORT, RISK_ID, PRODUCT, CUR_SEVERITY_CODE) VALUES"
				+ " ('VUL_STATUS_AWAIT_RESCAN', '10.79.0.23', '443', '979004', 'SC', 'VUL_SEVERITY_HIGH'),"
				+ " ('VUL_STATUS_AWAIT_DEAL', '10.79.0.23', '443', '979005', 'SC', 'VUL_SEVERITY_HIGH')");
		CurVul waiting = vul("10.79.0.23", "979004");
		CurVul notAwaiting = vul("10.79.0.23", "979005");
		// A far-future schedule for the awaiting row and a request for a row in
		// VUL_STATUS_AWAIT_DEAL, which rescanOnSchedule must skip.
		RescanVulReq first = new RescanVulReq();
		first.setVulId(waiting.getId());
		first.setScheduleTime("2030-01-01 00:00:00");
		first.setCreatePolicy(true);
		first.setPolicyId("7");
		RescanVulReq skipped = new RescanVulReq();
		skipped.setVulId(notAwaiting.getId());
		skipped.setScheduleTime("2030-01-01 00:00:00");
		skipped.setCreatePolicy(false);
		rescanFacade.rescanOnSchedule(Map.of(first, waiting, skipped, notAwaiting), new UserProfile("a1001", false, null));
		assertEquals("-|VUL_RESCAN_STATUS_AWAIT_VERIFY|-", rescan(waiting.getId()));
		// With createPolicy true, the given policy id "7" is not stored.
		assertNull(jdbc.queryForObject("SELECT POLICY_ID FROM CUR_VUL_RESCAN WHERE VUL_ID = ?", String.class, waiting.getId()));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_RESCAN WHERE VUL_ID = ?", Integer.class, notAwaiting.getId()));

		// A second request for the same vulnerability, now due and naming an existing policy; the
		// latest row carries its name, and exactly one of its rows has a due schedule time.
		RescanVulReq again = new RescanVulReq();
		again.setVulId(waiting.getId());
		again.setScheduleTime(DateUtil.format(new Date(System.currentTimeMillis() - 60000), "yyyy-MM-dd HH:mm:ss"));
		again.setCreatePolicy(false);
		again.setPolicyId("7");
		again.setPolicyName("Existing Policy");
		rescanFacade.rescanOnSchedule(Map.of(again, waiting), new UserProfile("a1001", false, null));
		assertEquals("-|VUL_RESCAN_STATUS_AWAIT_VERIFY|Existing Policy", rescan(waiting.getId()));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_RESCAN WHERE VUL_ID = ? AND SCHEDULE_TIME < LOCALTIMESTAMP",
				Integer.class, waiting.getId()));

		// A limit of 0 active scans makes RESCAN hold back: runOnce still returns true, but
		// status, rescan row and console repositories stay unchanged.
		envUtil.updateCodeValueByKeys(EnvConfig.CATE.SCANTOOL, EnvConfig.SCANTOOLPARAMETER.SCAN_ACTIVE_MAX_COUNT, "0");
		Set<Long> repositories = tsc.repositoryIds();
		assertTrue(batchScheduler.runOnce(RESCAN));

		assertEquals("VUL_STATUS_AWAIT_RESCAN", status(waiting.getId()));
		assertEquals("-|VUL_RESCAN_STATUS_AWAIT_VERIFY|Existing Policy", rescan(waiting.getId()));
		assertEquals(repositories, tsc.repositoryIds());
	}

	/**
	 * Builds an imported finding with just the fields the repository comparison reads: product,
	 * ip, port and risk id.
	 */
	private static CurVul imported(String ip, String port, String riskId) {
		CurVul vul = new CurVul();
		vul.setProduct("Nessus");
		vul.setIp(ip);
		vul.setPort(port);
		vul.setRiskId(riskId);
		vul.setCreateDate(new Date());
		vul.setCreateUser("ics");
		return vul;
	}

	@Test
	@Transactional
	void anImportWithoutPortIsAddedToTheRescanRepositoryOnce() throws Exception {
		// The repository already has this host and risk id with port 80; the import carries no
		// port.
		jdbc.update("INSERT INTO RESCAN_REPOSITORY (PRODUCT, IP, PORT, RISK_ID) VALUES ('Nessus', '10.79.2.1', '80', '971011')");
		for (int run = 0; run < 2; run++) {
			rescanRepoFacade.updateRescanRepository("Nessus", List.of(imported("10.79.2.1", null, "971011")));
		}
		// After two identical imports, only one port-less row remains for the host, so the import
		// neither duplicates nor keeps the port-80 row.
		assertEquals(List.of("-|971011"), jdbc.queryForList("SELECT COALESCE(PORT, '-') || '|' || RISK_ID FROM RESCAN_REPOSITORY WHERE IP = '10.79.2.1'",
				String.class));
	}

	@Test
	@Transactional
	void otherProductsAreJudgedAgainstTheRescanRepositoryThatImportsKeepInStep() throws Exception {
		jdbc.update("INSERT INTO RESCAN_REPOSITORY (PRODUCT, IP, PORT, RISK_ID) VALUES ('Nessus', '10.79.1.1', '80', '971001'), ('Nessus', '10.79.1.1', '22', '971002')");
		Long kept = jdbc.queryForObject("SELECT ID FROM RESCAN_REPOSITORY WHERE IP = '10.79.1.1' AND RISK_ID = '971001'", Long.class);

		rescanRepoFacade.updateRescanRepository("Nessus", List.of(imported("10.79.1.1", "80", "971001"), imported("10.79.1.2", "443", "971003")));

		// The matching row keeps its ID, the port-22 row the import lacks is removed, and the new
		// finding is added; the CASE prints an ID only for the kept row, so the new row starts
		// with "|".
		assertEquals(List.of(kept + "|10.79.1.1|80|971001", "|10.79.1.2|443|971003"), jdbc.queryForList("SELECT CASE WHEN ID = ? THEN CAST(ID AS VARCHAR) ELSE '' END"
				+ " || '|' || IP || '|' || PORT || '|' || RISK_ID FROM RESCAN_REPOSITORY WHERE IP LIKE '10.79.1.%' ORDER BY IP, RISK_ID", String.class, kept));

		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, IP, PORT, RISK_ID, PRODUCT) VALUES ('VUL_STATUS_AWAIT_RESCAN', '10.79.1.1', '80', '971001', 'Nessus'),"
				+ " ('VUL_STATUS_AWAIT_RESCAN', '10.79.1.1', '22', '971002', 'Nessus')");
		CurVul stillThere = vul("10.79.1.1", "971001");
		CurVul gone = vul("10.79.1.1", "971002");
		// Rescan rows with a long-past schedule and no policy creation make both vulnerabilities
		// due at once.
		jdbc.update("INSERT INTO CUR_VUL_RESCAN (VUL_ID, SCHEDULE_TIME, CREATE_POLICY, RESCAN_STATUS_CODE) VALUES (?, '2000-01-01 00:00:00', FALSE,"
				+ " 'VUL_RESCAN_STATUS_AWAIT_VERIFY'), (?, '2000-01-01 00:00:00', FALSE, 'VUL_RESCAN_STATUS_AWAIT_VERIFY')", stillThere.getId(), gone.getId());

		// For this product, executeRescan judges against RESCAN_REPOSITORY instead of the console:
		// both rows get scan result 0, the one still listed fails, and the one removed passes.
		rescanFacade.executeRescan(SysConst.ProductType.Nessus);

		assertEquals("0|VUL_RESCAN_STATUS_VERIFY_UNPASS|-", rescan(stillThere.getId()));
		assertEquals("VUL_STATUS_AWAIT_DEAL", status(stillThere.getId()));
		assertEquals("0|VUL_RESCAN_STATUS_VERIFY_PASS|-", rescan(gone.getId()));
		assertEquals("VUL_STATUS_FINISH", status(gone.getId()));
		// The history of the passing vulnerability must show RESCAN_START followed by RESCAN_PASS,
		// in insertion order.
		assertEquals(List.of("STATUS_CHANGE_ACTION_RESCAN_START", "STATUS_CHANGE_ACTION_RESCAN_PASS"), jdbc.queryForList("SELECT ACTION_CODE"
				+ " FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? ORDER BY ID", String.class, gone.getId()));
	}
}
