/*
 * Hands a vulnerability case to another handler in one of three modes: return to the original
 * device manager, assign with a planned close date, or plain transfer. The mode is picked the same
 * way in the change, notification and history builders: isReturn first, then isAssign, else
 * transfer. A caller can therefore pass one request through all three to get consistent records.
 * Auto-assign builds assign requests by mapping each case's AP ID or IP to a manager employee.
 * Planned close dates add severity finish days from system config to the assign date, choosing the
 * day by device location or IP section.
 */
package com.valdaza.service.vul.impl;

import com.valdaza.bean.common.CfgApplication;
import com.valdaza.bean.common.CfgBranch;
import com.valdaza.bean.common.CfgDeviceInfo;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.bean.vul.BranchData;
import com.valdaza.bean.vul.BranchEmpQueryReq;
import com.valdaza.bean.vul.EmployeeData;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.bean.vul.VulEmpChangeReq;
import com.valdaza.dao.cfg.IApplicationInfoDao;
import com.valdaza.dao.cfg.IDeviceInfoDao;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.dao.vul.IVulEmpChangeDao;
import com.valdaza.dao.vul.IVulQueryDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.vul.IVulEmpChangeService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import inet.ipaddr.IPAddressString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Keeps no request state in fields; every method works through the injected DAOs or on its
 * arguments alone.
 */
@Service
@Scope("prototype")
/*
 * 案件人員轉手作業服務
 */
public class VulEmpChangeService implements IVulEmpChangeService{
	
	/*-- 注入相關服務 --*/
	
	/*--案件員工轉手資料存取服務--*/
	@Autowired
	private IVulEmpChangeDao vulEmpChangeDao;

	/*--案件資料存取服務--*/
	@Autowired
	private IVulDetailInfoDao vulDetailInfoDao;
	
	/*--系統設定資料存取服務--*/
	@Autowired
	private ISystemConfigDao systemConfigDao;
	
	/*--員工資料存取服務--*/
	@Autowired
	private IEmpDao empDao;
	
	/*--設備資訊資料存取服務--*/
	@Autowired
	private IDeviceInfoDao deviceInfoDao;
	
	/*--AP資訊資料存取服務--*/
	@Autowired
	private IApplicationInfoDao appInfoDao;
	
	/*--案件資料查詢服務--*/
	@Autowired
	private IVulQueryDao vulQueryDao;	
	
