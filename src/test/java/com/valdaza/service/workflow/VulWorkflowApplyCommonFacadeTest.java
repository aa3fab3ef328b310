/*
 * The tests insert a vulnerability, a two-level accept workflow and an apply row that links the
 * two, call checkNoActionVulWorkflow on the facade with reject requests, and then read the results
 * back with plain JDBC. The class has no @Transactional, so whatever the facade commits stays in
 * the database after the test. Each vulnerability id that vul() inserts goes into vulIds, and
 * deleteRows uses those ids to find and delete every dependent row. apply() needs the ids that
 * vul() and workflow() return, so it has to run after both.
 */
package com.valdaza.service.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.common.CurWorkflowMain;
import com.valdaza.bean.vulWorkflow.CheckVulWorkflowReq;
import com.valdaza.dao.workflow.IWorkflowDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.vulWorkflow.IVulWorkflowApplyCommonFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The system reject of pending applies (checkNoActionVulWorkflow) through the facade bean, in the
 * transactions it opens itself; the rows of each test are deleted afterwards.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class VulWorkflowApplyCommonFacadeTest {

	/**
	 * This is the bean under test. It opens and commits its own transactions, and the test has
	 * none of its own around it.
	 */
	@Autowired
	private IVulWorkflowApplyCommonFacade facade;

	@Autowired
	private IWorkflowDao workflowDao;

	/**
	 * Used both for the direct inserts and for the queries that check what the facade committed.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * Holds the ids that vul() records. Workflow rows are found only through the apply row, so a
	 * workflow() with no apply() would not be cleaned up.
	 */
	private final List<Long> vulIds = new ArrayList<>();

	/**
	 * Rejecting the pending apply closes level 1 with the description and skips level 2. It sets
	 * the main workflow to UNPASS, writes two workflow history rows under the applicant and one
	 * status change, and queues mail to the applicant and the level-1 approver.
	 */
	@Test
	void rejectsPendingAppliesBackToAwaitingHandlingWithHistoryAndMail() throws Exception {
		long vulId = vul();
		Long mainId = workflow();
		long applyId = apply(vulId, mainId);

		// Sends one reject request for the apply, with its description.
		facade.checkNoActionVulWorkflow(List.of(reject(applyId, "no action in time")), "ics");

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		assertEquals("WORKFLOW_STATUS_MAIN_UNPASS", jdbc.queryForObject("SELECT STATUS_CODE FROM CUR_WORKFLOW_MAIN WHERE ID = ?", String.class, mainId));
		// COALESCE turns a null description into the text 'null', so that the null on the skipped
		// level 2 can be compared inside a string. ORDER BY LEVEL puts level 1 first.
		assertEquals(List.of("WORKFLOW_STATUS_REJECT no action in time", "WORKFLOW_STATUS_NOT_DO_CHECK null"), jdbc.queryForList(
				"SELECT STATUS_CODE || ' ' || COALESCE(DESCRIPTION, 'null') FROM CUR_WORKFLOW WHERE WORKFLOW_MAIN_ID = ? ORDER BY LEVEL", String.class, mainId));
		// ORDER BY ID keeps the rows in the order they were written: first the REJECT action for
		// the level, then the UNPASS action for the apply. Both carry the applicant E002 and the
		// rejection text.
		assertEquals(List.of("WORKFLOW_ACTION_VUL_ACCEPT_APPLY_REJECT E002 no action in time", "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_UNPASS E002 no action in time"),
				jdbc.queryForList("SELECT ACTION_CODE || ' ' || APPLY_EMP_ID || ' ' || DESCRIPTION FROM CUR_VUL_HISTORY_WORKFLOW WHERE VUL_ID = ? AND APPLY_ID = ? ORDER BY ID",
						String.class, vulId, applyId));
		// VUL_STATUS_CODE moves from AWAIT_CHECK to AWAIT_DEAL, while LAST_VUL_STATUS_CODE keeps
		// the CHECK_ACCEPT value that vul() seeded.
		assertEquals(Map.of("VUL_STATUS_CODE", "VUL_STATUS_AWAIT_DEAL", "LAST_VUL_STATUS_CODE", "VUL_STATUS_CHECK_ACCEPT"),
				jdbc.queryForMap("SELECT VUL_STATUS_CODE, LAST_VUL_STATUS_CODE FROM CUR_VUL WHERE ID = ?", vulId));
		assertEquals(List.of("STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_UNPASS VUL_STATUS_AWAIT_CHECK VUL_STATUS_AWAIT_DEAL"), jdbc.queryForList(
				"SELECT ACTION_CODE || ' ' || ORI_VUL_STATUS_CODE || ' ' || NEW_VUL_STATUS_CODE FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?", String.class, vulId));
		// ORDER BY R.EMP_ID puts E001, the level-1 approver from workflow(), ahead of E002, the
		// applicant. E001 is a CC recipient and E002 a TO recipient of the same event.
		assertEquals(List.of("NOTI_EVENT_VUL_ACCEPT_APPLY_UNPASS E001 EMAIL_RECEPIENT_CC", "NOTI_EVENT_VUL_ACCEPT_APPLY_UNPASS E002 EMAIL_RECEPIENT_TO"), jdbc.queryForList(
				"SELECT T.NOTI_EVENT_CODE || ' ' || R.EMP_ID || ' ' || R.RECEPIENT_CODE FROM BATCH_EMAIL_MAIN M JOIN CFG_EMAIL_TEMPLATE T ON T.ID = M.EMAIL_TEMPLATE_ID"
						+ " JOIN BATCH_EMAIL_MAIN_RECEPIENT R ON R.EMAIL_MAIN_ID = M.ID WHERE M.VUL_ID = ? ORDER BY R.EMP_ID", String.class, vulId));
	}

	/**
	 * The second request names apply id -1, which matches no row. The facade throws MS03002, and
	 * the first, valid reject is undone with it: the statuses stay as seeded, and no history or
	 * mail rows exist.
	 */
	@Test
	void aFailingApplyRollsBackTheWholeCall() throws Exception {
		long vulId = vul();
		Long mainId = workflow();
		long applyId = apply(vulId, mainId);

		IcsException failed = assertThrows(IcsException.class,
				() -> facade.checkNoActionVulWorkflow(List.of(reject(applyId, null), reject(-1L, null)), "ics"));
		assertEquals("MS03002", failed.getCode());

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		assertEquals("WORKFLOW_STATUS_MAIN_AWAIT_CHECK", jdbc.queryForObject("SELECT STATUS_CODE FROM CUR_WORKFLOW_MAIN WHERE ID = ?", String.class, mainId));
		assertEquals("VUL_STATUS_AWAIT_CHECK", jdbc.queryForObject("SELECT VUL_STATUS_CODE FROM CUR_VUL WHERE ID = ?", String.class, vulId));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_WORKFLOW WHERE VUL_ID = ?", Integer.class, vulId));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?", Integer.class, vulId));
	}

	/**
	 * This runs after each test, including failed ones. Child rows go before their parents:
	 * recipients before mails, and workflow levels before their mains. The levels and mains are
	 * found through CUR_VUL_WORKFLOW_APPLY, so the apply rows go after them, and the vulnerability
	 * goes last.
	 */
	@AfterEach
	void deleteRows() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		for (Long vulId : vulIds) {
			jdbc.update("DELETE FROM BATCH_EMAIL_MAIN_RECEPIENT WHERE EMAIL_MAIN_ID IN (SELECT ID FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?)", vulId);
			jdbc.update("DELETE FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?", vulId);
			jdbc.update("DELETE FROM CUR_VUL_HISTORY_WORKFLOW WHERE VUL_ID = ?", vulId);
			jdbc.update("DELETE FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?", vulId);
			jdbc.update("DELETE FROM CUR_WORKFLOW WHERE WORKFLOW_MAIN_ID IN (SELECT WORKFLOW_MAIN_ID FROM CUR_VUL_WORKFLOW_APPLY WHERE VUL_ID = ?)", vulId);
			jdbc.update("DELETE FROM CUR_WORKFLOW_MAIN WHERE ID IN (SELECT WORKFLOW_MAIN_ID FROM CUR_VUL_WORKFLOW_APPLY WHERE VUL_ID = ?)", vulId);
			jdbc.update("DELETE FROM CUR_VUL_WORKFLOW_APPLY WHERE VUL_ID = ?", vulId);
			jdbc.update("DELETE FROM CUR_VUL WHERE ID = ?", vulId);
		}
	}

	/**
	 * Builds a request with isApprove false. The description may be null, as in the rollback test.
	 */
	private static CheckVulWorkflowReq reject(long applyId, String description) {
		CheckVulWorkflowReq req = new CheckVulWorkflowReq();
		req.setCurVulWorkflowApplyId(applyId);
		req.setIsApprove(false);
		req.setRejectionDescription(description);
		return req;
	}

	/**
	 * The id is added to vulIds before it is returned, so cleanup covers it even if later setup
	 * throws. E002 is both the current processor and the device manager.
	 */
	private long vul() {
		long id = new SimpleJdbcInsert(dataSource).withTableName("CUR_VUL").usingGeneratedKeyColumns("ID").executeAndReturnKey(Map.of(
				"VUL_STATUS_CODE", "VUL_STATUS_AWAIT_CHECK", "LAST_VUL_STATUS_CODE", "VUL_STATUS_CHECK_ACCEPT", "CUR_PROC_EMP_ID", "E002",
				"ORI_DEVICE_MANAGE_EMP_ID", "E002", "CUR_SEVERITY_CODE", "VUL_SEVERITY_HIGH", "IP", "10.88.1.1", "PRODUCT", "SC", "RISK_NAME", "facade test")).longValue();
		vulIds.add(id);
		return id;
	}

	/**
	 * Level 1 is CHECKING with E001 as its real approver, and level 2 is AWAIT_CHECK with admin as
	 * its real approver.
	 */
	private Long workflow() throws Exception {
		CurWorkflowMain main = new CurWorkflowMain();
		main.setApplyTypeCode("WORKFLOW_APPLY_TYPE_VUL_ACCEPT");
		main.setStatusCode("WORKFLOW_STATUS_MAIN_AWAIT_CHECK");
		main.setCreateUser("E002");
		Long mainId = workflowDao.insertCurWorkflowMain(main).getId();
		List<CurWorkflow> levels = new ArrayList<>();
		for (String rule : List.of("WORKFLOW_TARGET_LEVEL_UPPER_ONE", "WORKFLOW_ASSIGN_EMP_INFO_SECURE_ADMIN")) {
			CurWorkflow level = new CurWorkflow();
			level.setWorkflowMainId(mainId);
			// levels.isEmpty() is true only on the first rule, so this works only for exactly two
			// rules: the first becomes level 1 and every later one becomes level 2.
			level.setLevel(levels.isEmpty() ? 1L : 2L);
			level.setStatusCode(levels.isEmpty() ? "WORKFLOW_STATUS_CHECKING" : "WORKFLOW_STATUS_AWAIT_CHECK");
			level.setApproveTargetValue(rule);
			level.setRealApproveTargetValue(levels.isEmpty() ? "E001" : "admin");
			levels.add(level);
		}
		workflowDao.insertCurWorkflow(levels);
		return mainId;
	}

	/**
	 * Links the vulnerability to the workflow main, with E002 as the applicant. Cleanup finds this
	 * row by VUL_ID.
	 */
	private long apply(long vulId, Long mainId) {
		return new SimpleJdbcInsert(dataSource).withTableName("CUR_VUL_WORKFLOW_APPLY").usingGeneratedKeyColumns("ID").executeAndReturnKey(Map.of(
				"VUL_ID", vulId, "WORKFLOW_MAIN_ID", mainId, "APPLY_TYPE_CODE", "WORKFLOW_APPLY_TYPE_VUL_ACCEPT", "APPLY_EMP_ID", "E002",
				"DESCRIPTION", "accept the risk", "CREATE_USER", "E002")).longValue();
	}
}
