/*
 * Tests reading branches and employees through IADMware, and tests LdapSearch.main, against a
 * directory that TestStandIns.ldap() starts once before all tests. The Spring-wired bean reads its
 * LDAP settings from EnvUtil. Two tests instead build ADMware directly over a copy of those
 * settings with one code replaced or removed. That copy is made by settings and served through an
 * anonymous EnvUtil subclass. LdapSearch.main is checked through what it prints, captured by
 * swapping System.out.
 */
package com.valdaza.service.mware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.TestStandIns;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.impl.ADMware;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.LdapSearch;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * ADMware and LdapSearch.main against the directory stand-in.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class ADMwareTest {

	@Autowired
	private IADMware adMware;

	@Autowired
	private EnvUtil envUtil;

	@BeforeAll
	static void startDirectory() throws Exception {
		TestStandIns.ldap();
	}

	@Test
	void readsBranchesAndEmployeesWithTheLdapSettings() throws Exception {
		SsoBranch infoSec = adMware.getAllBranch().stream().filter(b -> "001".equals(b.getBranchId())).findFirst().get();
		assertEquals("Information Security Department", infoSec.getBranchName());
		assertEquals("InfoSec", infoSec.getBranchNameShort());
		List<SsoEmp> emps = adMware.getAllEmp();
		// Seven is the total number of employees the directory returns across all branches.
		assertEquals(7, emps.size());
		SsoEmp alice = emps.stream().filter(e -> "a1001".equals(e.getEmpId())).findFirst().get();
		assertEquals("Alice Lin", alice.getName());
		assertEquals("001", alice.getBranchId());
		assertEquals("Manager", alice.getRank());
	}

	@Test
	void fallsBackToTheDefaultBranchSelectAndReportsARefusedBind() throws Exception {
		// With BRANCH_SELECT removed, ADMware must fall back to its default branch query and still
		// find branch 001, whose human-resources branch id is its own id.
		ADMware withDefaults = new ADMware(settings(EnvConfig.LDAP_PARAMETER.BRANCH_SELECT, null));
		SsoBranch infoSec = withDefaults.getAllBranch().stream().filter(b -> "001".equals(b.getBranchId())).findFirst().get();
		assertEquals("Information Security Department", infoSec.getBranchName());
		assertEquals("001", infoSec.getHumanResourcesBranchId());

		// Replacing only the password makes the bind fail, and getAllEmp must report this as an
		// IcsException with code ER03301.
		ADMware refused = new ADMware(settings(EnvConfig.LDAP_PARAMETER.PASSWORD, "wrong-password"));
		assertEquals("ER03301", assertThrows(IcsException.class, refused::getAllEmp).getCode());
	}

	@Test
	void ldapSearchMainListsTheAdministrators() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped so the listing can be read back; the finally block restores it
		// even if main throws, so later output goes to the console again.
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			LdapSearch.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String listed = out.toString("UTF-8");
		// Both administrator groups must appear in the output as distinguishedName lines.
		assertTrue(listed.contains("distinguishedName=CN=Domain Admins,CN=Users,DC=corp,DC=example"), listed);
		assertTrue(listed.contains("distinguishedName=CN=Administrators,CN=Builtin,DC=corp,DC=example"), listed);
	}

	/** The LDAP settings with one code replaced by the value, or left out when the value is null. */
	private EnvUtil settings(EnvConfig.LDAP_PARAMETER code, String value) throws Exception {
		// The list from the wired EnvUtil is edited in place: every entry with the given code is
		// removed, and a new entry is added only when value is non-null.
		List<CfgEnvironment> ldap = envUtil.getEvnByCate(EnvConfig.CATE.LDAP);
		ldap.removeIf(cfg -> code.toString().equals(cfg.getCode()));
		if (value != null) {
			CfgEnvironment cfg = new CfgEnvironment();
			cfg.setCode(code.toString());
			cfg.setCodeValue(value);
			ldap.add(cfg);
		}
		// The anonymous subclass ignores the category it is asked for and always returns the
		// edited list, so every getEvnByCate call ADMware makes gets these LDAP settings.
		return new EnvUtil() {
			@Override
			public List<CfgEnvironment> getEvnByCate(EnvConfig.CATE cate) {
				return ldap;
			}
		};
	}
}