	/*
	 * 進行員工轉手並更新案件相關資料
	 * param vulEmpChangeReq: 案件員工轉手服務請求
	 * param userProfile: 使用者資料
	 * return boolean: 轉手成功與否
	 */
	@Override
	public boolean doChangeEmpAndUpdateDate(VulEmpChangeReq vulEmpChangeReq, UserProfile userProfile) throws Exception{
		// 是否轉手成功
		boolean changeSuccess = true;
		// Any exception inside, including one from a case that cannot be found, is rethrown as an
		// IcsException with code ER01044.
		try{
			// 若參數為空物件或無資料
			if(vulEmpChangeReq == null || userProfile == null)
				return changeSuccess;	// 不進行轉手動作
			
			/*--初始化與宣告相關資料--*/
			UpdateVulBean updateVulBean = new UpdateVulBean();	// 更新案件資料資料
			Date now = new Date();	// 現在日期
			
			// 查詢案件目前資料
			CurVul selectCurVul = new CurVul();
			selectCurVul.setId(vulEmpChangeReq.getVulId());
			// If no case matches, the null result makes the status check below throw, and the
			// catch converts that; only AWAIT_DEAL, or AWAIT_CHECK reached from CHECK_TRANSFER,
			// may change hands.
			CurVul curVul = vulDetailInfoDao.selectCurVul(selectCurVul);
			
			// 案件非待處理或已轉派待簽核
			if(!(curVul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_AWAIT_DEAL")
					|| (curVul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_AWAIT_CHECK")
							&& curVul.getLastVulStatusCode().equalsIgnoreCase("VUL_STATUS_CHECK_TRANSFER"))))
				return false;	// 這兩類案件狀態為可轉手，故不可轉手案件直接回傳false
			
			// 若為回上一關動作
			if(vulEmpChangeReq.getIsReturn() != null && vulEmpChangeReq.getIsReturn()){
				// Return is allowed only for a case that has an assign date; otherwise false is
				// returned and nothing is written.
				if(curVul.getAssignDate() != null){		// 曾派工過才可進入
					// 回到案件分派的最初人員
					String returnTo = curVul.getOriDeviceManageEmpId();
					// The case goes back to the original device manager stored on the case, not to
					// the request's handler.
					updateVulBean.setCurProcEmpId(returnTo);
					// 清空案件派工日期
					updateVulBean.setAssignDate(null);
					updateVulBean.setId(vulEmpChangeReq.getVulId());
					updateVulBean.setUpdateUser(userProfile.getId());
					updateVulBean.setUpdateDate(now);
					// The same bean is reused for the following DAO calls, so id, update user and
					// update date set here carry into the status and close-date updates.
					vulEmpChangeDao.updateProcEmpAssign(updateVulBean);
					// 更新案件狀態為待處理
					updateVulBean.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
					// Status is forced back to AWAIT_DEAL even when the case was in AWAIT_CHECK
					// after a transfer.
					updateVulBean.setLastVulStatusCode("VUL_STATUS_NO_ACTION");
					vulDetailInfoDao.updateVulStatusCode(updateVulBean);
					// 清空結案日期
					updateVulBean.setPlanCloseDate(null);
					// Writes a null planned close date, clearing the one set at assignment.
					vulDetailInfoDao.updatePlanCloseDate(updateVulBean);
				} else {
					return false;	// 無派工過之資料不可轉手
				}
			} else if(vulEmpChangeReq.getIsAssign() != null && vulEmpChangeReq.getIsAssign()){ // 新分派
				// Assignment sets the new handler and stamps the assign date with the same now
				// used for the close-date calculation.
				updateVulBean.setCurProcEmpId(vulEmpChangeReq.getCurProcEmpId());
				// 更新派工日期為現在
				updateVulBean.setAssignDate(now);
				updateVulBean.setId(vulEmpChangeReq.getVulId());
				updateVulBean.setUpdateUser(userProfile.getId());
				updateVulBean.setUpdateDate(now);
				vulEmpChangeDao.updateProcEmpAssign(updateVulBean);
				// 更新計畫結案日期
				if(vulEmpChangeReq.getIsAssignDate() != null && vulEmpChangeReq.getIsAssignDate()){
					// With the date flag set, the caller's string is parsed in the form yyyy-MM-dd
					// HH:mm:ss; a missing string leaves the date null.
					Date planCloseDate = null;
					if(vulEmpChangeReq.getPlanCloseDate() != null)
						planCloseDate = DateUtil.parse(vulEmpChangeReq.getPlanCloseDate(), "yyyy-MM-dd HH:mm:ss");
					updateVulBean.setPlanCloseDate(planCloseDate);
				}else {
					// Without the flag, the date comes from config relative to now and throws an
					// IcsException when no finish days are found.
					updateVulBean.setPlanCloseDate(getPlanCloseDateViaCfg(vulEmpChangeReq.getProduct(),curVul,now));
				}
				// A null date leaves the stored planned close date untouched.
				if(updateVulBean.getPlanCloseDate() != null)
					vulDetailInfoDao.updatePlanCloseDate(updateVulBean);
				// 保留目前案件狀態，並將前一狀態設為無動作
				updateVulBean.setLastVulStatusCode("VUL_STATUS_NO_ACTION");
				// The current status is written back unchanged; only the previous status is reset.
				updateVulBean.setVulStatusCode(curVul.getVulStatusCode());
				vulDetailInfoDao.updateVulStatusCode(updateVulBean);
			} else { // 一般轉手
				// A plain transfer changes only the handler through updateProcEmpTransfer; status
				// and dates stay as they are.
				updateVulBean.setCurProcEmpId(vulEmpChangeReq.getCurProcEmpId());
				updateVulBean.setId(vulEmpChangeReq.getVulId());
				updateVulBean.setUpdateUser(userProfile.getId());
				updateVulBean.setUpdateDate(now);
				vulEmpChangeDao.updateProcEmpTransfer(updateVulBean);
			}
		} catch(Exception e){
			// super.getClass() yields the runtime class of this object, the same as getClass().
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01044", e);
			throw icsException;
		}
		return changeSuccess;
	}

