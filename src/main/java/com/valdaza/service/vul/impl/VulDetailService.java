/*
 * Builds the detail view of one vulnerability. queryVul looks the id up among current records and
 * falls back to history records, marking which one held it. That flag selects the current or
 * history institution rows in queryVulInstitutionInfo. arrangeVulInfo flattens the record and
 * those rows into a display bean, resolving status and severity names, the handling employee and
 * branch, and the device, and grouping institution risk ids. Every method except the rescan query
 * wraps failures in an IcsException with its own message code.
 */
package com.valdaza.service.vul.impl;

import com.valdaza.bean.common.CfgBranch;
import com.valdaza.bean.common.CfgDeviceInfo;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.SelectVulInstitutionInfo;
import com.valdaza.bean.vul.Vul;
import com.valdaza.bean.vul.VulInfo;
import com.valdaza.bean.vul.VulInstitutionInfo;
import com.valdaza.dao.cfg.IApplicationInfoDao;
import com.valdaza.dao.cfg.IDeviceInfoDao;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.vul.IVulDetailService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.ExceoptionUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each injection point its own instance; the only fields are the injected
 * DAOs.
 */
@Service
@Scope("prototype")
public class VulDetailService implements IVulDetailService {

	@Autowired
	private IVulDetailInfoDao vulDetailInfoDao;

	@Autowired
	private ISystemConfigDao systemConfigDao;

	@Autowired
	private IDeviceInfoDao deviceInfoDao;

	@Autowired
	private IEmpDao empDao;
	
	@Autowired
	private IApplicationInfoDao appDao;

	@Override
	public Vul queryVul(Long vulId) throws Exception {
		Vul vul = null;
		try {
			CurVul selectCurVul = new CurVul();
			selectCurVul.setId(vulId);

			// query current vulnerabilities
			CurVul curVul = vulDetailInfoDao.selectCurVul(selectCurVul);
			// Stays true unless the current lookup misses and the history lookup finds the record.
			boolean isCurVul = true;
			if (curVul == null) { // query history vulnerabilities
				curVul = vulDetailInfoDao.selectHisCulVul(selectCurVul);
				if (curVul == null) {
					// Neither table holds the id; because this is thrown inside the try, the catch
					// below receives it and passes it to ExceoptionUtil.handle under ER03014.
					IcsException icsException = ExceoptionUtil.handle(getClass(), "MS03002"); // MSG:
																								// 該漏洞不存在。
					throw icsException;
				}
				isCurVul = false;
			}
			vul = new Vul();
			vul.setCurVul(curVul);
			vul.setIsCurVul(isCurVul);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER03014", e);
			throw icsException;
		}
		return vul;
	}

