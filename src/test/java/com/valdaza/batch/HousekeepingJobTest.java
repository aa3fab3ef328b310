/*
 * Seeds current-table rows for one finished risk result (9101) and one still in progress (9102),
 * plus a sync employee and a sync branch. It then runs Application.main with HOUSEKEEPING and
 * checks row by row what moved to the HIS_ tables. Application.main builds a separate context, so
 * the class has no @Transactional: the inserts must be committed to be visible there, and they are
 * not rolled back afterwards.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valdaza.Application;
import com.valdaza.util.generic.EmailUtil;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * HOUSEKEEPING through Application: finished scan data and sync rows move to HIS_*, the run is logged.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class HousekeepingJobTest {

	/**
	 * Created in setDataSource, which Spring calls with the context's DataSource before the test
	 * runs.
	 */
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private TaskExecutor emailTaskExecutor;

	@Autowired
	void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Test
	void archivesAndDeletesFinishedRowsAndLogsTheRun() throws Exception {
		// 9101 is finished in its job, sync and analysis states; 9102 is still at start, unsynced
		// and unanalysed. The assertions expect only 9101's rows to move.
		jdbcTemplate.update("INSERT INTO CUR_RISK_RESULT_MONITOR (RISK_RESULT_ID, STATUS, JOB_STATUS_CODE, SYNC_STATUS_CODE, SYNC_COUNT, ANALYSIS_STATUS_CODE, ANALYSIS_COUNT)"
				+ " VALUES (9101, 1, 'RISK_RESULT_JOB_STATUS_FINISH', 'RISK_RESULT_SYNC_STATUS_SYNC_FINISH', 0, 'RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH', 0),"
				+ " (9102, 1, 'RISK_RESULT_JOB_STATUS_START', 'RISK_RESULT_SYNC_STATUS_UNSYNC', 0, 'RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS', 0)");
		// Each result gets a SYNC_RISK row, but only 9101 gets an institution row, which must
		// follow it into history.
		jdbcTemplate.update("INSERT INTO SYNC_RISK (ID, RISK_RESULT_ID, PLUGIN_ID, IP) VALUES (9101, 9101, '10001', '10.9.1.1'), (9102, 9102, '10001', '10.9.1.2')");
		jdbcTemplate.update("INSERT INTO SYNC_RISK_INSTITUTION_INFO (RISK_ID, INSTITUTION, DEF_RISK_ID) VALUES (9101, 'CVE', 'CVE-9101')");
		// The housekeeping rows differ in STATUS (1 for 9101, 0 for 9102); the assertions expect
		// only the first to be archived.
		jdbcTemplate.update("INSERT INTO CUR_RISK_RESULT_HOUSEKEEPING (RISK_RESULT_ID, STATUS) VALUES (9101, 1), (9102, 0)");
		jdbcTemplate.update("INSERT INTO SYNC_EMP (EMP_ID, NAME) VALUES ('hk-emp', 'Housekeeping')");
		jdbcTemplate.update("INSERT INTO SYNC_BRANCH (BRANCH_ID, BRANCH_NAME) VALUES ('hk-branch', 'Housekeeping')");
		// Baseline of the log table; COALESCE turns an empty table into 0, so the later query can
		// pick out the logs this run writes (ID greater than the baseline).
		Long lastLog = jdbcTemplate.queryForObject("SELECT COALESCE(MAX(ID), 0) FROM BATCH_SCHEDULE_LOG", Long.class);

		try {
			// Runs the job by its schedule code in a separately built context, the same way a
			// command-line start does.
			Application.main(new String[] { "HOUSEKEEPING" });
		} finally {
			// Application's own context has closed its executor; this context keeps sending mail with its own.
			EmailUtil.setEmailTaskExecutor(emailTaskExecutor);
		}

		// Each archived row must be in its HIS_ table and gone from the current one, while 9102's
		// rows must stay in place.
		assertEquals(1, count("HIS_CUR_RISK_RESULT_MONITOR WHERE RISK_RESULT_ID = 9101"));
		assertEquals(0, count("CUR_RISK_RESULT_MONITOR WHERE RISK_RESULT_ID = 9101"));
		assertEquals(1, count("CUR_RISK_RESULT_MONITOR WHERE RISK_RESULT_ID = 9102"));
		assertEquals(1, count("HIS_SYNC_RISK WHERE ID = 9101"));
		assertEquals(0, count("SYNC_RISK WHERE ID = 9101"));
		assertEquals(1, count("SYNC_RISK WHERE ID = 9102"));
		assertEquals(1, count("HIS_SYNC_RISK_INSTITUTION_INFO WHERE RISK_ID = 9101"));
		assertEquals(1, count("HIS_CUR_RISK_RESULT_HOUSEKEEPING WHERE RISK_RESULT_ID = 9101"));
		assertEquals(1, count("CUR_RISK_RESULT_HOUSEKEEPING WHERE RISK_RESULT_ID = 9102"));
		assertEquals(1, count("HIS_SYNC_EMP WHERE EMP_ID = 'hk-emp'"));
		assertEquals(1, count("HIS_SYNC_BRANCH WHERE BRANCH_ID = 'hk-branch'"));
		// Unlike the risk tables, SYNC_EMP must be empty afterwards, not just missing hk-emp.
		assertEquals(0, count("SYNC_EMP"));
		// queryForObject requires exactly one row, so this also proves a single HOUSEKEEPING log
		// with END_TIME set was written after the baseline.
		assertEquals("FINISH", jdbcTemplate.queryForObject("SELECT L.EXECUTE_STATUS FROM BATCH_SCHEDULE_LOG L JOIN BATCH_SCHEDULE S ON S.ID = L.SCHEDULE_ID"
				+ " WHERE S.SCHEDULE_CODE = 'HOUSEKEEPING' AND L.ID > ? AND L.END_TIME IS NOT NULL", String.class, lastLog));
		// The schedule row itself must also record FINISH as the last run's status.
		assertEquals("FINISH", jdbcTemplate.queryForObject("SELECT EXECUTE_STATUS FROM BATCH_SCHEDULE WHERE SCHEDULE_CODE = 'HOUSEKEEPING'", String.class));
	}

	/**
	 * Appends the caller's text after FROM, so count("SYNC_EMP") runs SELECT COUNT(*) FROM
	 * SYNC_EMP.
	 */
	private int count(String from) {
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + from, Integer.class);
	}
}
