/*
 * Reads organizational units and people from an LDAP directory and maps them to SsoBranch and
 * SsoEmp objects. The constructor loads connection and query settings from the LDAP configuration
 * category. It also turns each KEY:attribute select string into a key-to-attribute map plus the
 * comma-joined attribute list sent to the search. Both list methods open a fresh LdapSearch, log
 * in, fetch in pages of 100 and copy each result through that map, so the map decides which bean
 * fields are filled.
 */
package com.valdaza.service.mware.impl;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.IADMware;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LdapSearch;
import com.valdaza.util.generic.LogUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * AD LDAP連線功能
 */
@Repository
@Scope("prototype")
public class ADMware implements IADMware {
	
	/**
	 * These initializers are defaults that the constructor overwrites; a missing config entry sets
	 * the URL, scope, account, password and both filters to null.
	 */
	private String ldapURL = "ldap://203.0.113.30";
	private String scope = "OU=USER-ID_ROOT,DC=corp,DC=intra,DC=example";
	private String account = null;
	private String password = null;
	private String branchFilter = "(objectClass=organizationalUnit)";
	/**
	 * Parsed by splitSelectMap as KEY:attribute pairs separated by commas.
	 */
	private String branchSelect = "BRANCH_ID:ou,FINANCE_ID:ou,BRANCH_NAME:description,BRANCH_NAME_SHORT:ou,HUMAN_RESOURCES_BRANCH_ID:ou";
	/**
	 * Filled once by the constructor from branchSelect; getAllBranch iterates it to learn which
	 * result attribute feeds which setter.
	 */
	private Map<String, String> branchSelectMap = new HashMap<>();
	
	private String empFilter = "(objectClass=person)";
	private String empSelect = "ID:cn,NAME:displayName,BRANCH_ID:department,RANK:title";
	private Map<String, String> empSelectMap = new HashMap<>();
	
	private EnvUtil envUtil;

