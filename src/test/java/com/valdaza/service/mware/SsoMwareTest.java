/*
 * Tests ISsoMware session lookup and validation by light id, and its branch and employee listings.
 * Failures are checked through assertCode, by the code of the IcsException thrown. Only
 * failsWithoutAnSsoAddress changes stored state: it blanks the SSO URL in the environment settings
 * inside a transaction that is rolled back, so the other tests keep the configured address.
 */
package com.valdaza.service.mware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.util.generic.EnvUtil;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * SsoMware against the SSO stand-in (stubs/sso/sso-data.txt).
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class SsoMwareTest {

	@Autowired
	private ISsoMware ssoMware;

	@Autowired
	private EnvUtil envUtil;

	@Test
	void answersTheAccountsOfValidSessions() throws Exception {
		assertEquals("a1001", ssoMware.getUserProperty("LID-A1001-7F3A").getEmpId());
		// validateSession hands back a different light id. The new id resolves to the same
		// employee, while the old one is refused with ER06041, so an id cannot be validated twice.
		String newLightId = ssoMware.validateSession("LID-B2001-19C4");
		assertNotEquals("LID-B2001-19C4", newLightId);
		assertEquals("b2001", ssoMware.getUserProperty(newLightId).getEmpId());
		assertCode("ER06041", () -> ssoMware.validateSession("LID-B2001-19C4"));
	}

	@Test
	void refusesUnknownAndDisabledSessionsWithTheirMessageCodes() throws Exception {
		// getUserProperty answers every refused session with ER06026, whether the id is unknown or
		// belongs to a disabled session. validateSession uses ER06041 for the same cases.
		assertCode("ER06026", () -> ssoMware.getUserProperty("LID-UNKNOWN"));
		assertCode("ER06026", () -> ssoMware.getUserProperty("LID-X9999-0000"));
		assertCode("ER06026", () -> ssoMware.getUserProperty("LID-C3002-5D20"));
		assertCode("ER06041", () -> ssoMware.validateSession("LID-UNKNOWN"));
		assertCode("ER06041", () -> ssoMware.validateSession("LID-C3002-5D20"));
	}

	@Test
	@Transactional
	void failsWithoutAnSsoAddress() throws Exception {
		// With an empty URL, both the user lookup and the branch listing must fail with ER06035.
		// @Transactional on this method undoes the update, so the blank URL does not reach the
		// other tests sharing the Spring context.
		envUtil.updateCodeValueByKeys(EnvConfig.CATE.SSO, EnvConfig.SSO_CODE.URL, "");
		assertCode("ER06035", () -> ssoMware.getUserProperty("LID-A1001-7F3A"));
		assertCode("ER06035", () -> ssoMware.getAllBranch());
	}

	@Test
	void parsesBranchesAndEmployees() throws Exception {
		List<SsoBranch> branches = ssoMware.getAllBranch();
		// The asserts depend on order: the branch with id 001 is expected at index 1 of the four
		// returned.
		assertEquals(4, branches.size());
		SsoBranch infoSec = branches.get(1);
		assertEquals("001", infoSec.getBranchId());
		assertEquals("F001", infoSec.getFinanceId());
		assertEquals("Information Security Department", infoSec.getBranchName());
		assertEquals("InfoSec", infoSec.getBranchNameShort());
		assertEquals("H001", infoSec.getHumanResourcesBranchId());

		// Branch 002 has two employees, and the second, b2002, is checked field by field,
		// including supervisor, parent branch, finance id and part-time title.
		List<SsoEmp> emps = ssoMware.getAllEmpByBranchId("002");
		assertEquals(2, emps.size());
		SsoEmp david = emps.get(1);
		assertEquals("b2002", david.getEmpId());
		assertEquals("David Huang", david.getName());
		assertEquals("002", david.getBranchId());
		assertEquals("Information Technology Department", david.getBranchName());
		assertEquals("Staff", david.getAuthorizedName());
		assertEquals("Engineer", david.getRankName());
		assertEquals("Infrastructure Section", david.getSectionName());
		assertEquals("b2001", david.getSupervisorEmp());
		assertEquals("david.huang", david.getEmailAlias());
		assertEquals("000", david.getParentBranchId());
		assertEquals("F002", david.getFinanceId());
		assertEquals("Deputy Security Officer", david.getPartTimeName());

		// An unknown branch and a blank id both give null, not an empty list.
		assertNull(ssoMware.getAllEmpByBranchId("999"));
		assertNull(ssoMware.getAllEmpByBranchId(" "));
	}

	/**
	 * Runs call, requires it to throw IcsException and compares that exception's code with the
	 * expected one; no exception, or one of another type, fails the test.
	 */
	private static void assertCode(String code, Executable call) {
		assertEquals(code, assertThrows(IcsException.class, call).getCode());
	}
}
