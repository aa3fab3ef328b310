/*
 * Builds CfgWhitelist rules from WhitelistReq input, saves, updates, applies, exports and deletes
 * them through the IWhitelistService bean of the running context. A rule holds three lists (plugin
 * ids, ports, targets), each with an include flag. doWhitelist moves CUR_VUL rows of one product
 * into or out of VUL_STATUS_WHITELIST. There is no @Transactional, so data is tagged with its own
 * product values and the main test deletes its rules at the end. One test unwraps the proxy to
 * reach an implementation method. Two tests check the generic Hibernate DAO limit and file
 * deletion.
 */
package com.valdaza.service.whitelist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.valdaza.bean.whitelist.WhitelistReq;
import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.file.ICurFileDao;
import com.valdaza.model.hibernate.CfgWhitelist;
import com.valdaza.service.whitelist.impl.WhitelistService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.test.util.AopTestUtils;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Whitelists through the WhitelistService bean of the running context, and the rules they rest on.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class WhitelistServiceTest {

	/**
	 * Rules and rows of the main test carry this product, so getAllWhitelists and doWhitelist see
	 * only them.
	 */
	private static final String PRODUCT = "WL_TEST";

	@Autowired
	private ApplicationContext context;

	@Autowired
	private DataSource dataSource;

	@Autowired
	private PlatformTransactionManager transactionManager;

	@Test
	void savesListsUpdatesAppliesExportsAndDeletesWhitelists() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// EMP_STATUS 0 marks the owner who left; once whitelisted, that row's handler becomes the
		// super admin id.
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, BRANCH_ID, EMP_STATUS) VALUES ('WL_GONE', 'Left', 'B002', 0)");
		// Device owner of the row that will be released; the row is handed back to E001 after
		// release.
		jdbc.update("INSERT INTO CFG_DEVICE_INFO (IP, EMP_ID) VALUES ('10.77.4.4', 'E001')");
		// Hostname shown for the matched row in the export; the ownerLeft IP has none and exports
		// "N/A".
		jdbc.update("INSERT INTO CM (IP, HOSTNAME) VALUES ('10.77.1.5', 'wl-host-1')");
		long matched = vul(jdbc, "10.77.1.5", "443", "11111", "VUL_STATUS_AWAIT_DEAL", "E002");
		long ownerLeft = vul(jdbc, "10.77.2.9", "22", "22222", "VUL_STATUS_AWAIT_DEAL", "WL_GONE");
		long otherIp = vul(jdbc, "10.77.3.3", "443", "11111", "VUL_STATUS_AWAIT_DEAL", "E002");
		// Already whitelisted, but no rule covers it, so doWhitelist releases it.
		long released = vul(jdbc, "10.77.4.4", "80", "33333", "VUL_STATUS_WHITELIST", "E001");
		IWhitelistService service = context.getBean(IWhitelistService.class);

		// Saved as E001; ids come back in request order. The "WL old" rule expired in 2000, so
		// otherIp, which only it covers, stays untouched.
		List<Long> ids = service.saveWhitelists("E001", service.arrangeWhitelists(
				List.of(req("WL web", "11111", "443", "10.77.1.0/24", null), req("WL ssh", "22222", null, "10.77.2.9", null),
						req("WL old", "11111", "443", "10.77.3.3", "2000-01-01 00:00:00")), PRODUCT));
		CfgWhitelist web = service.getCfgWhitelistByIdList(List.of(ids.get(0))).get(0);
		web.setName("WL https");
		web.setDescription("網站");
		// Renaming as E002 records E002 as the update user. The non-ASCII description is checked
		// again in the CSV and PDF.
		service.updateWhitelists("E002", List.of(web));
		List<CfgWhitelist> saved = service.getAllWhitelists(PRODUCT);
		assertEquals(Set.of("WL https", "WL ssh", "WL old"), saved.stream().map(CfgWhitelist::getName).collect(Collectors.toSet()));
		assertEquals("E002", service.getCfgWhitelistByIdList(List.of(ids.get(0))).get(0).getUpdateUser());

		// Returns only rows newly whitelisted, not the released one. The set comparison does not
		// rely on order.
		assertEquals(Set.of(matched, ownerLeft), Set.copyOf(service.doWhitelist(null, PRODUCT)));
		assertVul(jdbc, matched, "VUL_STATUS_WHITELIST", "E002");
		assertVul(jdbc, ownerLeft, "VUL_STATUS_WHITELIST", adminEmpId(jdbc));
		assertVul(jdbc, otherIp, "VUL_STATUS_AWAIT_DEAL", "E002");
		// The released row goes back to AWAIT_DEAL with last status NO_ACTION, a new plan date, a
		// status history row, a handler history row to E001 and one queued mail.
		Map<String, Object> out = assertVul(jdbc, released, "VUL_STATUS_AWAIT_DEAL", "E001");
		assertEquals("VUL_STATUS_NO_ACTION", out.get("LAST_VUL_STATUS_CODE"));
		assertNotNull(out.get("PLAN_CLOSE_DATE"));
		assertEquals("STATUS_CHANGE_ACTION_APPLY_WHITELIST", jdbc.queryForObject("SELECT ACTION_CODE FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?", String.class, matched));
		assertEquals("STATUS_CHANGE_ACTION_REMOVE_WHITELIST", jdbc.queryForObject("SELECT ACTION_CODE FROM CUR_VUL_HISTORY_STATUS WHERE VUL_ID = ?", String.class, released));
		assertEquals("E001", jdbc.queryForObject("SELECT NEW_EMP_ID FROM CUR_VUL_HISTORY_EMP WHERE VUL_ID = ?", String.class, released));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM BATCH_EMAIL_MAIN WHERE VUL_ID = ?", Integer.class, released));

		List<String> cfgCsv = lines(service.writeCfgWhitelistFile(saved, "CSV"));
		// The CSV starts with a UTF-8 byte order mark and quotes every field.
		assertEquals("\uFEFF\"WHITELIST NAME\",\"DESCRIPTION\",\"TARGET\",\"PORT\",\"PLUGIN ID\",\"IS TARGET\",\"IS PORT\",\"IS PLUGIN ID\","
				+ "\"IS EXPIRE\",\"EXPIRE DATE\",\"APPLY USER\",\"APPLY DEPT.\",\"APPLY DATE\"", cfgCsv.get(0));
		// Apply user E001 from branch B001; a null description is written as an empty field.
		assertTrue(cfgCsv.get(1).startsWith("\"WL https\",\"網站\",\"10.77.1.0/24\",\"443\",\"11111\",\"true\",\"true\",\"true\",\"false\",\"\",\"E001\",\"B001\","), cfgCsv.get(1));
		// A null port list is exported as "*".
		assertTrue(cfgCsv.get(2).startsWith("\"WL ssh\",\"\",\"10.77.2.9\",\"*\",\"22222\","), cfgCsv.get(2));
		// The expired rule shows IS EXPIRE true and its expire date.
		assertTrue(cfgCsv.get(3).startsWith("\"WL old\",\"\",\"10.77.3.3\",\"443\",\"11111\",\"true\",\"true\",\"true\",\"true\",\"2000-01-01 00:00:00\","), cfgCsv.get(3));
		String pdfText = tableText(service.writeCfgWhitelistFile(saved, "PDF"));
		assertTrue(pdfText.contains("WL https 網站 10.77.1.0/2") && pdfText.contains("WL ssh 10.77.2.9 * 22222"), pdfText);
		List<String> vulCsv = lines(service.writeVulWhitelistFile(saved, "TXT"));
		// A header and one line per whitelisted row: matched and ownerLeft. endsWith lets the
		// header carry a leading byte order mark.
		assertEquals(3, vulCsv.size());
		assertTrue(vulCsv.get(0).endsWith("\"WHITELIST NAME\",\"EXPIRE DATE\",\"SEVERITY\",\"VUL ID\",\"IP\",\"HOSTNAME\",\"PORT\",\"RISK ID\",\"RISK NAME\",\"OS\",\"OWNER\",\"APPLY USER\",\"APPLY DEPT.\",\"APPLY DATE\""));
		assertTrue(hasVulRow(vulCsv, jdbc, "WL https", matched, "10.77.1.5", "wl-host-1", "443", "11111", "E002"), vulCsv.toString());
		assertTrue(hasVulRow(vulCsv, jdbc, "WL ssh", ownerLeft, "10.77.2.9", "N/A", "22", "22222", adminEmpId(jdbc)), vulCsv.toString());
		String vulPdfText = tableText(service.writeVulWhitelistFile(saved, "PDF"));
		assertTrue(vulPdfText.contains("WL https High " + matched + " 10.77.1.5 wl-host-1 443 11111"), vulPdfText);

		// After deletion doWhitelist finds nothing to whitelist, and both rows return to
		// AWAIT_DEAL; ownerLeft stays with the admin.
		service.deleteWhitelists(ids);
		assertTrue(service.getAllWhitelists(PRODUCT).isEmpty());
		assertEquals(List.of(), service.doWhitelist(null, PRODUCT));
		assertVul(jdbc, matched, "VUL_STATUS_AWAIT_DEAL", "E002");
		assertVul(jdbc, ownerLeft, "VUL_STATUS_AWAIT_DEAL", adminEmpId(jdbc));
	}

	@Test
	void arrangesRequestsIntoRules() throws Exception {
		IWhitelistService service = context.getBean(IWhitelistService.class);
		// With every list empty, each list becomes "*" and each flag true, even isPort, which was
		// set false. A null expire date means not expired.
		WhitelistReq empty = req("all", null, "", null, null);
		empty.setIsPort(false);
		WhitelistReq lists = req("lists", "300, 20\n1000", "8080,\n22", "10.1.0.0/16, 10.1.2.3\n192.168.0.0/24,10.1.0.0/24,192.168.0.9", "2000-01-01 00:00:00");
		lists.setIsTarget(false);
		// A past expire date gives isExpire true and a future one false. Hostnames sort after IPs
		// as text.
		List<CfgWhitelist> rules = service.arrangeWhitelists(List.of(empty, lists, req("later", "1", "1", "scanner.test,10.0.0.1", "2999-01-01 00:00:00")), PRODUCT);

		CfgWhitelist all = rules.get(0);
		assertEquals(List.of("*", "*", "*"), List.of(all.getPluginId(), all.getPort(), all.getTarget()));
		assertEquals(List.of(true, true, true, false), List.of(all.getIsPluginId(), all.getIsPort(), all.getIsTarget(), all.getIsExpire()));
		CfgWhitelist sorted = rules.get(1);
		assertEquals(List.of("1000,20,300", "22,8080", "10.1.0.0/16,192.168.0.0/24"), List.of(sorted.getPluginId(), sorted.getPort(), sorted.getTarget()));
		assertFalse(sorted.getIsTarget());
		assertTrue(sorted.getIsExpire());
		assertFalse(rules.get(2).getIsExpire());
		assertEquals("10.0.0.1,scanner.test", rules.get(2).getTarget());
		assertEquals(PRODUCT, rules.get(2).getProduct());
		// A null product yields no rules.
		assertTrue(service.arrangeWhitelists(List.of(empty), null).isEmpty());
	}

	@Test
	void matchesVulnerabilitiesByRuleAndFlags() throws Exception {
		IWhitelistService service = context.getBean(IWhitelistService.class);
		CfgWhitelist include = rule("11111,22222", "*", "10.0.0.0/24,172.16.5.5", true, true, true);
		// With all flags true, a rule matches when the plugin id is listed, the port fits ("*"
		// matches any, including null) and the IP lies in a listed CIDR or equals a listed IP.
		assertTrue(service.checkWhitelistMatched(include, "22222", "10.0.0.7", "80"));
		assertTrue(service.checkWhitelistMatched(include, "11111", "172.16.5.5", null));
		assertFalse(service.checkWhitelistMatched(include, "33333", "10.0.0.7", "80"));
		assertFalse(service.checkWhitelistMatched(include, "11111", "10.0.1.7", "80"));
		// A hostname in the target list does not stop the CIDR match.
		assertTrue(service.checkWhitelistMatched(rule("11111", "*", "scanner.test,10.0.0.0/24", true, true, true), "11111", "10.0.0.7", "80"));

		// isPort false inverts the port list: 443 matches and 22 does not.
		CfgWhitelist notPort = rule("11111", "22,3389", "*", true, false, true);
		assertTrue(service.checkWhitelistMatched(notPort, "11111", "10.9.9.9", "443"));
		assertFalse(service.checkWhitelistMatched(notPort, "11111", "10.9.9.9", "22"));
		// A target that is not an IP never matches, even against "*".
		assertFalse(service.checkWhitelistMatched(notPort, "11111", "not-an-ip", "443"));

		// With all flags false, the rule matches as soon as one value falls outside its list. It
		// fails only when plugin, IP and port are all listed.
		CfgWhitelist exclusion = rule("11111", "443", "10.0.0.0/24", false, false, false);
		assertFalse(service.checkWhitelistMatched(exclusion, "11111", "10.0.0.1", "443"));
		assertTrue(service.checkWhitelistMatched(exclusion, "11111", "10.0.0.1", "80"));
		assertTrue(service.checkWhitelistMatched(exclusion, "99999", "10.0.0.1", "443"));
	}

	@Test
	void mergesRulesWithTheSameFlagsAndKeepsTheOthers() throws Exception {
		// arrangeCfgWhitelistList is reached on the implementation class, so the Spring proxy is
		// unwrapped to its target.
		WhitelistService service = AopTestUtils.getUltimateTargetObject(context.getBean(IWhitelistService.class));
		List<CfgWhitelist> merged = service.arrangeCfgWhitelistList(List.of(rule("1", "80", "10.0.0.1", true, true, true),
				rule("2", "22", "10.0.0.2", false, true, true), rule("3", "443", "10.0.0.3", true, true, true)));
		// Rules 1 and 3 share their flags and merge, joining lists in input order; rule 2 differs
		// in isPluginId and stays separate, after the merged one.
		assertEquals(2, merged.size());
		assertEquals(List.of("1,3", "80,443", "10.0.0.1,10.0.0.3"), List.of(merged.get(0).getPluginId(), merged.get(0).getPort(), merged.get(0).getTarget()));
		assertEquals(List.of("2", false), List.of(merged.get(1).getPluginId(), merged.get(1).getIsPluginId()));
	}

	@Test
	void limitedQueryDoesNotCapLaterQueriesOfTheSameDao() throws Exception {
		@SuppressWarnings("unchecked")
		IHibernateGenericDao<CfgWhitelist, String> dao = context.getBean(IHibernateGenericDao.class);
		IWhitelistService service = context.getBean(IWhitelistService.class);
		// Both rules get product WL_LIMIT from rule() and are not deleted afterwards.
		service.saveWhitelists("E001", List.of(rule("1", "1", "10.0.0.1", true, true, true), rule("2", "2", "10.0.0.2", true, true, true)));
		Object[] product = { "WL_LIMIT" };
		// The three-argument form caps the result at one row; the following queries on the same
		// DAO must again return both.
		assertEquals(1, dao.findBySqlString("FROM CfgWhitelist WHERE product = ?0", product, 1).size());
		assertEquals(2, dao.findBySqlString("FROM CfgWhitelist WHERE product = ?0", product).size());
		assertEquals(2, dao.findByColumn(CfgWhitelist.class, "product", "WL_LIMIT").size());
	}

	@Test
	void deletesFilesOfASourceValueAbove127() throws Exception {
		ICurFileDao fileDao = context.getBean(ICurFileDao.class);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO CUR_FILE (SOURCE, SOURCE_VALUE, NAME, SIZE) VALUES ('WL_SRC', 1000, 'a.txt', 1), ('WL_SRC', 5, 'b.txt', 1)");
		// The deletes run inside a transaction; checked exceptions are rethrown unchecked from the
		// lambda.
		new TransactionTemplate(transactionManager).executeWithoutResult(status -> {
			try {
				fileDao.deleteFile("WL_SRC", 1000L);
				fileDao.deleteFile("WL_SRC", 5L);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CUR_FILE WHERE SOURCE = 'WL_SRC'", Integer.class));
	}

	/**
	 * Include flags are left unset; only the tests above set them.
	 */
	private static WhitelistReq req(String name, String pluginId, String port, String target, String expireDate) {
		WhitelistReq req = new WhitelistReq();
		req.setName(name);
		req.setPluginId(pluginId);
		req.setPort(port);
		req.setTarget(target);
		req.setExpireDate(expireDate);
		return req;
	}

	/**
	 * Always product WL_LIMIT and never expired.
	 */
	private static CfgWhitelist rule(String pluginId, String port, String target, boolean isPluginId, boolean isPort, boolean isTarget) {
		CfgWhitelist rule = new CfgWhitelist();
		rule.setProduct("WL_LIMIT");
		rule.setPluginId(pluginId);
		rule.setPort(port);
		rule.setTarget(target);
		rule.setIsPluginId(isPluginId);
		rule.setIsPort(isPort);
		rule.setIsTarget(isTarget);
		rule.setIsExpire(false);
		return rule;
	}

	/**
	 * Uses a PreparedStatement with RETURN_GENERATED_KEYS to get the new ID. Every row has OS
	 * Linux, HIGH severity, risk name "Risk " + risk id, and the owner as both current and
	 * original handler.
	 */
	private static long vul(JdbcTemplate jdbc, String ip, String port, String riskId, String status, String owner) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(connection -> {
			PreparedStatement statement = connection.prepareStatement("INSERT INTO CUR_VUL (PRODUCT, IP, PORT, RISK_ID, RISK_NAME, OS, VUL_STATUS_CODE, "
					+ "CUR_PROC_EMP_ID, ORI_DEVICE_MANAGE_EMP_ID, CUR_SEVERITY_CODE, CREATE_DATE) VALUES (?, ?, ?, ?, ?, 'Linux', ?, ?, ?, 'VUL_SEVERITY_HIGH', ?)",
					Statement.RETURN_GENERATED_KEYS);
			Object[] values = { PRODUCT, ip, port, riskId, "Risk " + riskId, status, owner, owner, new java.sql.Timestamp(new Date().getTime()) };
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			return statement;
		}, key);
		return key.getKey().longValue();
	}

	/**
	 * Checks status and handler together. A whitelisted row must also have no plan close date. The
	 * row is returned for further checks.
	 */
	private static Map<String, Object> assertVul(JdbcTemplate jdbc, long id, String status, String handler) {
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM CUR_VUL WHERE ID = ?", id);
		assertEquals(List.of(status, handler), List.of(row.get("VUL_STATUS_CODE"), row.get("CUR_PROC_EMP_ID")), "vul " + id);
		if ("VUL_STATUS_WHITELIST".equals(status)) {
			assertNull(row.get("PLAN_CLOSE_DATE"));
		}
		return row;
	}

	/**
	 * The first SUPER_ADMIN configuration value by CODE, the id given to rows whose owner left.
	 */
	private static String adminEmpId(JdbcTemplate jdbc) {
		return jdbc.queryForObject("SELECT CODE_VALUE FROM CFG_SYSTEM_CONFIG WHERE CODE_CATE = 'SUPER_ADMIN' ORDER BY CODE LIMIT 1", String.class);
	}

	/**
	 * Builds the expected leading fields, each quoted and followed by a comma: an empty expire
	 * date, the severity name from configuration, and apply user E001 of B001. The apply date
	 * after them is not checked.
	 */
	private static boolean hasVulRow(List<String> lines, JdbcTemplate jdbc, String rule, long id, String ip, String hostname, String port, String riskId,
			String owner) {
		String severity = jdbc.queryForObject("SELECT CODE_NAME FROM CFG_SYSTEM_CONFIG WHERE CODE = 'VUL_SEVERITY_HIGH'", String.class);
		String prefix = List.of(rule, "", severity, String.valueOf(id), ip, hostname, port, riskId, "Risk " + riskId, "Linux", owner, "E001", "B001").stream()
				.map(value -> "\"" + value + "\",").collect(Collectors.joining());
		return lines.stream().anyMatch(line -> line.startsWith(prefix));
	}

	/**
	 * Reads page 2 only, where the checks expect the table, then deletes the file.
	 */
	private static String tableText(File pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf.getPath());
		String text = PdfTextExtractor.getTextFromPage(reader, 2);
		reader.close();
		Files.delete(pdf.toPath());
		return text;
	}

	/**
	 * Reads as UTF-8 and deletes the file.
	 */
	private static List<String> lines(File file) throws Exception {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		Files.delete(file.toPath());
		return lines;
	}
}
