/*
 * Wraps the static SSO client behind ISsoMware. Each public method initialises SSO with the URL
 * read from the SSO environment settings, makes one SSO call, rejects a null reply or one that
 * matches a configured error-code list, and parses the text reply into beans. The employee lookup
 * does this only for a non-blank branch id. Every step runs in its own try block, so a failure
 * reaches the caller as an IcsException from ExceoptionUtil.handle with a step-specific code.
 * Apart from the injected EnvUtil, no state is kept between calls, so callers need no call order.
 */
package com.valdaza.service.mware.impl;

import com.google.gson.Gson;
import com.ibanc.SSO.SSO;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.bean.sso.UserProperty;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SsoConfig;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.ISsoMware;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class SsoMware implements ISsoMware {
	
	/**
	 * Supplies the SSO URL, which is looked up again on every call.
	 */
	@Autowired
	private EnvUtil envUtil;
	
	/**
	 * 取得SSO Server後初始化SSO
	 * @throws Exception
	 */
	private void ssoInitialize() throws Exception {
		try {
			List<CfgEnvironment> cfgEnvironments = envUtil.getEvnByCate(EnvConfig.CATE.SSO);
			CfgEnvironment cfgEnvironment = envUtil.getEvnByCode(cfgEnvironments, EnvConfig.SSO_CODE.URL);
			// A missing URL entry is passed to SSO.initialize as null, not rejected here, so the
			// client's own handling of null decides the outcome.
			String url = cfgEnvironment != null ? cfgEnvironment.getCodeValue() : null;
			LogUtil.info(this.getClass(), "SSO.initialize url = " + url);
			// Runs before every request rather than once, so each request uses the URL read just
			// above.
			SSO.initialize(url);
			LogUtil.info(this.getClass(), "SSO.initialize finish");
		} catch (Exception e) {
			// Any failure, including from the environment lookup, becomes ER06035. The calling
			// method then passes that exception to handle again with its own code.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER06035", e);
			throw icsException;
		}
	}
	
    /**
     * 透過Sso呼叫, 將Sso token轉成員工帳號
     * @param lightId  Sso token
     * @return 員工帳號
     * @throws Exception
     */
	@Override
	public UserProperty getUserProperty(String lightId) throws Exception {
		UserProperty res = null;
        String ssoPropertyStr = null;
        
        /* Sso 初始化 */
        try {	
        	LogUtil.info(this.getClass(), "SSO.getProperty", "SSO Initialize");
        	ssoInitialize();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER06023", e);
			throw icsException;
		}
        
        /* 透過SSO, 取得被遮蔽的員工帳號 */
        try {	
        	LogUtil.info(this.getClass(), "SSO.getProperty req", "lightId = [masked]");
        	ssoPropertyStr = SSO.getProperty(lightId);
        	LogUtil.info(this.getClass(), "SSO.getProperty rep", "reponse = " + ssoPropertyStr);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER06023", e);
			throw icsException;
		}
        
        try {
        	/*
	         * 	判斷sso回傳的內容是否為錯誤代碼 
	         */
	        if (ssoPropertyStr == null) {
	        	// This throw happens inside the try, so the catch below passes it to handle again
	        	// with ER06024. The same applies to ER06026.
	        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
						"ER06027");
	        	throw icsException;
	        }
	        
	        if (ssoPropertyStr != null) {
	        	// Only a reply whose trimmed text equals a listed code counts as an error. A reply
	        	// that merely contains a code is parsed as data.
	        	int errIndex = Arrays.asList(SsoConfig.GET_PROPERTY_ERR_CODE).indexOf(ssoPropertyStr.trim());
	        	if (errIndex != -1) {
	        		IcsException icsException = ExceoptionUtil.handle(this.getClass(),
							"ER06026");
	        		throw icsException;
	        	}
	        }
        }
        catch (Exception e) {
        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
					"ER06024", e);
        	throw icsException;
        }
        
        try {
        	/*
	         *	取出sso回傳的員工帳號 
	         */
	        if (ssoPropertyStr != null) {
	        	res = new UserProperty();
	
	            // split takes a regex, so the pipe is escaped. For example, "A01|x|y" gives
	            // ["A01","x","y"] and empId "A01". A reply with no pipe becomes the empId whole
	            // and untrimmed.
	            List<String> ssoPropertys = Arrays.asList(ssoPropertyStr.split("\\|"));
	            res.setEmpId(ssoPropertys.get(0));
	        }
	        
	        return res;
        }
        catch (Exception e) {
        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
					"ER06025", e);
        	throw icsException;
        }
	}
	
	/**
     * 透過SSO, 將lightId轉成新的Sso token
     * @param lightId  Sso token
     * @return 新的Sso token
     * @throws Exception
     */
	@Override
	public String validateSession(String lightId) throws Exception {
		String newLightId = null;
		String ssoValSessionStr = null;
        
        /* Sso 初始化 */
        try {	
        	LogUtil.info(this.getClass(), "SSO.validateSession", "SSO Initialize");
        	ssoInitialize();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER06039", e);
			throw icsException;
		}
        
        /* 透過SSO, 驗證session並取得新的Sso token */
        try {	
        	LogUtil.info(this.getClass(), "SSO.validateSession req", "lightId = [masked]");
        	// The reply is both checked for errors and, if it passes, returned as the new token.
        	ssoValSessionStr = SSO.validateSession(lightId, "NS");
        	LogUtil.info(this.getClass(), "SSO.validateSession rep", "reponse = [masked]");
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER06039", e);
			throw icsException;
		}
        
        try {
        	/*
	         * 	判斷sso回傳的內容是否為錯誤代碼
	         * 	如果有錯誤代碼, 則拋出錯誤    
	         */
	        if (ssoValSessionStr == null || StringUtils.isBlank(ssoValSessionStr)) {
	        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
						"ER06040");
	        	throw icsException;
	        }
	        
	        if (ssoValSessionStr != null) {
	        	int errIndex = Arrays.asList(SsoConfig.VALIDATE_SESSION_ERR_CODE).indexOf(ssoValSessionStr.trim());
	        	if (errIndex != -1) {
	        		IcsException icsException = ExceoptionUtil.handle(this.getClass(),
							"ER06041");
	        		throw icsException;
	        	}
	        }
	        
        }
        catch (Exception e) {
        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
					"ER06042", e);
        	throw icsException;
        }
        
        // The token is returned exactly as received. Only the error check above used the trimmed
        // form.
        newLightId = ssoValSessionStr;
        
        return newLightId;
	}
	
	@Override
	public List<SsoBranch> getAllBranch() throws Exception {
		List<SsoBranch> branchList = null;
		String allBranch = null;
        /* Sso 初始化 */
        try {	
        	LogUtil.info(this.getClass(), "SSO.doService SSO Initialize");
        	ssoInitialize();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER03301", e);
			throw icsException;
		}
        
        /* 透過SSO, 取得所有分行資料 */
        try {	
        	LogUtil.info(this.getClass(), "SSO.doService GetDeptInfo start");
        	allBranch = SSO.doService("NS", "DoService", "GetDeptInfo ", "TXT", "");
        	LogUtil.info(this.getClass(), "SSO.doService GetDeptInfo response = " + allBranch);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
					"ER03301", e);
			throw icsException;
		}
        
        try {
        	/*
	         * 	判斷sso回傳的內容是否為錯誤代碼
	         * 	如果有錯誤代碼, 則拋出錯誤    
	         */
	        if (allBranch == null) {
	        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
						"ER03302");
	        	throw icsException;
	        }
	        
	        if (allBranch != null) {
	        	int errIndex = Arrays.asList(SsoConfig.DO_SERVICE_ERR_CODE).indexOf(allBranch.trim());
	        	if (errIndex != -1) {
	        		IcsException icsException = ExceoptionUtil.handle(this.getClass(),
							"ER03303");
	        		throw icsException;
	        	}
	        	// The reply is line-oriented text, and each line becomes one SsoBranch.
	        	Scanner scanner = new Scanner(allBranch);
				while (scanner.hasNextLine()) {
					String branch = scanner.nextLine();
					if (branch != null) {
						// A line such as "001","F1","Name","N","H9" becomes 001,F1,Name,N,H9 after
						// quotes are removed and is then mapped by position to the five setters
						// below. Any further columns are ignored.
						branch = branch.replaceAll("\"", "");
						branch = branch.trim();
						// String.split drops trailing empty fields, so "001,F1,,," yields two
						// values and the last three setters are never called. A blank line still
						// yields one empty field, which produces an SsoBranch with an empty
						// branchId.
						String[] branchDatas = branch.split(",");
						SsoBranch ssoBranch = new SsoBranch();
						for (int i = 0; i < branchDatas.length; i++) {
							String branchData = branchDatas[i];
							if (i == 0) {
								ssoBranch.setBranchId(branchData);
							}
							if (i == 1) {
								ssoBranch.setFinanceId(branchData);
							}
							if (i == 2) {
								ssoBranch.setBranchName(branchData);
							}
							if (i == 3) {
								ssoBranch.setBranchNameShort(branchData);
							}
							if (i == 4) {
								ssoBranch.setHumanResourcesBranchId(branchData);
							}
						}
						// The list is created only when the first record is added, so a reply with
						// no lines makes the method return null, not an empty list.
						if (branchList == null) {
							branchList = new ArrayList<SsoBranch>();
						}
						branchList.add(ssoBranch);
					}
				}
				scanner.close();
	        }
	        
        }
        catch (Exception e) {
        	// This also catches the ER03302 and ER03303 exceptions thrown above and passes them to
        	// handle with ER03304.
        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
					"ER03304", e);
        	throw icsException;
        }
        
        return branchList;
	}

	@Override
	public List<SsoEmp> getAllEmpByBranchId(String branchId) throws IcsException {
		List<SsoEmp> ssoEmpList = null;
		String allEmpByBranch = null;
			
		// A blank or null branchId skips the SSO call entirely and returns null.
		if (StringUtils.isNotBlank(branchId)) {
			
	    	/* Sso 初始化 */
	        try {	
	        	LogUtil.info(this.getClass(), "SSO.doService GET_EMPINFO_DEPTID SSO Initialize");
	        	ssoInitialize();
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
						"ER03306", e);
				throw icsException;
			}
	        
	        /* 透過SSO, 取得分行下的所有員工資料 */
	        try {	
	        	LogUtil.info(this.getClass(), "SSO.doService GET_EMPINFO_DEPTID req", "DEPTID = " + branchId);
	        	allEmpByBranch = SSO.doService("NS", "DoService", "GET_EMPINFO_DEPTID", "TXT", branchId);
	        	LogUtil.info(this.getClass(), "SSO.doService GET_EMPINFO_DEPTID rep", "response = " + allEmpByBranch);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), 
						"ER03306", e);
				throw icsException;
			}
	        
	        try {
	        	/*
		         * 	判斷sso回傳的內容是否為錯誤代碼
		         * 	如果有錯誤代碼, 則拋出錯誤    
		         */
		        if (allEmpByBranch == null) {
		        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
							"ER03307");
		        	throw icsException;
		        }
		        
		        // An exact, untrimmed match with the first configured code returns null without an
		        // error. The same code with surrounding spaces fails this test, reaches the
		        // trimmed check below and throws ER03308.
		        if (SsoConfig.DO_SERVICE_ERR_CODE[0].equals(allEmpByBranch)) {
		        	// 回傳第一個錯誤代碼時不拋錯, 直接回傳null
		        }
		        else if (allEmpByBranch != null) {
		        	int errIndex = Arrays.asList(SsoConfig.DO_SERVICE_ERR_CODE).indexOf(allEmpByBranch.trim());
		        	if (errIndex != -1) {
		        		IcsException icsException = ExceoptionUtil.handle(this.getClass(),
								"ER03308");
		        		throw icsException;
		        	}
		        	
		        	Scanner scanner = new Scanner(allEmpByBranch);
					while (scanner.hasNextLine()) {
						String emp = scanner.nextLine();
						if (emp != null) {
							// Unlike branch lines, employee lines are not trimmed, so leading and
							// trailing spaces stay in the first and last fields.
							emp = emp.replaceAll("\"", "");
							String[] empDatas = emp.split(",");
							SsoEmp ssoEmp = new SsoEmp();
							// Columns 0 to 18 map to the setters by position, and later columns
							// are ignored. As with branches, trailing empty columns are dropped by
							// split, so their setters are never called.
							for (int i = 0; i < empDatas.length; i++) {
								String empData = empDatas[i];
								if (i == 0) {
									ssoEmp.setEmpId(empData);
								}
								if (i == 1) {
									ssoEmp.setName(empData);
								}
								if (i == 2) {
									ssoEmp.setBranchId(empData);
								}
								if (i == 3) {
									ssoEmp.setBranchName(empData);
								}
								if (i == 4) {
									ssoEmp.setAuthorizedLevel(empData);
								}
								if (i == 5) {
									ssoEmp.setAuthorizedName(empData);
								}
								if (i == 6) {
									ssoEmp.setRank(empData);
								}
								if (i == 7) {
									ssoEmp.setRankName(empData);
								}
								if (i == 8) {
									ssoEmp.setSection(empData);
								}
								if (i == 9) {
									ssoEmp.setSectionName(empData);
								}
								if (i == 10) {
									ssoEmp.setSupervisorEmp(empData);
								}
								if (i == 11) {
									ssoEmp.setAgentEmp(empData);
								}
								if (i == 12) {
									ssoEmp.setSexName(empData);
								}
								if (i == 13) {
									ssoEmp.setExt(empData);
								}
								if (i == 14) {
									ssoEmp.setEmailAlias(empData);
								}
								if (i == 15) {
									ssoEmp.setChildBranchId(empData);
								}
								if (i == 16) {
									ssoEmp.setParentBranchId(empData);
								}
								if (i == 17) {
									ssoEmp.setFinanceId(empData);
								}
								if (i == 18) {
									ssoEmp.setPartTimeName(empData);
								}
							}
							if (ssoEmpList == null) {
								ssoEmpList = new ArrayList<SsoEmp>();
							}
							ssoEmpList.add(ssoEmp);
							// The whole list accumulated so far is serialised after each record,
							// so each log entry grows with the number of parsed lines.
							LogUtil.info(this.getClass(), "SSO.doService GET_EMPINFO_DEPTID analysis data", "ssoEmpList = " + new Gson().toJson(ssoEmpList));
						}
					}
					scanner.close();
		        }
		        
	        }
	        catch (Exception e) {
	        	// This also catches the ER03307 and ER03308 exceptions thrown above and passes
	        	// them to handle with ER03309.
	        	IcsException icsException = ExceoptionUtil.handle(this.getClass(),
						"ER03309", e);
	        	throw icsException;
	        }
		}
        
        // Null is returned for a blank branchId, for the first error code, and for a reply with no
        // lines.
        return ssoEmpList;
	}
	
}
