/*
 * Exercises the employee lookups of IEmpService against two CFG_EMP rows in branch EMPSVC,
 * inserted before each test: one with EMP_STATUS 1 and one with 0. The class-level @Transactional
 * rolls these rows back after each test, so every test starts from the same pair. Blank or empty
 * arguments are expected to give null rather than an empty list. The administrator lookup reads
 * SUPER_ADMIN rows of CFG_SYSTEM_CONFIG that the test inserts itself.
 */
package com.valdaza.service.emp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.bean.common.CfgEmp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * EmpService over employees of its own (rolled back after each test).
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class EmpServiceTest {

	@Autowired
	private IEmpService empService;

	@Autowired
	private DataSource dataSource;

	@BeforeEach
	void employees() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The row with EMP_STATUS 1 is the one isNotResignEmp accepts; the second row, with 0, is
		// the resigned employee it must reject.
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, EMAIL, BRANCH_ID, EMP_STATUS) VALUES ('emp-svc-1', 'Active One', 'one@localhost', 'EMPSVC', 1)");
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, EMAIL, BRANCH_ID, EMP_STATUS) VALUES ('emp-svc-2', 'Resigned Two', 'two@localhost', 'EMPSVC', 0)");
	}

	@Test
	void findsEmployeesByIdBranchAndList() throws Exception {
		assertEquals("Active One", empService.selectEmpById("emp-svc-1").getName());
		assertNull(empService.selectEmpById("emp-svc-none"));
		// A single space counts as a missing id and gives null, just like an unknown id.
		assertNull(empService.selectEmpById(" "));
		// Only the EMP_STATUS 1 employee comes back for the branch, so the branch lookup leaves
		// out the resigned one.
		assertEquals(List.of("emp-svc-1"), ids(empService.selectEmpByBranchID("EMPSVC")));
		assertNull(empService.selectEmpByBranchID(""));
		// The ids are asked for in reverse order yet come back as emp-svc-1 then emp-svc-2, and
		// the resigned employee is included here, unlike in the branch lookup.
		assertEquals(List.of("emp-svc-1", "emp-svc-2"), ids(empService.selectEmpByList(Arrays.asList("emp-svc-2", "emp-svc-1"))));
		assertNull(empService.selectEmpByList(Collections.emptyList()));
	}

	@Test
	void picksTheFirstActiveAdministratorAndTellsResignedEmployees() throws Exception {
		assertTrue(empService.isNotResignEmp("emp-svc-1"));
		assertFalse(empService.isNotResignEmp("emp-svc-2"));
		assertFalse(empService.isNotResignEmp("emp-svc-none"));
		assertFalse(empService.isNotResignEmp(null));

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The first SUPER_ADMIN row names the resigned employee, so getAdminEmpId must pass over
		// it and return emp-svc-1 from the second row.
		jdbc.update("INSERT INTO CFG_SYSTEM_CONFIG (CODE, CODE_CATE, CODE_VALUE) VALUES ('0_EMPSVC_ADMIN_1', 'SUPER_ADMIN', 'emp-svc-2')");
		jdbc.update("INSERT INTO CFG_SYSTEM_CONFIG (CODE, CODE_CATE, CODE_VALUE) VALUES ('0_EMPSVC_ADMIN_2', 'SUPER_ADMIN', 'emp-svc-1')");
		assertEquals("emp-svc-1", empService.getAdminEmpId());
	}

	/**
	 * Reduces employees to their ids in the order returned, so the list asserts also check
	 * ordering.
	 */
	private static List<String> ids(List<CfgEmp> emps) {
		return emps.stream().map(CfgEmp::getId).collect(Collectors.toList());
	}
}
