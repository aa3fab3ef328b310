/*
 * Checks that queryVulSeverityMap turns each VUL_SEVERITY row of CFG_SYSTEM_CONFIG into map
 * entries. Each comma-separated item of the row's CODE_VALUE becomes a key that maps to the row's
 * CODE. The rows are inserted through JdbcTemplate inside the class-level transaction, so Spring
 * rolls them back after the test.
 */
package com.valdaza.service.cfg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * SystemConfigService.queryVulSeverityMap over severity rows of its own (rolled back).
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class SystemConfigServiceTest {

	@Autowired
	private ISystemConfigService systemConfigService;

	@Autowired
	private DataSource dataSource;

	@Test
	void mapsEachListedSeverityValueToItsCode() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The value has a trailing comma and a CRLF before the second item, so the asserts show
		// the items are split and stripped to exactly SevTest-H1 and SevTest-H2.
		jdbc.update("INSERT INTO CFG_SYSTEM_CONFIG (CODE, CODE_CATE, CODE_VALUE, SEQ) VALUES ('SEVTEST_HIGH', 'VUL_SEVERITY', ?, 90)", "SevTest-H1,\r\nSevTest-H2,");
		// A row with an empty CODE_VALUE must add no entry, not even an empty-string key.
		jdbc.update("INSERT INTO CFG_SYSTEM_CONFIG (CODE, CODE_CATE, CODE_VALUE, SEQ) VALUES ('SEVTEST_EMPTY', 'VUL_SEVERITY', '', 91)");
		Map<String, String> severities = systemConfigService.queryVulSeverityMap();
		assertEquals("SEVTEST_HIGH", severities.get("SevTest-H1"));
		assertEquals("SEVTEST_HIGH", severities.get("SevTest-H2"));
		assertFalse(severities.containsValue("SEVTEST_EMPTY"));
		assertFalse(severities.containsKey(""));
	}
}
