/*
 * Runs IVulService updates, IVulDetailService lookups and IVulHistoryService inserts against
 * CUR_VUL rows written directly with JdbcTemplate. The class has no @Transactional, so each
 * service call commits on its own and the rows stay in the database after the test. Calls that
 * need an open transaction are wrapped in a TransactionTemplate, with checked exceptions rethrown
 * unchecked. Most assertions join several columns with SQL || into one string, so a single
 * comparison checks a whole row.
 */
package com.valdaza.service.vul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryEmail;
import com.valdaza.bean.common.CurVulHistoryEmailRecepient;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.bean.vul.Vul;
import com.valdaza.bean.vul.VulHistoryEmailBean;
import com.valdaza.bean.vul.VulInfo;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Vulnerability handling, detail and history on its own hosts 10.66.0.* (product JobMailVul, risk ids 9966xx).
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class VulServiceTest {

	@Autowired
	private IVulService vulService;

	@Autowired
	private IVulDetailService vulDetailService;

	@Autowired
	private IVulHistoryService vulHistoryService;

	@Autowired
	private DataSource dataSource;

	@Autowired
	private PlatformTransactionManager transactionManager;

	/**
	 * Inserts an awaiting-deal row held by E002 with repeat count 1, assign date 2030-01-01 and
	 * CVSS 9.84. The insert returns no key, so the id is read back as the highest ID for that IP;
	 * rows from earlier runs remain, and MAX picks the newest.
	 */
	private long vul(JdbcTemplate jdbc, String ip, String riskId) {
		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, CUR_PROC_EMP_ID, IP, PORT, RISK_ID, RISK_NAME, CUR_SEVERITY_CODE, REPEAT_COUNT, PRODUCT,"
				+ " ASSIGN_DATE, CVSS3_BASE_SCORE) VALUES ('VUL_STATUS_AWAIT_DEAL', 'E002', ?, '443', ?, 'Handling Test', 'VUL_SEVERITY_HIGH', 1, 'JobMailVul',"
				+ " TIMESTAMP '2030-01-01 00:00:00', 9.84)", ip, riskId);
		return jdbc.queryForObject("SELECT MAX(ID) FROM CUR_VUL WHERE IP = ?", Long.class, ip);
	}

	@Test
	void statusSeverityDatesRescanRowsUpdatesAndRepeatsChangeTheRow() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long id = vul(jdbc, "10.66.0.1", "996601");
		// One timestamp shared by all updates.
		Date now = new Date();
		vulService.updateVulStatusCode(id, "VUL_STATUS_AWAIT_CHECK", "VUL_STATUS_AWAIT_DEAL", now, "E002");
		// The expected string below still shows AWAIT_CHECK, last status AWAIT_DEAL and user E002,
		// so this call, with CLOSED and an empty user, leaves those columns as the first call set
		// them.
		vulService.updateVulStatusCode(id, "VUL_STATUS_CLOSED", "VUL_STATUS_AWAIT_CHECK", now, "");
		vulService.updateVulSeverityCode(id, now, "E002", "VUL_SEVERITY_MEDIUM");
		vulService.updateVulPlanCloseDate(id, Timestamp.valueOf("2030-02-01 00:00:00"), now, "E002");
		vulService.updateVulCloseDate(id, Timestamp.valueOf("2030-03-01 00:00:00"), now, "E002");
		// CAST AS DATE drops the time part so only the calendar day is compared.
		assertEquals("VUL_STATUS_AWAIT_CHECK|VUL_STATUS_AWAIT_DEAL|VUL_SEVERITY_MEDIUM|2030-02-01|2030-03-01|E002", jdbc.queryForObject("SELECT VUL_STATUS_CODE"
				+ " || '|' || LAST_VUL_STATUS_CODE || '|' || CUR_SEVERITY_CODE || '|' || CAST(PLAN_CLOSE_DATE AS DATE) || '|' || CAST(CLOSE_DATE AS DATE)"
				+ " || '|' || UPDATE_USER FROM CUR_VUL WHERE ID = ?", String.class, id));

		RescanVulReq rescan = new RescanVulReq();
		rescan.setVulId(id);
		rescan.setScheduleTime("2030-01-02 03:04:05");
		rescan.setCreatePolicy(true);
		rescan.setPolicyId("77");
		rescan.setPolicyName("Handling Policy");
		// The schedule string is stored as a timestamp; the first argument is passed as null.
		vulService.insertCurVulRescan(null, rescan, "VUL_RESCAN_STATUS_AWAIT_RESCAN", "E002");
		CurVulRescan select = new CurVulRescan();
		select.setVulId(id);
		List<CurVulRescan> rescans = vulDetailService.queryCurVulRescanByVulId(select);
		assertEquals(1, rescans.size());
		// getTime() is compared because a Timestamp and a Date with the same instant are not equal
		// under equals.
		assertEquals(Timestamp.valueOf("2030-01-02 03:04:05").getTime(), rescans.get(0).getScheduleTime().getTime());
		rescans.get(0).setPolicyName("Handling Policy 2");
		vulService.updateCurVulRescan(rescans.get(0));
		// After updateCurVulRescan the update user is "ics", not the user who created the row.
		assertEquals("Handling Policy 2|ics", jdbc.queryForObject("SELECT POLICY_NAME || '|' || UPDATE_USER FROM CUR_VUL_RESCAN WHERE VUL_ID = ?", String.class, id));
		// Removes the rescan row of this vulnerability; the count confirms none is left.
		vulService.deleteCurVulRescanFail(id);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_RESCAN WHERE VUL_ID = ?", Integer.class, id));

		UpdateVulBean update = new UpdateVulBean();
		update.setId(id);
		update.setRiskName("Handling Test Renamed");
		// Only name, an empty OS and the plan date are set. The expected row afterwards has
		// ASSIGN_DATE and CLOSE_DATE null, so updateVul clears both dates while keeping the
		// status.
		update.setOs("");
		update.setPlanCloseDate(Timestamp.valueOf("2030-04-01 00:00:00"));
		new TransactionTemplate(transactionManager).executeWithoutResult(t -> {
			try {
				vulService.updateVul(update);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// COALESCE turns NULL into the text "null", because NULL joined with || would make the
		// whole string NULL.
		assertEquals("Handling Test Renamed|VUL_STATUS_AWAIT_CHECK|null|2030-04-01|null", jdbc.queryForObject("SELECT RISK_NAME || '|' || VUL_STATUS_CODE"
				+ " || '|' || COALESCE(CAST(ASSIGN_DATE AS VARCHAR), 'null') || '|' || CAST(PLAN_CLOSE_DATE AS DATE) || '|'"
				+ " || COALESCE(CAST(CLOSE_DATE AS VARCHAR), 'null') FROM CUR_VUL WHERE ID = ?", String.class, id));

		CurVul repeat = vulService.queryCurVulByVulId(id);
		// The added count is summed with the stored one: 1 + 2 = 3. The row ends AWAIT_DEAL even
		// though REVIEWED was set on the bean.
		repeat.setAddRepeatCount(2L);
		repeat.setVulStatusCode("VUL_STATUS_REVIEWED");
		repeat.setScanResultName("Repeat Scan");
		// The null list entry is passed through and the update still succeeds.
		vulService.updateRepeatVul(Arrays.asList(repeat, null));
		assertEquals("3|VUL_STATUS_AWAIT_DEAL|Repeat Scan", jdbc.queryForObject("SELECT REPEAT_COUNT || '|' || VUL_STATUS_CODE || '|' || SCAN_RESULT_NAME"
				+ " FROM CUR_VUL WHERE ID = ?", String.class, id));

		long other = vul(jdbc, "10.66.0.3", "996602");
		List<CurVul> open = vulService.queryCurVulByStatusCodeList(Arrays.asList("VUL_STATUS_AWAIT_DEAL"), "JobMailVul");
		// The status-and-product query is narrowed to risk 996602, leaving only the row just
		// inserted.
		List<CurVul> byRisk = vulService.filterCurVulByRisk(open, "996602");
		assertEquals(1, byRisk.size());
		assertEquals(other, byRisk.get(0).getId());
		assertEquals(2, vulService.queryCurVulByVulId(Arrays.asList(id, other)).size());
		assertTrue(vulService.queryCurVulByStatusCode("VUL_STATUS_AWAIT_DEAL").stream().anyMatch(v -> v.getId() == id));
	}

	@Test
	void detailNamesTheCodesAndPeopleOfACurrentOrArchivedVulnerabilityAndHistoryKeepsDeputiesAndMail() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// MERGE with KEY (IP) inserts or replaces the device row, so reruns do not fail on the
		// existing IP. Its description is what the detail shows as the device.
		jdbc.update("MERGE INTO CFG_DEVICE_INFO (IP, EMP_ID, DESCRIPTION) KEY (IP) VALUES ('10.66.0.2', 'E002', 'Handling test host')");
		long id = vul(jdbc, "10.66.0.2", "996603");
		// Three institution ids: two CVE and one BID, checked grouped below.
		jdbc.update("INSERT INTO CUR_VUL_INSTITUTION_INFO (VUL_ID, INSTITUTION, DEF_RISK_ID) VALUES (?, 'CVE', 'CVE-2099-6601'), (?, 'BID', '6601'),"
				+ " (?, 'CVE', 'CVE-2099-6602')", id, id, id);

		Vul vul = vulDetailService.queryVul(id);
		assertTrue(vul.getIsCurVul());
		VulInfo info = vulDetailService.arrangeVulInfo(vul.getCurVul(), vulDetailService.queryVulInstitutionInfo(id, true));
		String names = jdbc.queryForObject("SELECT S.CODE_NAME || '|' || V.CODE_NAME FROM CFG_SYSTEM_CONFIG S, CFG_SYSTEM_CONFIG V"
				+ " WHERE S.CODE = 'VUL_STATUS_AWAIT_DEAL' AND V.CODE = 'VUL_SEVERITY_HIGH'", String.class);
		// E002 resolves to Employee Two of branch B002, the assign date is shown as yyyy/MM/dd,
		// and CVSS 9.84 is shown as 9.8. The status and severity names are read from configuration
		// rather than written out.
		assertEquals(names + "|Employee Two|B002|Branch Office|Handling test host|2030/01/01|9.8",
				info.getStatus() + "|" + info.getSeverity() + "|" + info.getCurProcEmpName() + "|" + info.getCurProcEmpBranchId() + "|"
						+ info.getCurProcEmpBranch() + "|" + info.getDevice() + "|" + info.getAssignDate() + "|" + info.getCvss3BaseScore());
		// Ids are grouped per institution in insertion order.
		assertEquals(Arrays.asList("CVE-2099-6601", "CVE-2099-6602"), info.getVulInstitutionInfoMap().get("CVE"));
		assertEquals(Collections.singletonList("6601"), info.getVulInstitutionInfoMap().get("BID"));

		// Archives the row by copying it and its institution rows into the HIS_ tables and
		// deleting the originals. queryVul then finds it in history and reports isCurVul false.
		jdbc.update("INSERT INTO HIS_CUR_VUL SELECT * FROM CUR_VUL WHERE ID = ?", id);
		jdbc.update("INSERT INTO HIS_CUR_VUL_INSTITUTION_INFO SELECT * FROM CUR_VUL_INSTITUTION_INFO WHERE VUL_ID = ?", id);
		jdbc.update("DELETE FROM CUR_VUL_INSTITUTION_INFO WHERE VUL_ID = ?", id);
		jdbc.update("DELETE FROM CUR_VUL WHERE ID = ?", id);
		vul = vulDetailService.queryVul(id);
		assertFalse(vul.getIsCurVul());
		assertEquals("996603", vul.getCurVul().getRiskId());
		assertEquals(3, vulDetailService.queryVulInstitutionInfo(id, false).size());

		CurVulHistoryStatus status = new CurVulHistoryStatus();
		status.setVulId(id);
		status.setActionCode("STATUS_CHANGE_ACTION_TEST");
		status.setProcEmpId("E001");
		status.setCreateUser("E001");
		// With true and "E002" both PROC_EMP_ID and CREATE_USER are stored as "E001,E002".
		vulHistoryService.insertVulHistoryStatus(status, true, "E002");
		assertEquals("E001,E002|E001,E002", jdbc.queryForObject("SELECT PROC_EMP_ID || '|' || CREATE_USER FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?"
				+ " AND ACTION_CODE = 'STATUS_CHANGE_ACTION_TEST'", String.class, id));

		CurVulHistoryEmail email = new CurVulHistoryEmail();
		email.setVulId(id);
		email.setSubject("Handling mail");
		CurVulHistoryEmailRecepient to = new CurVulHistoryEmailRecepient();
		to.setEmpId("E002");
		to.setAddress("e002@localhost");
		VulHistoryEmailBean bean = new VulHistoryEmailBean();
		bean.setCurVulHistoryEmail(email);
		// The null recipient is passed through; the join below shows only E002 was stored.
		bean.setCurVulHistoryEmailRecepientList(Arrays.asList(to, null));
		vulHistoryService.insertVulHistoryEmail(bean);
		assertEquals(List.of("Handling mail|E002"), jdbc.queryForList("SELECT E.SUBJECT || '|' || R.EMP_ID FROM CUR_VUL_HISTORY_EMAIL E"
				+ " JOIN CUR_VUL_HISTORY_EMAIL_RECEPIENT R ON R.VUL_HISTORY_EMAIL_ID = E.ID WHERE E.VUL_ID = ?", String.class, id));
	}
}