	@Override
	public VulInfo arrangeVulInfo(CurVul curVul, List<VulInstitutionInfo> vulInstitutionInfoList)
			throws Exception {
		VulInfo vulInfo = null;
		try {
			// A null record yields a null result instead of an exception.
			if (curVul != null) {
	
				 vulInfo = new VulInfo();
		        // Rounds scores to one decimal with DecimalFormat's default HALF_EVEN mode, e.g.
		        // 7.25 becomes "7.2", which parses back to 7.2.
		        DecimalFormat df = new DecimalFormat("##.0");

				vulInfo.setId(curVul.getId());
				vulInfo.setIp(curVul.getIp());
				vulInfo.setPort(curVul.getPort());
				vulInfo.setOsDescription(curVul.getOsDescription());
				vulInfo.setRepeatCount(curVul.getRepeatCount());
				vulInfo.setPluginId(curVul.getRiskId());
				vulInfo.setPluginName(curVul.getRiskName());
				vulInfo.setFamily(curVul.getRiskCate());
				vulInfo.setStatusCode(curVul.getVulStatusCode());
				vulInfo.setExploitAvailable(curVul.getExploitAvailable());
				vulInfo.setScanResultName(curVul.getScanResultName());
				vulInfo.setScanStartTime(
						DateUtil.format(curVul.getScanStartTime(), "yyyy/MM/dd HH:mm:ss"));

				// CVSS scores are optional; a null score leaves the bean field unset rather than
				// reaching the formatter.
				if(curVul.getCvssBaseScore()!=null)
					vulInfo.setCvssBaseScore(Double.valueOf(df.format(curVul.getCvssBaseScore())));
				if(curVul.getCvss3BaseScore()!=null)
					vulInfo.setCvss3BaseScore(Double.valueOf(df.format(curVul.getCvss3BaseScore())));				
				
				// Status and severity codes are shown by their configured code names; a code with
				// no config entry leaves the name unset.
				CfgSystemConfig cfgVulStatus = systemConfigDao.queryByCode(curVul.getVulStatusCode()); 
				if (cfgVulStatus!= null) {				
				vulInfo.setStatus(cfgVulStatus.getCodeName());
				}
				CfgSystemConfig curSeverity = systemConfigDao.queryByCode(curVul.getCurSeverityCode());
				if(curSeverity!=null) {
				vulInfo.setSeverity(curSeverity.getCodeName());
				}
				vulInfo.setCurProcEmpId(curVul.getCurProcEmpId());
				// Name and branch id come from the employee record; the branch name needs a second
				// lookup, skipped when the employee has no branch id.
				CfgEmp cfgEmp = empDao.selectEmpById(curVul.getCurProcEmpId());
				if (cfgEmp != null) {
					vulInfo.setCurProcEmpName(cfgEmp.getName());
					vulInfo.setCurProcEmpBranchId(cfgEmp.getBranchId());
					if (cfgEmp.getBranchId() != null) {
						CfgBranch cfgBranch = empDao.selectcfgBranchById(cfgEmp.getBranchId());
						if (cfgBranch != null) {
							vulInfo.setCurProcEmpBranch(cfgBranch.getBranchName());
						}
					}
				}
				// The device is matched by IP address alone; the port plays no part.
				CfgDeviceInfo cfgDeviceInfo = deviceInfoDao.selectOneCfgDeviceInfoByIP(curVul.getIp());
				if (cfgDeviceInfo != null) {
					vulInfo.setDevice(cfgDeviceInfo.getDescription());
				}
				// These dates keep only yyyy/MM/dd, while the scan start time above also keeps the
				// time of day.
				String assignDate = DateUtil.format(curVul.getAssignDate(), "yyyy/MM/dd");
				vulInfo.setAssignDate(assignDate);
				String planCloseDate = DateUtil.format(curVul.getPlanCloseDate(),
						"yyyy/MM/dd");
				vulInfo.setPlanCloseDate(planCloseDate);
				String pluginPubDate = DateUtil.format(curVul.getPluginPubDate(),
						"yyyy/MM/dd");
				vulInfo.setPluginPubDate(pluginPubDate);
				String pluginModDate = DateUtil.format(curVul.getPluginModDate(),
						"yyyy/MM/dd");
				vulInfo.setPluginModDate(pluginModDate);
					
				 // Rows are grouped by institution into lists of def risk ids; e.g.
				 // (A,r1),(B,r2),(A,r3) gives A=[r1,r3], B=[r2]. Null rows are skipped, duplicates
				 // kept, and a null or empty list leaves the map unset.
				 if(vulInstitutionInfoList!=null && vulInstitutionInfoList.size()>0) {
					 // group the def risk ids by institution
					 HashMap<String, List<String>> vulInstitutionInfoDataMap= new HashMap<String, List<String>>();
					 for (VulInstitutionInfo vulInstitutionInfo : vulInstitutionInfoList) {
						if(vulInstitutionInfo!=null) {
							String institution = vulInstitutionInfo.getInstitution();
							
							List<String> defRiskIdList = vulInstitutionInfoDataMap.get(institution);															
							if(defRiskIdList==null) {
								defRiskIdList = new ArrayList<String>();								
							}																		
							defRiskIdList.add(vulInstitutionInfo.getDefRiskId());
							// Needed for a newly created list; for an existing list it just stores
							// the same list again.
							vulInstitutionInfoDataMap.put(institution, defRiskIdList);
							}												 
						}//End for vulInstitutionInfo
					 vulInfo.setVulInstitutionInfoMap(vulInstitutionInfoDataMap);
				 }
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER03016", e);
			throw icsException;
		}

		return vulInfo;
	}

	@Override
	public List<VulInstitutionInfo> queryVulInstitutionInfo(Long vulId, boolean isCurVul)
			throws Exception {
		List<VulInstitutionInfo> vulInstitutionInfoList = null;
		try {
			// A null id returns null without querying.
			if (vulId != null) {
				SelectVulInstitutionInfo selectVulInstitutionInfo = new SelectVulInstitutionInfo();
				selectVulInstitutionInfo.setVulId(vulId);
				// isCurVul chooses the current or history institution table, matching the flag
				// queryVul sets on the Vul.
				if (isCurVul) {
					vulInstitutionInfoList = vulDetailInfoDao
							.selectVulInstitutionInfo(selectVulInstitutionInfo);
				} else {
					vulInstitutionInfoList = vulDetailInfoDao
							.selectHisVulInstitutionInfo(selectVulInstitutionInfo);
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER03046", e);
			throw icsException;
		}

		return vulInstitutionInfoList;
	}

	@Override
	public List<CurVulRescan> queryCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception {
		// Passes the filter bean straight to the DAO; failures propagate unwrapped, unlike the
		// other methods here.
		return vulDetailInfoDao.selectCurVulRescanByVulId(curVulRescan);
	}

}