	/*
	 * 組建案件轉手通知資訊資料
	 * param vulEmpChangeReq: 案件員工轉手服務請求
	 * param userProfile: 使用者資料
	 * return NotiInfoBean: 通知資訊資料
	 */
	@Override
	public NotiInfoBean arrangeNotiInfo(VulEmpChangeReq vulEmpChangeReq, UserProfile userProfile) throws Exception{
		// 通知資訊資料
		NotiInfoBean notiInfoBean = null;
		try{
			// Null input returns null rather than an empty bean.
			if(vulEmpChangeReq != null && userProfile != null){
				notiInfoBean = new NotiInfoBean();
				// Records the acting user, not the new handler.
				notiInfoBean.setEmpId(userProfile.getId());   // 為執行此動作之人的ID
				notiInfoBean.setVulId(vulEmpChangeReq.getVulId());
				// 有三個連鎖關係，若是回上一關，則為IsReturn為true，若是分派員工，則為IsAssign為true，若以上兩項皆不是，則為轉手
				if(vulEmpChangeReq.getIsReturn() != null && vulEmpChangeReq.getIsReturn()){
					// A request with both flags true counts as a return, matching
					// doChangeEmpAndUpdateDate.
					notiInfoBean.setNotiEventCode("NOTI_EVENT_VUL_RETURN");
				} else if(vulEmpChangeReq.getIsAssign() != null && vulEmpChangeReq.getIsAssign()){
					notiInfoBean.setNotiEventCode("NOTI_EVENT_VUL_ASSIGN");
				} else
					notiInfoBean.setNotiEventCode("NOTI_EVENT_VUL_TRANSFER");
			}
		} catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01046", e);
			throw icsException;
		}
		return notiInfoBean;
	}

	/*
	 * 建置案件處理人員變更紀錄
	 * param vulEmpChangeReq: 案件員工轉手服務請求
	 * param userProfile: 使用者資料
	 * return CurVulHistoryEmp: 案件處理人員變更紀錄
	 */
	@Override
	public CurVulHistoryEmp arrangeCurVulHistoryEmp(VulEmpChangeReq vulEmpChangeReq, UserProfile userProfile) throws Exception{
		// 案件處理人員變更紀錄
		CurVulHistoryEmp curVulHistoryEmp = null;
		try{
			if(vulEmpChangeReq != null && userProfile != null){
				curVulHistoryEmp = new CurVulHistoryEmp();
				// 設定案件ID、執行此動作之管理者ID、原處理人員ID、現在處理人員ID、建立人員ID、建立日期
				curVulHistoryEmp.setVulId(vulEmpChangeReq.getVulId());
				// The acting user goes in ProcEmpId; the original and new handler IDs are copied
				// from the request as given, and the stored case is not read.
				curVulHistoryEmp.setProcEmpId(userProfile.getId());
				curVulHistoryEmp.setOriEmpId(vulEmpChangeReq.getOriProcEmpId());
				curVulHistoryEmp.setNewEmpId(vulEmpChangeReq.getCurProcEmpId());
				curVulHistoryEmp.setCreateUser(userProfile.getId());
				// The timestamp is taken here, separately from the one used in
				// doChangeEmpAndUpdateDate.
				curVulHistoryEmp.setCreateDate(new Date());
				// 有三個連鎖關係，若是回上一關，則為IsReturn為true，若是分派員工，則為IsAssign為true，若以上兩項皆不是，則為轉手
				if(vulEmpChangeReq.getIsReturn() != null && vulEmpChangeReq.getIsReturn()){
					curVulHistoryEmp.setActionCode("EMP_CHANGE_ACTION_RETURN");
				} else if(vulEmpChangeReq.getIsAssign() != null && vulEmpChangeReq.getIsAssign()){
					curVulHistoryEmp.setActionCode("EMP_CHANGE_ACTION_ASSIGN_EMP");
				} else
					curVulHistoryEmp.setActionCode("EMP_CHANGE_ACTION_TRANSFER_EMP");
			}
		} catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01047", e);
			throw icsException;
		}
		return curVulHistoryEmp;
	}

	/*
	 * 查詢所有部門資料
	 * return List<BranchData>: 部門名稱及部門ID資料列表
	 */
	@Override
	public List<BranchData> queryAllBranch() throws Exception{
		// 從CFG_BRANCH取出所有部門
		List<CfgBranch> cfgBranchList = empDao.selectAllCfgBranch();
		// 部門名稱及部門ID資料列表
		List<BranchData> res = null;
		// 一個部門資料，目的是要把cfgBranchList轉成res
		BranchData branchData = null;
		// The DAO query above runs outside this try, so its exceptions propagate unwrapped; only
		// conversion errors become ER01060.
		try{
			// A null or empty branch list yields null, not an empty list, and null entries are
			// skipped.
			if(cfgBranchList != null && cfgBranchList.size()>0){
				res = new ArrayList<BranchData>();
				for(CfgBranch cfgBranch : cfgBranchList){
					if(cfgBranch != null){
						branchData = new BranchData();
						branchData.setBranchID(cfgBranch.getBranchId());
						branchData.setBranchName(cfgBranch.getBranchName());
						res.add(branchData);
					}
				}
			}
		} catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01060", e);
			throw icsException;
		}
		return res;
	}

	/*
	 * 查詢所選部門所有人員
	 * param branchEmpQueryReq: 部門人員查詢請求
	 * return List<EmployeeData>: 部門人員資料列表
	 */
	@Override
	public List<EmployeeData> queryAllBranchEmp(BranchEmpQueryReq branchEmpQueryReq) throws Exception{
		// 部門人員資料列表
		List<EmployeeData> allBranchEmp = null;
		try{
			// branchId意思和部門ID一樣
			if(branchEmpQueryReq != null && StringUtils.isNotBlank(branchEmpQueryReq.getBranchID())){
				// 查詢該部門所有人員
				List<CfgEmp> empList = empDao.selectEmpByBranchID(branchEmpQueryReq.getBranchID());
				// A null or empty employee list yields null; null entries are skipped.
				if(empList != null && !empList.isEmpty() && empList.size()>0){
					allBranchEmp = new ArrayList<EmployeeData>();
					for(CfgEmp emp : empList){
						// 初始化部門人員資料
						if(emp != null){
							EmployeeData employeeData = new EmployeeData();
							// 塞入員工ID與員工姓名
							employeeData.setId(emp.getId());
							employeeData.setName(emp.getName());
							allBranchEmp.add(employeeData);
						}
					}
				}
			}
		} catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01065", e);
			throw icsException;
		}
		return allBranchEmp;
	}

	/*
	 * 組建自動派件之 案件員工轉手服務請求 資料
	 * param idList: 案件ID列表
	 * return List<VulEmpChangeReq>: 案件員工轉手服務請求列表
	 */
	@Override
	public List<VulEmpChangeReq> arrangeVulEmpChangeReqForAutoAssign(List<Long> idList) throws Exception{
		// 案件員工轉手服務請求列表
		List<VulEmpChangeReq> vulEmpChangeReqList = new ArrayList<>();
		// The result list is never null; it is empty when no case has a mapped manager.
		try{
			// 查詢案件IP或APID列表
			List<String> keyList = new ArrayList<String>();
			// 案件列表
			List<CurVul> curVulList = new ArrayList<CurVul>();
			// IP與管理員ID對應表，或APID與管理員ID對應表
			HashedMap map = new HashedMap();
			// A null or empty ID list leaves curVulList empty, so the method returns an empty
			// list.
			if(idList != null && !idList.isEmpty()){
				// 依案件ID查詢案件
				curVulList = vulQueryDao.selectCurVulByIdList(idList);
			}
			// The first case's product decides whether the whole batch is keyed by AP ID or by IP.
			if(!curVulList.isEmpty() && curVulList.get(0) != null){ 
				// 判斷該案件屬於哪一工具中心
				String product = curVulList.get(0).getProduct();
				if("LucentSky".equals(product) || "IBMWebScan".equals(product)){ // APID為LucentSky或IBMWebScan
					// 取得案件APID列表
					for(CurVul curVul : curVulList){
						// 專案名稱若以", "分隔，取最後一段作為APID去找對應的管理員
						if(!StringUtil.isEmpty(curVul.getScanResultName())) {
							String scanResultName = curVul.getScanResultName();
							if(scanResultName.contains(", ")) {
								// Keeps the last ", " segment, e.g. "Web, Portal, AP01" becomes
								// "AP01", and writes it back so the second loop looks cases up by
								// the same key.
								scanResultName = scanResultName.split(", ")[scanResultName.split(", ").length-1];
								curVul.setScanResultName(scanResultName);
							}
							// Keys are de-duplicated so each AP ID is queried once.
							if(!keyList.contains(scanResultName))
								keyList.add(scanResultName);
						}
					}
					// 取得 APID與管理員ID對應表
					List<CfgApplication> applicationList = appInfoDao.selectCfgApplicationInfoByAPIDList(keyList);
					if(applicationList != null && !applicationList.isEmpty()) {
						for(CfgApplication ap : applicationList){
							// For duplicate AP IDs the first row's employee wins.
							if(ap != null && !map.containsKey(ap.getApId())){
								map.put(ap.getApId(), ap.getEmpId());
							}
						}
					}
				}else { // 非以上工具皆存IP
					// 取得案件IP列表
					for(CurVul curVul : curVulList){
						// Blank IPs are skipped; each distinct IP is queried once.
						if(!StringUtil.isEmpty(curVul.getIp()) && !keyList.contains(curVul.getIp()))
							keyList.add(curVul.getIp());
					}
					// 取得設備資訊IP與管理員ID對應表
					List<CfgDeviceInfo> deviceInfoList = deviceInfoDao.selectCfgDeviceInfoByIP(keyList);
					if(deviceInfoList != null && !deviceInfoList.isEmpty()){
						for(CfgDeviceInfo device : deviceInfoList){
							// For duplicate IPs the first device's employee wins.
							if(device != null && !map.containsKey(device.getIp())){
								map.put(device.getIp(), device.getEmpId());
							}
						}
					}
				}
				
				/*--進行資料轉換:依APID或IP來存組--*/
				String key = "";
				// Cases with a blank key or no mapped employee produce no request and are left out
				// of the result.
				for(CurVul curVul : curVulList){
					// 根據不同案件之工具中心查詢不同key值
					if("LucentSky".equals(product) || "IBMWebScan".equals(product))
						key = curVul.getScanResultName();
					else key = curVul.getIp();
					if(!StringUtil.isEmpty(key)){
						// The map is a raw HashedMap, so the value needs a cast to String.
						String empId = (String) map.get(key);
						if(!StringUtil.isEmpty(empId)){
							// 初始化案件員工轉手服務請求資料
							VulEmpChangeReq vulEmpChangeReq = new VulEmpChangeReq();
							// isAssignDate stays unset, so doChangeEmpAndUpdateDate computes the
							// close date from config.
							vulEmpChangeReq.setIsAssign(true);
							vulEmpChangeReq.setVulId(curVul.getId());
							vulEmpChangeReq.setCurProcEmpId(empId);
							// 儲存原處理人員
							vulEmpChangeReq.setOriProcEmpId(curVul.getCurProcEmpId());
							// 儲存工具中心
							vulEmpChangeReq.setProduct(product);
							vulEmpChangeReqList.add(vulEmpChangeReq);
						}
					}
				}
			}
		} catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(super.getClass(), "ER01097", e);
			throw icsException;
		}
		return vulEmpChangeReqList;
	}
	
	/*
	 * 查詢APID對應完成天數
	 * param vul: 現在案件資訊
	 * return Integer: 完成天數
	 */
	private Integer getSeverityFinishDayByAP(CurVul vul) throws Exception{
		// 查詢APID與AP資訊對應表
		Map<String, CfgApplication> appMap = appInfoDao.selectCfgApplicationInfo();
		// 查詢SystemConfig中完成天數列表
		List<CfgSystemConfig> cfgSystemConfigList = systemConfigDao.queryByCodeCate("SEVERITY_FINISH_DAYS");
		
		// 完成天數
		Integer severityFinishDay = null;
		// There is no break, so the last matching severity entry wins; the result stays null if no
		// entry matches or the AP ID is not found.
		for(CfgSystemConfig cfgSystemConfig : cfgSystemConfigList) {
			// 找到對應之風險狀態名稱之完成天數資訊
			if(cfgSystemConfig != null && cfgSystemConfig.getCodeDescription().equals(vul.getCurSeverityCode())) {
				// The code value is a comma list: index 0 is the default and index 1 is for
				// external sites, e.g. "30,14" gives 14 for an external site and 30 otherwise.
				String severityFinalDay = cfgSystemConfig.getCodeValue();
				// 以逗號分隔之完成天數列表
				String[] finalDayList = severityFinalDay.split(",");
				String project = vul.getScanResultName();
				System.out.println("- project : " + project);
				// 抓取APID
				if(project.contains(", ")) {
					// Applies the same last-segment trim as auto-assign so the key matches the AP
					// table.
					project = project.split(", ")[project.split(", ").length-1];
				}
				CfgApplication appInfo = appMap.get(project);
				
				// 若有找到APID對應表紀錄
				if(appInfo != null)
					// 若為外部網站
					if("外部網站".equals(appInfo.getDeviceLocation()) && finalDayList.length > 1){
						// Index 1 is used only when the list has at least two entries; otherwise
						// index 0 applies.
						severityFinishDay = Integer.valueOf(finalDayList[1]);
					} else severityFinishDay = Integer.valueOf(finalDayList[0]);
			}
		}
		return severityFinishDay;
	}
	
	/*
	 * 取得通知結案日期
	 * param product: 案件來源資訊
	 * param curVul: 現在案件資訊
	 * param assignDate: 派案日期
	 * return Date: 結案日
	 */
	@Override
	public Date getPlanCloseDateViaCfg(String product, CurVul curVul, Date assignDate) throws Exception{
		// 完成天數
		Integer severityFinishDay = null;
		// The product picks the lookup: AP table for LucentSky and IBMWebScan, IP sections for
		// every other product.
		if("LucentSky".equals(product) || "IBMWebScan".equals(product)){ // LucentSky、IBMWebScan
			severityFinishDay = getSeverityFinishDayByAP(curVul);
		} else {
			/*--非 LucentSky、IBMWebScan--*/
			severityFinishDay = getSeverityFinishDayByIp(curVul);
		}
		// 若找到對應之完成天數
		if(severityFinishDay != null){
			// 依完成天數轉換成計畫結案日
			Calendar cal_assignDate = Calendar.getInstance();
			// Adds calendar days and keeps the time of day, e.g. 30 finish days moves the assign
			// date 30 days on, rolling over month ends.
			cal_assignDate.setTime(assignDate);
			cal_assignDate.add(Calendar.DATE, severityFinishDay);
			return cal_assignDate.getTime();
		}else {
			// 找不到結案日期
			String errorMsg="查無對應資料: ";
			if("LucentSky".equals(product) || "IBMWebScan".equals(product))
				errorMsg += "案件專案名稱 - AP ID資料";	// LucentSky、IBMWebScan
			else errorMsg += "案件IP - 設備IP資料";
			// The message names which lookup failed, AP ID or device IP.
			IcsException icsException = ExceoptionUtil.handle(super.getClass(),errorMsg);
			throw icsException;
		}
	}
	
	/*
	 * 查詢IP對應完成天數
	 * param vul: 現在案件資訊
	 * return Integer: 完成天數
	 */
	private Integer getSeverityFinishDayByIp(CurVul vul) throws Exception{
		// 查詢SystemConfig ip設定清單
		List<CfgSystemConfig> ipSectionList = systemConfigDao.queryByCodeCate("IP_SECTION");
		// 查詢SystemConfig中完成天數列表
		List<CfgSystemConfig> cfgSystemConfigList = systemConfigDao.queryByCodeCate("SEVERITY_FINISH_DAYS");
		// The result stays null when no severity entry matches the case's current severity.
		String severityFinalDay = "";
		Integer severityFinishDay = null;
		
		// 找到對應之風險狀態名稱之完成天數資訊
		for(CfgSystemConfig cfgSystemConfig : cfgSystemConfigList) {
			// Unlike the AP lookup, the first matching severity entry is used.
			if(cfgSystemConfig != null && cfgSystemConfig.getCodeDescription().equals(vul.getCurSeverityCode())) {
				severityFinalDay = cfgSystemConfig.getCodeValue();
				severityFinishDay = getSeverityFinishDay(severityFinalDay,ipSectionList,vul.getIp());
				break;
			}
		}
		return severityFinishDay;
	}
	
	/**
	 * 依傳入參數之IP及天數列表回傳對應天數，此IP不屬於所有IP區間回傳第一個元素
	 * @param ip 
	 * @return int 天數
	 * @throws Exception 
	 */
	private Integer getSeverityFinishDay(String finishDays, List<CfgSystemConfig> ipSectionList, String ip) throws Exception{
		boolean found = false;
		// i starts at 1 because finishDays index 0 is the default for IPs outside every section;
		// the k-th section in CODE order maps to index k.
		int i = 1;
		Integer severityFinishDay = null;
		
		// Null finishDays returns null.
		if(finishDays != null){
			// SEVERITY_FINISH_DAYS(完成天數)
			if(ipSectionList != null && !ipSectionList.isEmpty()){
				/**
				 *  IP_SECTION(IP 範圍)
					沒有IP區段時，回傳第一個元素。
					IP不在範圍內時，回傳第一個元素。
					IP在範圍內時，回傳其對應的元素。
					
					IP區段依 CODE 升冪排序，i 初始值為1
				 */
				
				// 進行IP區段排序
				ipSectionList.sort(Comparator.comparing(CfgSystemConfig::getCode));
				// 依IP區段列表判斷是否在設定值之IP區間
				for(CfgSystemConfig ipSection : ipSectionList){
					// 尋找是否在哪個IP區段內
					found = isInSection(ipSection.getCodeValue(), ip) == 1;
					
					// i is incremented only after a miss, so on a match it holds the 1-based
					// position of the section.
					if(found)
						break;
					i++;
				}
			}
			// 找到對應之完成天數
			String[] finalDayList = finishDays.split(",");
			// 若IP有找到其區段，令targetSection為此IP在IP區間設定值中之第幾個區段，若沒有相對應IP區段，令targetSection為第一個元素
			int targetSection = found?i:0;
			// E.g. finishDays "30,14,7" with sections A and B: an IP in B gives index 2, so 7, and
			// an IP in neither gives 30; finishDays needs one entry per section plus the default.
			severityFinishDay = Integer.parseInt(finalDayList[targetSection]);
		}
		return severityFinishDay;
	}
	
	
	/**
	 * 判斷目標 IP 是否在 ipString 所列之任一 IP 或 IP 區段(CIDR)內
	 * @param ipString 以逗號或換行分隔之 IP 或 IP 區段
	 * @param targetIp 目標 IP
	 * @return int 在區段內回傳1，否則回傳0
	 */
	public int isInSection(String ipString, String targetIp) throws Exception{
		// Each listed entry may be a single address or a CIDR block; containment covers both.
		int isInSection = 0;
		
		// 若IP已設定
		if(!StringUtil.isEmpty(ipString)){
			String[] ipStringArray = toStringArray(ipString);
	
			for(int ipId = 0; ipId < ipStringArray.length ; ipId++){
				// IPAddressString parses plain addresses and prefixes, and contains treats a
				// single address as a block of one.
				if(new IPAddressString(ipStringArray[ipId]).getAddress().contains(new IPAddressString(targetIp).getAddress())) {
					isInSection = 1;
					// Returns on the first match without checking the rest.
					return 1;
				}
			}
		}
		
	    return isInSection;
	}
	
    /**
     * 以逗號分隔字串，轉換成字串陣列
     * @param string(String): 字串
     * @return stringArray(String[]): 字串陣列
     */
    public String [] toStringArray(String string) throws Exception{
    	String [] stringArray = null;
    	stringArray = string.replaceAll(",\\n", ",") // 替換成逗號
        		.replaceAll("\\r|\\n", ",") // 替換成逗號
        		.replaceAll("\\s", "") // 移除空白
        		.split(","); // 以逗號來區分成ip
        return stringArray;
    }
}
