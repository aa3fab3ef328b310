/*
 * Drives compareWriteToDB, which compares a batch of incoming findings with CUR_VUL and either
 * inserts new rows or counts repeats on matching ones. The tables it writes are then read back
 * with JdbcTemplate. The first test imports the same two findings twice and runs the notification
 * service's history and mail steps on the new rows between the two imports. The second test seeds
 * rows in several statuses to show which findings count as repeats. Results come back in a
 * VulSaveResult, whose new list holds the inserted findings with their generated ids and is null
 * when nothing was inserted.
 */
package com.valdaza.service.upload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulInstitutionInfo;
import com.valdaza.bean.vul.VulSaveResult;
import com.valdaza.service.noti.INotiService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Vulnerability import into CUR_VUL: its own hosts 10.99.*, risk ids 9990xx/9991xx and the product JobMailImport for the repeat rules.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class UploadVulServiceTest {

	@Autowired
	private IUploadVulService uploadVulService;

	@Autowired
	private INotiService notiService;

	@Autowired
	private DataSource dataSource;

	/**
	 * Builds one incoming finding on port 443, awaiting handling, with the owner as both original
	 * device manager and current processor, the same code for current and original severity, and
	 * ics as create and update user.
	 */
	private static CurVul finding(String owner, String ip, String riskId, String severity, String scan, String product) {
		CurVul curVul = new CurVul();
		curVul.setOriDeviceManageEmpId(owner);
		curVul.setCurProcEmpId(owner);
		curVul.setIp(ip);
		curVul.setPort("443");
		curVul.setRiskId(riskId);
		curVul.setRiskName("Import Test " + riskId);
		curVul.setCurSeverityCode(severity);
		curVul.setOriSeverityCode(severity);
		curVul.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
		curVul.setProduct(product);
		curVul.setScanResultName(scan);
		curVul.setCreateDate(new Date());
		curVul.setCreateUser("ics");
		curVul.setUpdateDate(new Date());
		curVul.setUpdateUser("ics");
		return curVul;
	}

	@Test
	void importingTheSameFindingsTwiceInsertsThemWithHistoryAndMailThenCountsRepeats() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		CurVul high = finding("E002", "10.99.0.1", "999001", "VUL_SEVERITY_HIGH", "Import Scan 1", "Nessus");
		CurVulInstitutionInfo cve = new CurVulInstitutionInfo();
		cve.setInstitution("CVE");
		cve.setDefRiskId("CVE-2099-9001");
		high.setCurVulInstitutionInfoList(Collections.singletonList(cve));
		// The second finding has no scan result name; the import stores it as N/A.
		List<CurVul> first = Arrays.asList(high, finding("E002", "10.99.0.1", "999002", "VUL_SEVERITY_LOW", null, "Nessus"));

		// E001 is the importing employee; it later shows up as the mail CC recipient and, on
		// repeats, as UPDATE_USER.
		VulSaveResult result = uploadVulService.compareWriteToDB(first, "E001", "Nessus", true, false, null);
		// The history and mail steps run on the new rows only, before the checks below read their
		// tables.
		notiService.historyNewVulBatch(result.getNewCurVulList());
		notiService.notiNewVulBatch(result.getNewCurVulList(), true);

		assertEquals(2, result.getNewCurVulList().size());
		List<Long> ids = new ArrayList<>();
		for (CurVul curVul : result.getNewCurVulList()) {
			ids.add(curVul.getId());
			// A new row starts with REPEAT_COUNT 0 and gets one acquisition record and one NEW
			// status entry. It also gets one mail, with the device owner E002 as TO and the
			// importing E001 as CC.
			assertEquals(0L, jdbc.queryForObject("SELECT REPEAT_COUNT FROM CUR_VUL WHERE ID = ?", Long.class, curVul.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM HIS_RISK_ACQUISITION WHERE VUL_ID = ?", Integer.class, curVul.getId()));
			assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_NEW'",
					Integer.class, curVul.getId()));
			assertEquals(List.of("EMAIL_RECEPIENT_TO:E002", "EMAIL_RECEPIENT_CC:E001"), jdbc.queryForList("SELECT R.RECEPIENT_CODE || ':' || R.EMP_ID"
					+ " FROM BATCH_EMAIL_MAIN_RECEPIENT R JOIN BATCH_EMAIL_MAIN M ON M.ID = R.EMAIL_MAIN_ID WHERE M.VUL_ID = ? ORDER BY R.ID", String.class, curVul.getId()));
		}
		assertEquals("N/A", jdbc.queryForObject("SELECT SCAN_RESULT_NAME FROM CUR_VUL WHERE IP = '10.99.0.1' AND RISK_ID = '999002'", String.class));
		// The institution list attached to the first finding is saved under the id its new row
		// received.
		assertEquals(List.of("CVE:CVE-2099-9001"), jdbc.queryForList("SELECT INSTITUTION || ':' || DEF_RISK_ID FROM CUR_VUL_INSTITUTION_INFO WHERE VUL_ID = ?",
				String.class, high.getId()));
		// UPDATE_DATE is pushed back so that the later assert can show the repeat import sets a
		// fresh update time.
		jdbc.update("UPDATE CUR_VUL SET UPDATE_DATE = TIMESTAMP '2020-01-01 00:00:00' WHERE ID IN (?, ?)", ids.get(0), ids.get(1));

		// Same owner, IP, port and risk as the rows just inserted, so both findings match them
		// instead of being inserted again.
		List<CurVul> second = Arrays.asList(finding("E002", "10.99.0.1", "999001", "VUL_SEVERITY_HIGH", "Import Scan 2", "Nessus"),
				finding("E002", "10.99.0.1", "999002", "VUL_SEVERITY_LOW", "Import Scan 2", "Nessus"));
		result = uploadVulService.compareWriteToDB(second, "E001", "Nessus", true, false, null);

		// No insert leaves the new list null, yet both incoming findings still appear in the full
		// list.
		assertNull(result.getNewCurVulList());
		assertEquals(2, result.getAllCurVulList().size());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP = '10.99.0.1'", Integer.class));
		for (Long id : ids) {
			Map<String, Object> row = jdbc.queryForMap("SELECT * FROM CUR_VUL WHERE ID = ?", id);
			// Each repeat adds one to REPEAT_COUNT and appends the new scan name after a comma. It
			// also sets UPDATE_USER to the importing employee, refreshes UPDATE_DATE, writes an
			// ADD_DESCRIPTION_ACTION_VUL_REPEAT remark created by ics and adds a second
			// acquisition record.
			assertEquals(1L, ((Number) row.get("REPEAT_COUNT")).longValue());
			assertTrue(String.valueOf(row.get("SCAN_RESULT_NAME")).endsWith(", Import Scan 2"));
			assertEquals("E001", row.get("UPDATE_USER"));
			assertTrue(((Timestamp) row.get("UPDATE_DATE")).after(Timestamp.valueOf("2021-01-01 00:00:00")));
			assertEquals("重複次數加一|ics", jdbc.queryForObject("SELECT DESCRIPTION || '|' || CREATE_USER FROM CUR_VUL_HISTORY_PROC_REMARK"
					+ " WHERE VUL_ID = ? AND ACTION_CODE = 'ADD_DESCRIPTION_ACTION_VUL_REPEAT'", String.class, id));
			assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM HIS_RISK_ACQUISITION WHERE VUL_ID = ?", Integer.class, id));
		}
	}

	@Test
	void aRepeatNeedsTheSameOwnerIpPortAndRiskOfAnOpenRowAndReopensAReviewedOne() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The seeded rows share risk 999101 and port 443 but differ in status, owner and IP; each
		// starts with REPEAT_COUNT 2 and scan name Old Scan.
		String insert = "INSERT INTO CUR_VUL (VUL_STATUS_CODE, LAST_VUL_STATUS_CODE, ORI_DEVICE_MANAGE_EMP_ID, IP, PORT, RISK_ID, CUR_SEVERITY_CODE,"
				+ " REPEAT_COUNT, SCAN_RESULT_NAME, CLOSE_DATE, PRODUCT) VALUES (?, ?, ?, ?, '443', '999101', 'VUL_SEVERITY_HIGH', 2, 'Old Scan', ?, 'JobMailImport')";
		Timestamp closed = Timestamp.valueOf("2024-01-01 00:00:00");
		// The .1 row is reviewed and has a close date, the .2 row is closed, and the .3 row has no
		// owner and still awaits handling.
		jdbc.update(insert, "VUL_STATUS_REVIEWED", "VUL_STATUS_CHECK_REVIEW", "E002", "10.99.1.1", closed);
		jdbc.update(insert, "VUL_STATUS_CLOSED", null, "E002", "10.99.1.2", closed);
		jdbc.update(insert, "VUL_STATUS_AWAIT_DEAL", null, null, "10.99.1.3", null);
		long reviewed = jdbc.queryForObject("SELECT ID FROM CUR_VUL WHERE IP = '10.99.1.1'", Long.class);
		long noOwner = jdbc.queryForObject("SELECT ID FROM CUR_VUL WHERE IP = '10.99.1.3'", Long.class);

		// Worked through: the two identical E002 findings on .1 both repeat the reviewed row,
		// taking its count from 2 to 4. The E001 finding on .1 differs in owner and is inserted,
		// as is the .2 one, which only finds a closed row. The null-owner .3 finding repeats the
		// ownerless open row, taking it from 2 to 3. The INFO finding on .4 is not stored at all.
		List<CurVul> batch = Arrays.asList(finding("E002", "10.99.1.1", "999101", "VUL_SEVERITY_HIGH", "New Scan", "JobMailImport"),
				finding("E002", "10.99.1.1", "999101", "VUL_SEVERITY_HIGH", "New Scan", "JobMailImport"),
				finding("E001", "10.99.1.1", "999101", "VUL_SEVERITY_HIGH", "New Scan", "JobMailImport"),
				finding("E002", "10.99.1.2", "999101", "VUL_SEVERITY_HIGH", "New Scan", "JobMailImport"),
				finding(null, "10.99.1.3", "999101", "VUL_SEVERITY_HIGH", "New Scan", "JobMailImport"),
				finding("E002", "10.99.1.4", "999101", "VUL_SEVERITY_INFO", "New Scan", "JobMailImport"));
		// Both switches are true here and E009 is passed as well; E009 then appears after ics in
		// the CREATE_USER of the remarks and status entries.
		VulSaveResult result = uploadVulService.compareWriteToDB(batch, "E001", "JobMailImport", true, true, "E009");

		assertEquals(2, result.getNewCurVulList().size());
		assertEquals(List.of("10.99.1.1:E001", "10.99.1.2:E002"), jdbc.queryForList("SELECT IP || ':' || ORI_DEVICE_MANAGE_EMP_ID FROM CUR_VUL"
				+ " WHERE IP LIKE '10.99.1.%' AND REPEAT_COUNT = 0 ORDER BY IP", String.class));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL WHERE IP = '10.99.1.4'", Integer.class));
		// The reviewed row is reopened: its status goes back to awaiting handling, CLOSE_DATE is
		// cleared and the new scan name is appended.
		assertEquals("4|VUL_STATUS_AWAIT_DEAL|null|Old Scan, New Scan", jdbc.queryForObject("SELECT REPEAT_COUNT || '|' || VUL_STATUS_CODE || '|'"
				+ " || COALESCE(CAST(CLOSE_DATE AS VARCHAR), 'null') || '|' || SCAN_RESULT_NAME FROM CUR_VUL WHERE ID = ?", String.class, reviewed));
		assertEquals(3L, jdbc.queryForObject("SELECT REPEAT_COUNT FROM CUR_VUL WHERE ID = ?", Long.class, noOwner));
		// Each of the two repeats writes its own remark and status entry, with no processing
		// employee. Both status entries record REVIEWED as the old status, so the second repeat in
		// the batch does not see the first one's reopening.
		assertEquals(List.of("null|ics,E009", "null|ics,E009"), jdbc.queryForList("SELECT COALESCE(PROC_EMP_ID, 'null') || '|' || CREATE_USER"
				+ " FROM CUR_VUL_HISTORY_PROC_REMARK WHERE VUL_ID = ? ORDER BY ID", String.class, reviewed));
		assertEquals(List.of("VUL_STATUS_REVIEWED>VUL_STATUS_AWAIT_DEAL|null|ics,E009", "VUL_STATUS_REVIEWED>VUL_STATUS_AWAIT_DEAL|null|ics,E009"),
				jdbc.queryForList("SELECT ORI_VUL_STATUS_CODE || '>' || NEW_VUL_STATUS_CODE || '|' || COALESCE(PROC_EMP_ID, 'null') || '|' || CREATE_USER"
						+ " FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ? AND ACTION_CODE = 'STATUS_CHANGE_ACTION_REPEAT' ORDER BY ID", String.class, reviewed));
	}
}
