/*
 * Each test adds its own CFG_EMP row with JdbcTemplate, runs EMP_SYNC once through
 * BatchScheduler.runOnce, and then checks the branch, employee, role and log tables with SQL. The
 * first test covers a successful sync: directory entries are written, and an employee the
 * directory lacks is deactivated and loses its roles. The second changes the stored LDAP password
 * and checks that the failed run deactivates no one and logs ER03301.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.TestStandIns;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.util.generic.EnvUtil;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * EMP_SYNC against the directory stand-in; each test rolls back, so the shared database keeps its seed employees.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class EmpSyncJobTest {

	@Autowired
	private BatchScheduler batchScheduler;

	@Autowired
	private EnvUtil envUtil;

	@Autowired
	private DataSource dataSource;

	/**
	 * Starts the shared directory before any test runs, so the sync has a server to bind to.
	 */
	@BeforeAll
	static void startDirectory() throws Exception {
		TestStandIns.ldap();
	}

	@Test
	void reloadsBranchesAndEmployeesFromTheDirectory() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Adds an active employee the directory does not contain, with one role (the lowest
		// CFG_ROLE id), to observe what the sync does to employees it no longer finds.
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, BRANCH_ID, EMP_STATUS) VALUES ('sync-gone', 'Gone Person', '001', 1)");
		jdbc.update("INSERT INTO MAP_EMP_ROLE (EMP_ID, ROLE_ID, CREATE_USER) SELECT 'sync-gone', MIN(ID), 'ics' FROM CFG_ROLE");

		// runOnce returns true when the EMP_SYNC run completes.
		assertTrue(batchScheduler.runOnce(EnvConfig.SCHEDULE_CODE.EMP_SYNC.toString()));

		assertEquals("Information Security Department", jdbc.queryForObject("SELECT BRANCH_NAME FROM CFG_BRANCH WHERE BRANCH_ID = '001'", String.class));
		// COUNT over an IN list equals 3 only if all three branch ids exist after the run.
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM CFG_BRANCH WHERE BRANCH_ID IN ('001', '002', '101')", Integer.class));
		Map<String, Object> alice = jdbc.queryForMap("SELECT NAME, BRANCH_ID, EMP_STATUS FROM CFG_EMP WHERE ID = 'a1001'");
		assertEquals("Alice Lin", alice.get("NAME"));
		assertEquals("001", alice.get("BRANCH_ID"));
		assertEquals(1, alice.get("EMP_STATUS"));
		// All six directory accounts must be present and active, with EMP_STATUS 1.
		assertEquals(6, jdbc.queryForObject("SELECT COUNT(*) FROM CFG_EMP WHERE EMP_STATUS = 1 AND ID IN ('a1001', 'a1002', 'b2001', 'b2002', 'c3001', 'c3002')", Integer.class));
		// The row the directory lacks is kept but set to EMP_STATUS 0, and its role mappings are
		// deleted; a synced employee such as a1001 keeps its roles.
		assertEquals(0, jdbc.queryForObject("SELECT EMP_STATUS FROM CFG_EMP WHERE ID = 'sync-gone'", Integer.class));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM MAP_EMP_ROLE WHERE EMP_ID = 'sync-gone'", Integer.class));
		assertTrue(jdbc.queryForObject("SELECT COUNT(*) FROM MAP_EMP_ROLE WHERE EMP_ID = 'a1001'", Integer.class) > 0);
	}

	@Test
	void aRefusedDirectoryBindFailsTheRunAndKeepsTheEmployees() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, BRANCH_ID, EMP_STATUS) VALUES ('sync-kept', 'Kept Person', '001', 1)");
		// A password the directory refuses makes the sync's bind fail.
		envUtil.updateCodeValueByKeys(EnvConfig.CATE.LDAP, EnvConfig.LDAP_PARAMETER.PASSWORD, "wrong-password");

		// runOnce reports the failed run as false rather than throwing.
		assertFalse(batchScheduler.runOnce(EnvConfig.SCHEDULE_CODE.EMP_SYNC.toString()));

		// The employee the directory would not confirm keeps EMP_STATUS 1, so a failed run changes
		// no one.
		assertEquals(1, jdbc.queryForObject("SELECT EMP_STATUS FROM CFG_EMP WHERE ID = 'sync-kept'", Integer.class));
		// The log row holds message text, so its code is found by joining MESSAGE on that text for
		// the newest BATCH_SCHEDULE_LOG row.
		assertEquals("ER03301", jdbc.queryForObject("SELECT M.CODE FROM BATCH_SCHEDULE_LOG L JOIN MESSAGE M ON M.MESSAGE = L.MESSAGE"
				+ " WHERE L.ID = (SELECT MAX(ID) FROM BATCH_SCHEDULE_LOG)", String.class));
	}
}
