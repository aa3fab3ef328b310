/*
 * The tests build approval workflows straight through IWorkflowDao, either from the configured
 * rules of an apply type or from an explicit rule list, and insert a vulnerability with a chosen
 * device manager. They then drive the service's check with requests from the check helper and read
 * the level and main statuses back with JDBC. check returns a bean describing the next level, or
 * null once nothing is left to approve. The tests rely on selectAllLevel listing the levels in
 * level order, so that index 0 is level 1.
 */
package com.valdaza.service.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valdaza.bean.common.CfgWorkflow;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.common.CurWorkflowMain;
import com.valdaza.bean.riskRecast.WizardData;
import com.valdaza.bean.workflow.WorkflowCheckBean;
import com.valdaza.bean.workflow.WorkflowCheckData;
import com.valdaza.dao.workflow.IWorkflowDao;
import com.valdaza.exception.generic.IcsException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * Approval workflows through the WorkflowCommonService bean, over the seeded workflow definitions
 * (level 1 the applicant's supervisor, level 2 the security administrator); rolled back after each test.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class WorkflowCommonServiceTest {

	@Autowired
	private IWorkflowCommonService workflowCommonService;

	/**
	 * Used for setup and for reading the level ids and their real approvers.
	 */
	@Autowired
	private IWorkflowDao workflowDao;

	@Autowired
	private DataSource dataSource;

	/**
	 * E001 approves level 1, and control passes to level 2 with admin as its approver while the
	 * main workflow stays AWAIT_CHECK. admin then approves level 2, which ends the workflow as
	 * PASS with no next level left.
	 */
	@Test
	void approvalWalksEachLevelToPass() throws Exception {
		long vulId = vul("E002");
		Long mainId = workflow("WORKFLOW_APPLY_TYPE_VUL_ACCEPT", "E001");
		List<CurWorkflow> levels = workflowDao.selectAllLevel(mainId);

		WorkflowCheckBean next = workflowCommonService.check(check(mainId, levels.get(0).getId(), vulId, "E001", true));
		assertEquals(2L, next.getNextLevel());
		assertEquals("admin", next.getNextRealTargetValue());
		assertEquals("WORKFLOW_STATUS_CHECKING", next.getNextStatusCode());
		assertEquals("WORKFLOW_STATUS_MAIN_AWAIT_CHECK", mainStatus(mainId));
		assertEquals(List.of(levels.get(1).getId()),
				workflowCommonService.getNextLevel(mainId).stream().map(CurWorkflow::getId).collect(Collectors.toList()));

		// The description is stored through the service before level 2 is checked, and the wizard
		// at the end shows it on level 2. Level 1 shows null because it got none.
		CurWorkflow description = new CurWorkflow();
		description.setId(levels.get(1).getId());
		description.setDescription("fixed by the owner");
		description.setUpdateUser("admin");
		workflowCommonService.updateWorkflowDescription(description);
		// Approving the last level returns null, not a bean.
		assertNull(workflowCommonService.check(check(mainId, levels.get(1).getId(), vulId, "admin", true)));
		assertEquals("WORKFLOW_STATUS_MAIN_PASS", mainStatus(mainId));
		assertEquals(List.of(), workflowCommonService.getNextLevel(mainId));

		List<WizardData> wizard = workflowCommonService.queryWizardInfoByWorkflowMainId(mainId);
		// Each entry reads: level, status name, rule name, real approver name, description. E001
		// and admin appear here by display name.
		assertEquals(List.of("1 Approved Direct supervisor Supervisor One null", "2 Approved Information security administrator System Administrator fixed by the owner"),
				wizard.stream().map(w -> w.getLevel() + " " + w.getStatusCodeName() + " " + w.getApproveTargetValueName() + " "
						+ w.getRealApproveTargetValueName() + " " + w.getDescription()).collect(Collectors.toList()));
	}

	/**
	 * E002 is not the level-1 approver, so check throws MS05001 and changes no status. E001 then
	 * rejects, which marks level 1 REJECT, skips level 2 as NOT_DO_CHECK and sets the main
	 * workflow to UNPASS.
	 */
	@Test
	void rejectClosesLaterLevelsAndAWrongApproverIsRefused() throws Exception {
		long vulId = vul("E002");
		Long mainId = workflow("WORKFLOW_APPLY_TYPE_VUL_ACCEPT", "E001");
		List<CurWorkflow> levels = workflowDao.selectAllLevel(mainId);

		IcsException refused = assertThrows(IcsException.class,
				() -> workflowCommonService.check(check(mainId, levels.get(0).getId(), vulId, "E002", true)));
		assertEquals("MS05001", refused.getCode());
		assertEquals(List.of("WORKFLOW_STATUS_CHECKING", "WORKFLOW_STATUS_AWAIT_CHECK"), statuses(mainId));

		// A reject also returns null.
		assertNull(workflowCommonService.check(check(mainId, levels.get(0).getId(), vulId, "E001", false)));
		assertEquals(List.of("WORKFLOW_STATUS_REJECT", "WORKFLOW_STATUS_NOT_DO_CHECK"), statuses(mainId));
		assertEquals("WORKFLOW_STATUS_MAIN_UNPASS", mainStatus(mainId));
	}

	/**
	 * Once level 1 is approved, each later level gets its real approver from its rule. If a rule
	 * finds nobody, that level is skipped, and the next approval jumps over it.
	 */
	@Test
	void laterApproversAreRecomputedFromTheirRule() throws Exception {
		long vulId = vul("E001");
		Long mainId = workflowOf(List.of("WORKFLOW_TARGET_LEVEL_UPPER_ONE", "WORKFLOW_TARGET_LEVEL_UPPER_ONE",
				"WORKFLOW_TARGET_LEVEL_UPPER_ONE", "WORKFLOW_TARGET_LEVEL_ORI_DEVICE_MANAGE_EMP_ID", "WORKFLOW_ASSIGN_EMP_INFO_SECURE", "WORKFLOW_ASSIGN_EMP_SYSTEM_ADMIN"), "E002");
		List<CurWorkflow> levels = workflowDao.selectAllLevel(mainId);

		// After E002 approves, the expected approvers are: level 2 is the supervisor of E002,
		// which is E001; level 4 is the device manager that vul("E001") set; level 5 gives E001;
		// level 6 gives admin.
		workflowCommonService.check(check(mainId, levels.get(0).getId(), vulId, "E002", true));
		assertEquals(Arrays.asList("E002", "E001", null, "E001", "E001", "admin"),
				workflowDao.selectAllLevel(mainId).stream().map(CurWorkflow::getRealApproveTargetValue).collect(Collectors.toList()));

		// level 3 is the supervisor of E001, who has none: that level is not checked
		assertEquals(List.of("WORKFLOW_STATUS_APPROVE", "WORKFLOW_STATUS_CHECKING", "WORKFLOW_STATUS_NOT_DO_CHECK", "WORKFLOW_STATUS_AWAIT_CHECK",
				"WORKFLOW_STATUS_AWAIT_CHECK", "WORKFLOW_STATUS_AWAIT_CHECK"), statuses(mainId));
		// Level 3 is NOT_DO_CHECK, so approving level 2 hands control to level 4.
		assertEquals(4L, workflowCommonService.check(check(mainId, levels.get(1).getId(), vulId, "E001", true)).getNextLevel());
	}

	/**
	 * Copies the approveTargetValue of each configured level, in the order the DAO returns them.
	 */
	private Long workflow(String applyType, String firstApprover) throws Exception {
		List<String> rules = new ArrayList<>();
		for (CfgWorkflow cfg : workflowDao.selectCfgWorkflowByApplyType(applyType)) {
			rules.add(cfg.getApproveTargetValue());
		}
		return workflowOf(rules, firstApprover);
	}

	/**
	 * Every main is typed VUL_ACCEPT whatever the rules are. Only the first level starts as
	 * CHECKING with a real approver; the later levels wait with a null approver until check fills
	 * them in.
	 */
	private Long workflowOf(List<String> rules, String firstApprover) throws Exception {
		CurWorkflowMain main = new CurWorkflowMain();
		main.setApplyTypeCode("WORKFLOW_APPLY_TYPE_VUL_ACCEPT");
		main.setStatusCode("WORKFLOW_STATUS_MAIN_AWAIT_CHECK");
		main.setCreateUser("E002");
		Long mainId = workflowDao.insertCurWorkflowMain(main).getId();
		List<CurWorkflow> levels = new ArrayList<>();
		for (int i = 0; i < rules.size(); i++) {
			CurWorkflow level = new CurWorkflow();
			level.setWorkflowMainId(mainId);
			level.setLevel((long) i + 1);
			level.setStatusCode(i == 0 ? "WORKFLOW_STATUS_CHECKING" : "WORKFLOW_STATUS_AWAIT_CHECK");
			// A rule starting with WORKFLOW_TARGET_LEVEL gets that target type, and any other rule
			// gets WORKFLOW_ASSIGN_EMP.
			level.setApproveTarget(rules.get(i).startsWith("WORKFLOW_TARGET_LEVEL") ? "WORKFLOW_TARGET_LEVEL" : "WORKFLOW_ASSIGN_EMP");
			level.setApproveTargetValue(rules.get(i));
			level.setRealApproveTargetValue(i == 0 ? firstApprover : null);
			levels.add(level);
		}
		workflowDao.insertCurWorkflow(levels);
		return mainId;
	}

	/**
	 * This is package-visible and static, so other tests in this package can build requests with
	 * it. approve false makes the request a reject.
	 */
	static WorkflowCheckData check(Long mainId, Long workflowId, long vulId, String empId, boolean approve) {
		WorkflowCheckData data = new WorkflowCheckData();
		data.setWorkflowMainId(mainId);
		data.setWorkflowId(workflowId);
		data.setVulId(vulId);
		data.setProcEmpId(empId);
		data.setApprove(approve);
		return data;
	}

	/**
	 * The owner becomes ORI_DEVICE_MANAGE_EMP_ID, which the device-manager rule in the recompute
	 * test reads.
	 */
	private long vul(String owner) {
		return new SimpleJdbcInsert(dataSource).withTableName("CUR_VUL").usingGeneratedKeyColumns("ID").executeAndReturnKey(Map.of(
				"VUL_STATUS_CODE", "VUL_STATUS_AWAIT_CHECK", "CUR_PROC_EMP_ID", "E002", "ORI_DEVICE_MANAGE_EMP_ID", owner,
				"CUR_SEVERITY_CODE", "VUL_SEVERITY_HIGH", "IP", "10.88.0.1", "PRODUCT", "SC", "RISK_NAME", "workflow test")).longValue();
	}

	/**
	 * Returns the level statuses in LEVEL order, so that whole lists can be compared.
	 */
	private List<String> statuses(Long mainId) {
		return new JdbcTemplate(dataSource).queryForList("SELECT STATUS_CODE FROM CUR_WORKFLOW WHERE WORKFLOW_MAIN_ID = ? ORDER BY LEVEL",
				String.class, mainId);
	}

	private String mainStatus(Long mainId) {
		return new JdbcTemplate(dataSource).queryForObject("SELECT STATUS_CODE FROM CUR_WORKFLOW_MAIN WHERE ID = ?", String.class, mainId);
	}
}