	/**
	 * AD initialize
	 * @throws Exception 
	 */
	@Autowired
	public ADMware(EnvUtil envUtil) throws Exception {
		this.envUtil = envUtil;
		
		try {
			/* LDAP_URI */
			List<CfgEnvironment> cfgEnvironments = envUtil.getEvnByCate(EnvConfig.CATE.LDAP);
			CfgEnvironment cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.URL);
			ldapURL = cfg != null ? cfg.getCodeValue() : null;
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.SCOPE);
			scope = cfg != null ? cfg.getCodeValue() : null;
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.ACCOUNT);
			account = cfg != null ? cfg.getCodeValue() : null;

			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.PASSWORD);
			password = cfg != null ? cfg.getCodeValue() : null;
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.BRANCH_FILTER);
			branchFilter = cfg != null ? cfg.getCodeValue() : null;
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.BRANCH_SELECT);
			// Unlike the other settings, the two select strings fall back to their defaults when
			// no entry exists, and are then replaced by the rebuilt attribute list.
			branchSelect = cfg != null ? cfg.getCodeValue() : branchSelect;
			branchSelect = splitSelectMap(branchSelect, branchSelectMap);
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.EMP_FILTER);
			empFilter = cfg != null ? cfg.getCodeValue() : null;
			
			cfg = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.LDAP_PARAMETER.EMP_SELECT);
			empSelect = cfg != null ? cfg.getCodeValue() : empSelect;
			empSelect = splitSelectMap(empSelect, empSelectMap);

			LogUtil.info(this.getClass(), "AD.initialize url = " + ldapURL);
			LogUtil.info(this.getClass(), "AD.initialize finish");
		} catch (Exception e) {
			// Any failure here, including a malformed select pair, aborts bean creation with code
			// ER06035.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(),"ER06035", e);
			throw icsException;
		}
	}
	
	/**
	 * 取得所有單位資料
	 * @return
	 * @throws IcsException
	 */
	@Override
	public List<SsoBranch> getAllBranch() throws Exception {
		List<SsoBranch> branchList = new LinkedList<SsoBranch>();

		// try-with-resources closes the search on both normal return and exception.
		try (LdapSearch s = new LdapSearch(ldapURL, scope);) {
			s.login(account, password);
			s.select(2, branchSelect).pageBy(100);
			List<Map<String, Object>> data = s.search(branchFilter);
			
			for (Map<String, Object> obj : data) {
				SsoBranch ssoBranch = new SsoBranch();
				// Keys not listed in the switch are ignored, and an attribute absent from the
				// entry passes null to its setter. With the default mapping, BRANCH_ID,
				// FINANCE_ID, BRANCH_NAME_SHORT and HUMAN_RESOURCES_BRANCH_ID all receive the same
				// ou value.
				branchSelectMap.forEach((k, v) -> {
					switch(k){
					case "BRANCH_ID": ssoBranch.setBranchId((String) obj.get(v)); break;
					case "FINANCE_ID": ssoBranch.setFinanceId((String) obj.get(v)); break;
					case "BRANCH_NAME": ssoBranch.setBranchName((String) obj.get(v)); break;
					case "BRANCH_NAME_SHORT": ssoBranch.setBranchNameShort((String) obj.get(v)); break;
					case "HUMAN_RESOURCES_BRANCH_ID": ssoBranch.setHumanResourcesBranchId((String) obj.get(v)); break;
					}
				});
				branchList.add(ssoBranch);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(),"ER03301", e);
			throw icsException;
		}

		return branchList;
	}

	/**
	 * 取得所有員工資料
	 * @return
	 * @throws IcsException
	 */
	@Override
	public List<SsoEmp> getAllEmp() throws IcsException {
		List<SsoEmp> empList = new LinkedList<SsoEmp>();

		try (LdapSearch s = new LdapSearch(ldapURL, scope);) {
			s.login(account, password);
			s.select(2, empSelect).pageBy(100);
			List<Map<String, Object>> data = s.search(empFilter);
			
			for (Map<String, Object> obj : data) {
				SsoEmp ssoEmp = new SsoEmp();
				empSelectMap.forEach((k, v) -> {
					switch(k){
					case "ID": 
						// The ID is built by string concatenation and lowercased, so a cn of ABC01
						// becomes abc01, and a non-String value is converted instead of cast.
						if(obj.get(v) != null) {
							ssoEmp.setEmpId(("" + obj.get(v)).toLowerCase()); 
						}
						break;
					case "NAME": ssoEmp.setName((String) obj.get(v)); break;
					
					// The one department attribute fills branch id, branch name, section and
					// section name alike.
					case "BRANCH_ID": 
						ssoEmp.setBranchId((String) obj.get(v));
						ssoEmp.setBranchName((String) obj.get(v));
						ssoEmp.setSection((String) obj.get(v));
						ssoEmp.setSectionName((String) obj.get(v));
						break;
					
					case "RANK": 
						ssoEmp.setRank((String) obj.get(v));
						ssoEmp.setRankName((String) obj.get(v));
						break;
					}
				});
				
				// Entries without an ID attribute are dropped, so the returned list can be shorter
				// than the search result.
				if(ssoEmp.getEmpId() != null) {
					empList.add(ssoEmp);	
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(),"ER03301", e);
			throw icsException;
		}

		return empList;
	}
	
	

	/**
	 * ex: ID:cn,NAME:displayName ---> cn,displayName
	 * @param source
	 * @param target
	 * @return
	 */
	private static String splitSelectMap(String source, Map<String, String> target){
		// A pair without a colon makes kv[1] throw ArrayIndexOutOfBoundsException; a repeated key
		// keeps the last attribute given for it.
		String[] sourceAry = source.split(",");
		for (String p : sourceAry) {
			LogUtil.debug(ADMware.class, "split " + p);
			String[] kv = p.split(":");
			target.put(kv[0], kv[1]);
		}

		// rebuild select
		String select = String.join(",", target.values());
		// The select string joins the map values in HashMap iteration order, once per key. For
		// example, the default branch mapping yields ou four times plus description, in no fixed
		// order.
		return select;
	}
	
	/**
	 * Standalone check of splitSelectMap on the default employee mapping; it prints the attribute
	 * list and the map without touching LDAP.
	 */
	public static void main(String[] args) {
		String source = "ID:cn,NAME:displayName,BRANCH_ID:department,RANK:title";
		Map<String, String> empSelectMap = new HashMap<>();
		String select = splitSelectMap(source, empSelectMap);
		
		System.out.println(select);
		System.out.println(empSelectMap);
	}

}
