/*
 * Exercises the SEND_EMAIL job. Notification calls on INotiService queue rows in BATCH_EMAIL_MAIN
 * with PROC_STATUS WAIT_PROC, plus their recipients, and runOnce sends them through the mail
 * server from TestStandIns.mail(). The tests then expect each queued row to move to
 * HIS_BATCH_EMAIL_MAIN as COMPLETE or ERROR. Each sent mail is expected to be recorded with its
 * recipients in CUR_VUL_HISTORY_EMAIL. Employees and their supervisor chain are upserted before
 * each test, and vulnerabilities are inserted directly so each test owns its rows.
 */
package com.valdaza.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.TestStandIns;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.service.noti.INotiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * SEND_EMAIL against the SMTP stand-in: its own employees JMAIL*, addresses @mail.test and hosts 10.88.0.*.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SendEmailJobTest {

	/**
	 * Schedule code for runOnce, which returns false when the run fails.
	 */
	private static final String SEND_EMAIL = EnvConfig.SCHEDULE_CODE.SEND_EMAIL.toString();

	@Autowired
	private BatchScheduler batchScheduler;

	@Autowired
	private INotiService notiService;

	@Autowired
	private DataSource dataSource;

	/**
	 * Rebuilt before each test in employees() from the injected DataSource.
	 */
	private JdbcTemplate jdbc;

	@BeforeAll
	static void startMail() {
		// Starts the mail server before any test so the job has a server to connect to.
		TestStandIns.mail();
	}

	@BeforeEach
	void employees() {
		jdbc = new JdbcTemplate(dataSource);
		// MERGE ... KEY (ID) updates or inserts by ID, so repeating it before each test leaves one
		// row per employee. JMAIL1 reports to JMAIL0, who reports to JMAIL9; JMAIL2 has no
		// supervisor, and JMAIL3 has EMP_STATUS 0.
		jdbc.update("MERGE INTO CFG_EMP (ID, NAME, EMAIL, BRANCH_ID, SUPERVISOR_EMP_ID, EMP_STATUS) KEY (ID) VALUES"
				+ " ('JMAIL1', 'Mail Handler', 'jmail1@mail.test', 'B002', 'JMAIL0', 1), ('JMAIL0', 'Mail Supervisor', 'jmail0@mail.test', 'B001', 'JMAIL9', 1),"
				+ " ('JMAIL9', 'Mail Head', 'jmail9@mail.test', 'B001', NULL, 1), ('JMAIL2', 'Mail Asset Manager', 'jmail2@mail.test', 'B002', NULL, 1),"
				+ " ('JMAIL3', 'Mail Resigned', 'jmail3@mail.test', 'B002', NULL, 0)");
	}

	/**
	 * Inserts an awaiting-deal vulnerability with the given processor and device owner and returns
	 * its id. The id is read back as the highest ID for that IP, and each test uses its own IP, so
	 * that is the row just inserted.
	 */
	private long vul(String ip, String procEmpId, String ownerId) {
		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, CUR_PROC_EMP_ID, ORI_DEVICE_MANAGE_EMP_ID, IP, PORT, RISK_ID, REPEAT_COUNT, PRODUCT)"
				+ " VALUES ('VUL_STATUS_AWAIT_DEAL', ?, ?, ?, '443', '988001', 0, 'SC')", procEmpId, ownerId, ip);
		return jdbc.queryForObject("SELECT MAX(ID) FROM CUR_VUL WHERE IP = ?", Long.class, ip);
	}

	/**
	 * Carries only the id and the processor JMAIL1, the fields these tests give to the
	 * notification calls.
	 */
	private static CurVul newVul(long id) {
		CurVul curVul = new CurVul();
		curVul.setId(id);
		curVul.setCurProcEmpId("JMAIL1");
		return curVul;
	}

	/** The distinct messages sent to an address (the stand-in keeps one copy per recipient mailbox). */
	private static List<MimeMessage> received(String address) throws Exception {
		// Messages are keyed by Message-ID, so copies of one message count once. putIfAbsent keeps
		// the first copy, and LinkedHashMap keeps arrival order.
		Map<String, MimeMessage> messages = new LinkedHashMap<>();
		for (MimeMessage message : TestStandIns.mail().getReceivedMessagesForDomain(address)) {
			messages.putIfAbsent(message.getMessageID(), message);
		}
		return new ArrayList<>(messages.values());
	}

	private List<String> recipients(String table, String mainTable, long vulId) {
		// Returns CODE:EMP_ID:ADDRESS per recipient in insert order, with an empty EMP_ID for a
		// fixed address. The join column depends on the table name:
		// CUR_VUL_HISTORY_EMAIL_RECEPIENT contains HISTORY and joins on VUL_HISTORY_EMAIL_ID,
		// while BATCH_EMAIL_MAIN_RECEPIENT and HIS_BATCH_EMAIL_MAIN_RECEPIENT join on
		// EMAIL_MAIN_ID.
		return jdbc.queryForList("SELECT R.RECEPIENT_CODE || ':' || COALESCE(R.EMP_ID, '') || ':' || R.ADDRESS FROM " + table + " R JOIN " + mainTable
				+ " M ON M.ID = R." + (table.contains("HISTORY") ? "VUL_HISTORY_EMAIL_ID" : "EMAIL_MAIN_ID") + " WHERE M.VUL_ID = ? ORDER BY R.ID", String.class, vulId);
	}

	@Test
	void queuedNewVulnerabilityMailIsMergedPerRecipientsSentWithTheTemplateRecordedAndArchived() throws Exception {
		long first = vul("10.88.0.1", "JMAIL1", null);
		long second = vul("10.88.0.2", "JMAIL1", null);
		// Two vulnerabilities with the same handler queue two rows, which the job is expected to
		// send as one message.
		notiService.notiNewVulBatch(Arrays.asList(newVul(first), newVul(second)), false);
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID IN (?, ?) AND PROC_STATUS = 'WAIT_PROC'", Integer.class,
				first, second));

		assertTrue(batchScheduler.runOnce(SEND_EMAIL));

		// Polls up to 100 times at 100 ms, about ten seconds, until the supervisor's copy arrives.
		for (int i = 0; i < 100 && received("jmail0@mail.test").isEmpty(); i++) {
			Thread.sleep(100);
		}
		// A further half second lets any second message reach the handler before the count of one
		// is checked.
		Thread.sleep(500);
		List<MimeMessage> toHandler = received("jmail1@mail.test");
		assertEquals(1, toHandler.size());
		MimeMessage message = toHandler.get(0);
		assertEquals("New vulnerability ticket - ICS", message.getSubject());
		assertEquals("jmail1@mail.test", message.getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("jmail0@mail.test", message.getRecipients(Message.RecipientType.CC)[0].toString());
		// The content is either plain text or a multipart whose first part holds the body.
		String body = String.valueOf(message.getContent() instanceof String ? message.getContent()
				: ((javax.mail.Multipart) message.getContent()).getBodyPart(0).getContent());
		assertTrue(body.contains("Dear JMAIL1, new vulnerability tickets") && body.contains("http://localhost:8080/ics"), body);

		// Each queued row is expected to leave the queue and be archived as COMPLETE with a
		// schedule id. Its recipients are expected in both history tables in the same order.
		for (long vulId : new long[] { first, second }) {
			assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?", Integer.class, vulId));
			assertEquals("COMPLETE", jdbc.queryForObject("SELECT PROC_STATUS FROM HIS_BATCH_EMAIL_MAIN WHERE VUL_ID = ? AND SCHEDULE_ID IS NOT NULL",
					String.class, vulId));
			List<String> expected = List.of("EMAIL_RECEPIENT_TO:JMAIL1:jmail1@mail.test", "EMAIL_RECEPIENT_CC:JMAIL0:jmail0@mail.test");
			assertEquals(expected, recipients("HIS_BATCH_EMAIL_MAIN_RECEPIENT", "HIS_BATCH_EMAIL_MAIN", vulId));
			assertEquals("New vulnerability ticket - ICS", jdbc.queryForObject("SELECT SUBJECT FROM CUR_VUL_HISTORY_EMAIL WHERE VUL_ID = ?", String.class, vulId));
			assertEquals(expected, recipients("CUR_VUL_HISTORY_EMAIL_RECEPIENT", "CUR_VUL_HISTORY_EMAIL", vulId));
		}
	}

	@Test
	void withoutMailServerSettingsTheRunFailsAndItsMailIsMarkedError() throws Exception {
		long vulId = vul("10.88.0.3", "JMAIL1", null);
		notiService.notiNewVul(Arrays.asList(newVul(vulId)));
		// Renaming the category hides the mail server settings from the job. The finally block
		// renames it back so other tests can send even if the assertion fails.
		jdbc.update("UPDATE CFG_ENVIRONMENT SET CATE = 'MAIL_SERVER_OFF' WHERE CATE = 'MAIL_SERVER'");
		try {
			assertFalse(batchScheduler.runOnce(SEND_EMAIL));
		} finally {
			jdbc.update("UPDATE CFG_ENVIRONMENT SET CATE = 'MAIL_SERVER' WHERE CATE = 'MAIL_SERVER_OFF'");
		}
		// The failed mail is still archived, marked ERROR, and leaves no sent-mail history.
		assertEquals("ERROR", jdbc.queryForObject("SELECT PROC_STATUS FROM HIS_BATCH_EMAIL_MAIN WHERE VUL_ID = ?", String.class, vulId));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?", Integer.class, vulId));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_EMAIL WHERE VUL_ID = ?", Integer.class, vulId));
	}

	@Test
	void mailSentBeforeALaterMailFailsKeepsItsHistoryAndIsMarkedComplete() throws Exception {
		long sent = vul("10.88.0.5", "JMAIL1", null);
		notiService.notiNewVul(Arrays.asList(newVul(sent)));
		long failed = vul("10.88.0.6", "JMAIL1", null);
		// Queued after the first mail with template id -1, which the test expects to make this
		// mail fail.
		jdbc.update("INSERT INTO BATCH_EMAIL_MAIN (EMAIL_TEMPLATE_ID, VUL_ID, PROC_STATUS) VALUES (-1, ?, 'WAIT_PROC')", failed);

		// The run reports failure, yet the earlier mail keeps its COMPLETE status and its history.
		assertFalse(batchScheduler.runOnce(SEND_EMAIL));

		assertEquals("COMPLETE", jdbc.queryForObject("SELECT PROC_STATUS FROM HIS_BATCH_EMAIL_MAIN WHERE VUL_ID = ?", String.class, sent));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_VUL_HISTORY_EMAIL WHERE VUL_ID = ?", Integer.class, sent));
		assertEquals("ERROR", jdbc.queryForObject("SELECT PROC_STATUS FROM HIS_BATCH_EMAIL_MAIN WHERE VUL_ID = ?", String.class, failed));
	}

	@Test
	void recipientsComeFromTheTemplateSettingsByLevelAddressAndRole() throws Exception {
		// The role is held by the active employee JMAIL2 and by JMAIL3, whose EMP_STATUS is 0.
		jdbc.update("INSERT INTO CFG_ROLE (ROLE_NAME, CREATE_USER) VALUES ('job-mail role', 'ics')");
		long roleId = jdbc.queryForObject("SELECT MAX(ID) FROM CFG_ROLE WHERE ROLE_NAME = 'job-mail role'", Long.class);
		jdbc.update("INSERT INTO MAP_EMP_ROLE (EMP_ID, ROLE_ID) VALUES ('JMAIL2', ?), ('JMAIL3', ?)", roleId, roleId);
		jdbc.update("INSERT INTO CFG_EMAIL_TEMPLATE (NOTI_EVENT_CODE, SUBJECT, BODY, STATUS_FLAG) VALUES ('NOTI_EVENT_JOB_MAIL_TEST', 's', 'b', 1)");
		long templateId = jdbc.queryForObject("SELECT MAX(ID) FROM CFG_EMAIL_TEMPLATE WHERE NOTI_EVENT_CODE = 'NOTI_EVENT_JOB_MAIL_TEST'", Long.class);
		// Six recipient rules for the test template: four organisational levels, one fixed address
		// and one role. Each row holds NOTI_TYPE, its value, and TO or CC.
		String[][] settings = { { "ORG", "NOTI_RECEPIENT_LEVEL_PROC_EMP", "EMAIL_RECEPIENT_TO" }, { "ORG", "NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_TWO", "EMAIL_RECEPIENT_CC" },
				{ "ORG", "NOTI_RECEPIENT_LEVEL_ORI_DEVICE_MANAGE_EMP", "EMAIL_RECEPIENT_CC" }, { "ORG", "NOTI_RECEPIENT_LEVEL_APPLY_EMP", "EMAIL_RECEPIENT_CC" },
				{ "RELA_ADDRESS", "jm-fixed@mail.test", "EMAIL_RECEPIENT_CC" }, { "ROLE", String.valueOf(roleId), "EMAIL_RECEPIENT_TO" } };
		for (String[] setting : settings) {
			jdbc.update("INSERT INTO MAP_EMAIL_RECEPIENT (EMAIL_TEMPLATE_ID, NOTI_TYPE, NOTI_TYPE_VALUE, RECEPIENT_CODE) VALUES (?, ?, ?, ?)", templateId,
					setting[0], setting[1], setting[2]);
		}
		// JMAIL1 handles this vulnerability and JMAIL2 owns its device.
		long vulId = vul("10.88.0.4", "JMAIL1", "JMAIL2");
		NotiInfoBean notiInfoBean = new NotiInfoBean();
		notiInfoBean.setNotiEventCode("NOTI_EVENT_JOB_MAIL_TEST");
		notiInfoBean.setVulId(vulId);
		notiInfoBean.setEmpId("JMAIL1");
		// Called twice for the same event and vulnerability, first with JMAIL1 as the employee and
		// then with none; only one queued row is expected.
		notiService.generateNotiDataToBatch(notiInfoBean);
		notiInfoBean.setEmpId(null);
		notiService.generateNotiDataToBatch(notiInfoBean);

		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ? AND EMAIL_TEMPLATE_ID = ? AND PROC_STATUS = 'WAIT_PROC'",
				Integer.class, vulId, templateId));
		// Recipients are expected in rule order: processor JMAIL1 as TO; JMAIL9, two levels above
		// JMAIL1, as CC; device owner JMAIL2 as CC; the fixed address with no employee id; and
		// JMAIL2 again as TO through the role. No row appears for the apply-employee rule or for
		// JMAIL3.
		assertEquals(List.of("EMAIL_RECEPIENT_TO:JMAIL1:jmail1@mail.test", "EMAIL_RECEPIENT_CC:JMAIL9:jmail9@mail.test",
				"EMAIL_RECEPIENT_CC:JMAIL2:jmail2@mail.test", "EMAIL_RECEPIENT_CC::jm-fixed@mail.test", "EMAIL_RECEPIENT_TO:JMAIL2:jmail2@mail.test"),
				recipients("BATCH_EMAIL_MAIN_RECEPIENT", "BATCH_EMAIL_MAIN", vulId));
	}
}
