/*
 * Drives handler changes on CUR_VUL rows through IVulEmpChangeService in the order its callers
 * use: change() runs doChangeEmpAndUpdateDate first, and only when that returns true does it write
 * the employee-history row and queue the notification built from the same request. Each test
 * inserts its own rows with vul(), all held by E001, and reads results back with raw SQL on the
 * shared DataSource. The class-level @Transactional rolls every test back, so rows, history and
 * mail batch entries never reach another test. Plan-close-date derivation, auto-assign request
 * building and the branch and employee lookups are covered as well.
 */
package com.valdaza.service.vul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.bean.vul.BranchData;
import com.valdaza.bean.vul.BranchEmpQueryReq;
import com.valdaza.bean.vul.EmployeeData;
import com.valdaza.bean.vul.VulEmpChangeReq;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.noti.INotiService;

import java.sql.Timestamp;
import java.util.HashMap;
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
 * Change of handler through the VulEmpChangeService bean, joined with the handler history and the
 * notification as its callers do; rolled back after each test.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class VulEmpChangeServiceTest {

	/**
	 * Acting user for every change; its id "admin" also serves as a handler, so history rows
	 * record admin as PROC_EMP_ID.
	 */
	private static final UserProfile ADMIN = new UserProfile("admin", false, null);

	@Autowired
	private IVulEmpChangeService vulEmpChangeService;

	@Autowired
	private IVulHistoryService vulHistoryService;

	@Autowired
	private INotiService notiService;

	@Autowired
	private DataSource dataSource;

	@Test
	void assignTransferAndReturnChangeHandlerDatesHistoryAndMail() throws Exception {
		// The row starts awaiting deal, held by E001, with no assign or plan close date.
		long vulId = vul("192.168.100.7", "SC", null, "VUL_STATUS_AWAIT_DEAL");
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);

		// An assign keeps the status VUL_STATUS_AWAIT_DEAL and records VUL_STATUS_NO_ACTION as the
		// last status.
		assertTrue(change(req(vulId, "E002", "E001", true, false)));
		Map<String, Object> row = row(vulId);
		assertEquals("E002 VUL_STATUS_AWAIT_DEAL VUL_STATUS_NO_ACTION", row.get("CUR_PROC_EMP_ID") + " " + row.get("VUL_STATUS_CODE") + " " + row.get("LAST_VUL_STATUS_CODE"));
		assertEquals(14, jdbc.queryForObject("SELECT DATEDIFF('DAY', ASSIGN_DATE, PLAN_CLOSE_DATE) FROM CUR_VUL WHERE ID = ?", Integer.class, vulId));
		// Kept so the transfer below can be shown not to move either date.
		Object assigned = row.get("ASSIGN_DATE");
		Object planned = row.get("PLAN_CLOSE_DATE");

		// A transfer (neither assign nor return) changes only the handler.
		assertTrue(change(req(vulId, "admin", "E002", false, false)));
		row = row(vulId);
		assertEquals("admin", row.get("CUR_PROC_EMP_ID"));
		assertEquals(assigned, row.get("ASSIGN_DATE"));
		assertEquals(planned, row.get("PLAN_CLOSE_DATE"));

		// A return hands the row back to E001 and clears both dates.
		assertTrue(change(req(vulId, "E001", "admin", false, true)));
		row = row(vulId);
		assertEquals("E001 VUL_STATUS_AWAIT_DEAL null null", row.get("CUR_PROC_EMP_ID") + " " + row.get("VUL_STATUS_CODE") + " " + row.get("ASSIGN_DATE") + " " + row.get("PLAN_CLOSE_DATE"));

		// One history row per successful change, read in insertion order; ADMIN is the processor
		// of each.
		assertEquals(List.of("EMP_CHANGE_ACTION_ASSIGN_EMP E001>E002 admin", "EMP_CHANGE_ACTION_TRANSFER_EMP E002>admin admin", "EMP_CHANGE_ACTION_RETURN admin>E001 admin"),
				jdbc.queryForList("SELECT ACTION_CODE || ' ' || ORI_EMP_ID || '>' || NEW_EMP_ID || ' ' || PROC_EMP_ID FROM CUR_VUL_HISTORY_EMP WHERE VUL_ID = ? ORDER BY ID",
						String.class, vulId));
		// One queued mail per change; the event code comes from the template each mail row points
		// to.
		assertEquals(List.of("NOTI_EVENT_VUL_ASSIGN", "NOTI_EVENT_VUL_TRANSFER", "NOTI_EVENT_VUL_RETURN"), jdbc.queryForList(
				"SELECT T.NOTI_EVENT_CODE FROM BATCH_EMAIL_MAIN M JOIN CFG_EMAIL_TEMPLATE T ON T.ID = M.EMAIL_TEMPLATE_ID WHERE M.VUL_ID = ? ORDER BY M.ID",
				String.class, vulId));
	}

	@Test
	void refusesChangesTheStatusDoesNotAllow() throws Exception {
		// A closed row refuses an assign; change() then writes no history.
		long closed = vul("10.88.2.1", "SC", null, "VUL_STATUS_CLOSE");
		assertFalse(change(req(closed, "E002", "E001", true, false)));
		// This row was never assigned, and a return on it is refused.
		long neverAssigned = vul("10.88.2.2", "SC", null, "VUL_STATUS_AWAIT_DEAL");
		assertFalse(change(req(neverAssigned, "E002", "E001", false, true)));
		assertEquals("E001 E001", row(closed).get("CUR_PROC_EMP_ID") + " " + row(neverAssigned).get("CUR_PROC_EMP_ID"));

		// An awaiting-check row whose last status is VUL_STATUS_CHECK_TRANSFER still accepts an
		// assign.
		long inTransfer = vul("10.88.2.3", "SC", null, "VUL_STATUS_AWAIT_CHECK");
		new JdbcTemplate(dataSource).update("UPDATE CUR_VUL SET LAST_VUL_STATUS_CODE = 'VUL_STATUS_CHECK_TRANSFER' WHERE ID = ?", inTransfer);
		VulEmpChangeReq dated = req(inTransfer, "E002", "E001", true, false);
		// With isAssignDate set, the given "yyyy-MM-dd HH:mm:ss" string is stored as the plan
		// close date in place of a computed one.
		dated.setIsAssignDate(true);
		dated.setPlanCloseDate("2031-05-06 07:08:09");
		assertTrue(change(dated));
		assertEquals(Timestamp.valueOf("2031-05-06 07:08:09"), row(inTransfer).get("PLAN_CLOSE_DATE"));
	}

	/**
	 * Expected offsets from the same assign time: 14 days (2030-01-10 to 01-24), 30 days (to
	 * 02-09), 3 days and 7 days. The last case, whose scan result name lists AP-NONE, makes the
	 * service throw IcsException.
	 */
	@Test
	void planCloseDateFollowsSeverityIpSectionAndApplicationLocation() throws Exception {
		Timestamp assigned = Timestamp.valueOf("2030-01-10 09:00:00");
		assertEquals(Timestamp.valueOf("2030-01-24 09:00:00"), plan("SC", "192.168.100.9", null, "VUL_SEVERITY_HIGH", assigned));
		assertEquals(Timestamp.valueOf("2030-02-09 09:00:00"), plan("SC", "10.88.3.1", null, "VUL_SEVERITY_HIGH", assigned));
		assertEquals(Timestamp.valueOf("2030-01-13 09:00:00"), plan("IBMWebScan", "10.88.3.1", "Team, Portal, AP002", "VUL_SEVERITY_CRITICAL", assigned));
		assertEquals(Timestamp.valueOf("2030-01-17 09:00:00"), plan("LucentSky", "10.88.3.1", "AP001", "VUL_SEVERITY_CRITICAL", assigned));
		assertThrows(IcsException.class, () -> plan("LucentSky", "10.88.3.1", "Team, AP-NONE", "VUL_SEVERITY_CRITICAL", assigned));
	}

	@Test
	void autoAssignFindsTheOwnerAndListsBranchesAndEmployees() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The device row makes E002 the owner of 10.88.4.1.
		jdbc.update("INSERT INTO CFG_DEVICE_INFO (IP, EMP_ID) VALUES ('10.88.4.1', 'E002')");
		// The application row makes admin the owner of 10.88.4.2.
		jdbc.update("INSERT INTO CFG_APPLICATION (AP_ID, IP, EMP_ID, DEVICE_LOCATION) VALUES ('AP-WF-1', '10.88.4.2', 'admin', '內部網站')");
		long byIp = vul("10.88.4.1", "SC", null, "VUL_STATUS_AWAIT_DEAL");
		long unknownIp = vul("10.88.4.9", "SC", null, "VUL_STATUS_AWAIT_DEAL");
		long byApp = vul("10.88.4.2", "IBMWebScan", "Team, AP-WF-1", "VUL_STATUS_AWAIT_DEAL");

		List<VulEmpChangeReq> reqs = vulEmpChangeService.arrangeVulEmpChangeReqForAutoAssign(List.of(byIp, unknownIp));
		assertEquals(List.of(byIp + " E001>E002 SC true"), reqs.stream().map(r -> r.getVulId() + " " + r.getOriProcEmpId() + ">"
				+ r.getCurProcEmpId() + " " + r.getProduct() + " " + r.getIsAssign()).collect(Collectors.toList()));
		// An IBMWebScan row whose scan result name carries AP-WF-1 resolves its owner through the
		// application row instead of the device table.
		reqs = vulEmpChangeService.arrangeVulEmpChangeReqForAutoAssign(List.of(byApp));
		assertEquals(byApp + " admin IBMWebScan", reqs.get(0).getVulId() + " " + reqs.get(0).getCurProcEmpId() + " " + reqs.get(0).getProduct());

		// Branches are keyed by id so the check does not depend on the list order.
		Map<String, String> branches = new HashMap<>();
		for (BranchData branch : vulEmpChangeService.queryAllBranch()) {
			branches.put(branch.getBranchID(), branch.getBranchName());
		}
		assertEquals("Branch Office", branches.get("B002"));
		BranchEmpQueryReq query = new BranchEmpQueryReq();
		query.setBranchID("B002");
		assertTrue(vulEmpChangeService.queryAllBranchEmp(query).stream().map(EmployeeData::getName).anyMatch("Employee Two"::equals));
		// Without a branch id the query returns null, not an empty list.
		assertNull(vulEmpChangeService.queryAllBranchEmp(new BranchEmpQueryReq()));
	}

	/**
	 * Mirrors the caller sequence. History and notification are arranged from the same request and
	 * ADMIN only after the change succeeds, so a refused change leaves no history or mail.
	 */
	private boolean change(VulEmpChangeReq req) throws Exception {
		boolean changed = vulEmpChangeService.doChangeEmpAndUpdateDate(req, ADMIN);
		if (changed) {
			vulHistoryService.insertVulHistoryEmp(vulEmpChangeService.arrangeCurVulHistoryEmp(req, ADMIN), false, null);
			notiService.generateNotiDataToBatch(vulEmpChangeService.arrangeNotiInfo(req, ADMIN));
		}
		return changed;
	}

	/**
	 * to becomes the new handler and from the original one. The product is always SC, whatever
	 * product the row has.
	 */
	private static VulEmpChangeReq req(long vulId, String to, String from, boolean assign, boolean back) {
		VulEmpChangeReq req = new VulEmpChangeReq();
		req.setVulId(vulId);
		req.setCurProcEmpId(to);
		req.setOriProcEmpId(from);
		req.setIsAssign(assign);
		req.setIsReturn(back);
		req.setProduct("SC");
		return req;
	}

	/**
	 * Only ip, scan result name and severity are set on an unsaved CurVul. The result is rewrapped
	 * as a Timestamp because Timestamp.equals returns false for a plain Date, which would break
	 * the assertEquals calls above.
	 */
	private Object plan(String product, String ip, String scanResultName, String severity, Timestamp assigned) throws Exception {
		CurVul curVul = new CurVul();
		curVul.setIp(ip);
		curVul.setScanResultName(scanResultName);
		curVul.setCurSeverityCode(severity);
		return new Timestamp(vulEmpChangeService.getPlanCloseDateViaCfg(product, curVul, assigned).getTime());
	}

	/**
	 * A HashMap is needed because Map.of rejects null values and scanResultName may be null. Every
	 * row gets HIGH severity and E001 as both current and original handler; the generated ID is
	 * returned.
	 */
	private long vul(String ip, String product, String scanResultName, String status) {
		Map<String, Object> row = new HashMap<>(Map.of("VUL_STATUS_CODE", status, "CUR_PROC_EMP_ID", "E001", "ORI_DEVICE_MANAGE_EMP_ID", "E001",
				"CUR_SEVERITY_CODE", "VUL_SEVERITY_HIGH", "IP", ip, "PRODUCT", product, "RISK_NAME", "handler test"));
		row.put("SCAN_RESULT_NAME", scanResultName);
		return new SimpleJdbcInsert(dataSource).withTableName("CUR_VUL").usingGeneratedKeyColumns("ID").executeAndReturnKey(row).longValue();
	}

	private Map<String, Object> row(long vulId) {
		return new JdbcTemplate(dataSource).queryForMap("SELECT * FROM CUR_VUL WHERE ID = ?", vulId);
	}
}
