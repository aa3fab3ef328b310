/*
 * Exercises the SCAN_DATA_HOUSEKEEPING job, which asks the scan console to delete the repository,
 * policy and scan result named in each open CUR_RISK_RESULT_HOUSEKEEPING record's SCAN_DATA JSON.
 * Each test seeds records, either through saveTscHousekeepingScanData or by direct insert, then
 * calls runOnce and reads the console's id lists and the current and history tables. A record is
 * expected to move to HIS_CUR_RISK_RESULT_HOUSEKEEPING with STATUS 1 once every item is deleted or
 * has used up the retry count from SCAN_DATA_DELETE_RETRY_COUNT. Until then it stays current with
 * STATUS 0.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.TestStandIns;
import com.valdaza.bean.mware.PolicyReq;
import com.valdaza.bean.mware.RepositoryReq;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.scan.housekeeping.IScanResultHousekeepingService;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import stubs.TscStandIn;

/**
 * SCAN_DATA_HOUSEKEEPING against the scan console stand-in; its records carry the vul ids 979501-979503.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class ScanDataHousekeepingJobTest {

	/**
	 * Schedule code handed to runOnce, which runs the job once and returns whether the run
	 * succeeded; every test here expects true.
	 */
	private static final String SCAN_DATA_HOUSEKEEPING = EnvConfig.SCHEDULE_CODE.SCAN_DATA_HOUSEKEEPING.toString();

	@Autowired
	private BatchScheduler batchScheduler;

	@Autowired
	private IScanToolMwareService scanToolMwareService;

	@Autowired
	private IScanResultHousekeepingService scanResultHousekeepingService;

	private JdbcTemplate jdbc;

	/**
	 * Setter injection builds the JdbcTemplate once Spring supplies the DataSource, so the helpers
	 * can read the tables the job writes.
	 */
	@Autowired
	void setDataSource(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	/**
	 * Starts the scan console before any test so the job's first run can reach it; tests that need
	 * its id lists call TestStandIns.tsc() again.
	 */
	@BeforeAll
	static void startConsole() throws Exception {
		TestStandIns.tsc();
	}

	/**
	 * Creates a repository on the console through the middleware service and returns its id as a
	 * string, the form the housekeeping record stores.
	 */
	private String repository(String name) throws Exception {
		RepositoryReq req = new RepositoryReq();
		req.setName(name);
		return scanToolMwareService.createRepository(req).getResponse().getId();
	}

	private String policy(String name) throws Exception {
		PolicyReq req = new PolicyReq();
		req.setName(name);
		return scanToolMwareService.createPolicy(req).getResponse().getId();
	}

	/**
	 * Returns STATUS|SCAN_DATA|RESPONSE for the one row whose JSON begins with the given vulId.
	 * For 979501 the pattern is {"vulId":979501,% so the trailing comma keeps a longer id such as
	 * 9795010 from matching. COALESCE turns a null RESPONSE into an empty string so the
	 * concatenation is not null, and queryForObject throws unless exactly one row matches.
	 */
	private String record(long vulId, String table) {
		return jdbc.queryForObject("SELECT STATUS || '|' || SCAN_DATA || '|' || COALESCE(RESPONSE, '') FROM " + table
				+ " WHERE SCAN_DATA LIKE ?", String.class, "{\"vulId\":" + vulId + ",%");
	}

	/**
	 * Uses the same vulId pattern as record but counts rows, so a test can assert that a record
	 * has left a table.
	 */
	private int count(long vulId, String table) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE SCAN_DATA LIKE ?", Integer.class, "{\"vulId\":" + vulId + ",%");
	}

	@Test
	void deletesWhatARescanLeftOnTheConsoleAndArchivesTheRecord() throws Exception {
		TscStandIn tsc = TestStandIns.tsc();
		String repositoryId = repository("rescanRepository#979501");
		String policyId = policy("rescanPolicy#979501");
		// A minimal report is enough to give the console a scan result id to delete.
		long scanResultId = tsc.loadNessus("<NessusClientData_v2><Report name=\"Housekeeping Test\"/></NessusClientData_v2>");
		// Queues one record for vulId 979501 that names the three console ids just created.
		scanResultHousekeepingService.saveTscHousekeepingScanData(repositoryId, policyId, String.valueOf(scanResultId), null, 979501L, "refused");

		assertTrue(batchScheduler.runOnce(SCAN_DATA_HOUSEKEEPING));

		// All three items are expected to be gone from the console after a single run.
		assertFalse(tsc.repositoryIds().contains(Long.valueOf(repositoryId)));
		assertFalse(tsc.policyIds().contains(Long.valueOf(policyId)));
		assertFalse(tsc.scanResultIds().contains(scanResultId));
		assertEquals(0, count(979501, "CUR_RISK_RESULT_HOUSEKEEPING"));
		// Limit 2 splits only at the first pipe, so archived[0] is STATUS and any pipes in the
		// JSON or response stay in archived[1].
		String[] archived = record(979501, "HIS_CUR_RISK_RESULT_HOUSEKEEPING").split("\\|", 2);
		assertEquals("1", archived[0]);
		// retryCount 1 shows that each item was deleted on the first attempt.
		assertTrue(archived[1].contains("\"deleteRepositoryData\":{\"id\":\"" + repositoryId + "\",\"deleted\":true,\"retryCount\":1}"));
		assertTrue(archived[1].contains("\"deletePolicyData\":{\"id\":\"" + policyId + "\",\"deleted\":true,\"retryCount\":1}"));
		assertTrue(archived[1].contains("\"deleteScanResultData\":{\"id\":\"" + scanResultId + "\",\"deleted\":true,\"retryCount\":1}"));
		// Split pieces minus one gives the occurrence count: three successful responses, one per
		// item.
		assertEquals(3, archived[1].split("\"isSuccess\":true").length - 1);
	}

	@Test
	void aRefusedDeleteIsRetriedUpToTheRetryCountAndThenTheRecordIsClosed() throws Exception {
		// These ids do not exist on the console, so every delete is answered with a not-found
		// error.
		scanResultHousekeepingService.saveTscHousekeepingScanData("979902", "979902", "979902", null, 979502L, "refused");

		// Below the configured count of 3 the record stays current with STATUS 0, and after run n
		// each of the three items shows retryCount n.
		for (int run = 1; run <= 2; run++) {
			assertTrue(batchScheduler.runOnce(SCAN_DATA_HOUSEKEEPING));
			String current = record(979502, "CUR_RISK_RESULT_HOUSEKEEPING");
			assertTrue(current.startsWith("0|"));
			assertEquals(3, current.split("\"deleted\":false,\"retryCount\":" + run + "}").length - 1);
		}
		// The third refused attempt reaches the count, so the record is archived even though
		// nothing was deleted.
		assertTrue(batchScheduler.runOnce(SCAN_DATA_HOUSEKEEPING));

		assertEquals(0, count(979502, "CUR_RISK_RESULT_HOUSEKEEPING"));
		String archived = record(979502, "HIS_CUR_RISK_RESULT_HOUSEKEEPING");
		assertTrue(archived.startsWith("1|"));
		assertEquals(3, archived.split("\"deleted\":false,\"retryCount\":3}").length - 1);
		// The response keeps one not-found message per attempt, so each message appears three
		// times.
		assertEquals(3, archived.split("Repository #979902 not found.").length - 1);
		assertEquals(3, archived.split("Policy #979902 not found.").length - 1);
		assertEquals(3, archived.split("Scan Result #979902 not found.").length - 1);
	}

	@Test
	void withRetryCountZeroARefusedDeleteStaysOpenAndARecordWithoutCountDoesNotStopTheRun() throws Exception {
		scanResultHousekeepingService.saveTscHousekeepingScanData("979904", "979904", "979904", null, 979504L, "refused");
		// This record's item has no retryCount field, and the run must still succeed around it.
		jdbc.update("INSERT INTO CUR_RISK_RESULT_HOUSEKEEPING (STATUS, SCAN_DATA, CREATE_USER) VALUES (0, ?, 'ics')",
				"{\"vulId\":979505,\"deletePolicyData\":{\"id\":\"979905\",\"deleted\":false}}");
		// The retry count is 0 for this run only. The finally block puts back 3 so later tests see
		// the usual value even if the assertion fails.
		jdbc.update("UPDATE CFG_ENVIRONMENT SET CODE_VALUE = '0' WHERE CODE = 'SCAN_DATA_DELETE_RETRY_COUNT'");
		try {
			assertTrue(batchScheduler.runOnce(SCAN_DATA_HOUSEKEEPING));
		} finally {
			jdbc.update("UPDATE CFG_ENVIRONMENT SET CODE_VALUE = '3' WHERE CODE = 'SCAN_DATA_DELETE_RETRY_COUNT'");
		}

		String current = record(979504, "CUR_RISK_RESULT_HOUSEKEEPING");
		assertTrue(current.startsWith("0|"));
		// With a count of 0 the refused record is not closed after one attempt; it stays at STATUS
		// 0 with retryCount 1 on each item.
		assertEquals(3, current.split("\"deleted\":false,\"retryCount\":1}").length - 1);
		assertTrue(record(979505, "CUR_RISK_RESULT_HOUSEKEEPING").startsWith("0|"));
	}

	@Test
	void aRecordWhoseItemsWereDeletedInDifferentRunsFinishes() throws Exception {
		TscStandIn tsc = TestStandIns.tsc();
		String repositoryId = repository("rescanRepository#979503");
		// Seeds a record left by an earlier run: the repository delete was refused once, the
		// policy is already deleted, and RESPONSE holds the earlier failure.
		jdbc.update("INSERT INTO CUR_RISK_RESULT_HOUSEKEEPING (STATUS, SCAN_DATA, RESPONSE, CREATE_USER) VALUES (0, ?, ?, 'ics')",
				"{\"vulId\":979503,\"deleteRepositoryData\":{\"id\":\"" + repositoryId + "\",\"deleted\":false,\"retryCount\":1},"
						+ "\"deletePolicyData\":{\"id\":\"979503\",\"deleted\":true,\"retryCount\":1}}",
				"REPOSITORY: {\"error_code\":\"143\",\"error_msg\":\"refused\",\"isSuccess\":false}");

		assertTrue(batchScheduler.runOnce(SCAN_DATA_HOUSEKEEPING));

		// The run deletes the remaining repository and archives the record, since its items are
		// now all deleted across two runs.
		assertFalse(tsc.repositoryIds().contains(Long.valueOf(repositoryId)));
		assertEquals(0, count(979503, "CUR_RISK_RESULT_HOUSEKEEPING"));
		assertTrue(record(979503, "HIS_CUR_RISK_RESULT_HOUSEKEEPING").startsWith("1|"));
	}
}
