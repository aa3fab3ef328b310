package com.valdaza.service.whitelist.impl;

import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.bean.vul.VulEmpChangeReq;
import com.valdaza.bean.whitelist.CsvCfgWhitelistBean;
import com.valdaza.bean.whitelist.CsvVulWhitelistBean;
import com.valdaza.bean.whitelist.WhitelistReq;
import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.cfg.ICfgSystemConfigDao;
import com.valdaza.dao.hibernate.emp.ICfgEmpDao;
import com.valdaza.dao.hibernate.vul.ICurVulDao;
import com.valdaza.dao.hibernate.vul.ICurVulHistoryStatusDao;
import com.valdaza.dao.hibernate.whitelist.ICfgWhitelistDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.generic.ServiceClosure;
import com.valdaza.model.hibernate.CM;
import com.valdaza.model.hibernate.CfgEmp;
import com.valdaza.model.hibernate.CfgSystemConfig;
import com.valdaza.model.hibernate.CfgWhitelist;
import com.valdaza.model.hibernate.CurVul;
import com.valdaza.model.hibernate.CurVulHistoryStatus;
import com.valdaza.service.emp.IEmpService;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.vul.IVulEmpChangeService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.whitelist.IWhitelistService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.OrderedComparatorIgnoringCase;
import com.valdaza.util.generic.PdfUtil;
import com.valdaza.util.generic.StringUtil;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.opencsv.bean.HeaderColumnNameMappingStrategy;
import com.opencsv.bean.StatefulBeanToCsv;
import com.opencsv.bean.StatefulBeanToCsvBuilder;

import inet.ipaddr.IPAddress;
import inet.ipaddr.IPAddressString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Scope("prototype")
public class WhitelistService extends FacadeSupport implements IWhitelistService {

	@Autowired
	private ICfgWhitelistDao cfgWhitelistDao;

	@Autowired
	private ICurVulDao curVulDao;
	
	@Autowired
	private ICurVulHistoryStatusDao curVulHistoryStatusDao;
	
	@Autowired
	private IHibernateGenericDao<CfgWhitelist, Long> cfgWhitelistLongIHibernateGenericDao;
	
	@Autowired
	private ICfgSystemConfigDao cfgSystemConfigDao;

	@Autowired
	private IHibernateGenericDao<CM,String> cmStringIHibernateGenericDao;
	
	@Autowired
	private ICfgEmpDao cfgEmpDao;
	
	@Autowired
	private IEmpService empService;
	
	@Autowired
	private IVulEmpChangeService vulEmpChangeService;
	
	@Autowired
	private IVulHistoryService vulHistoryService;
	
	@Autowired
	private INotiService notiService;
	
	@Transactional
	@Override
	public List<Long> saveWhitelists(String user, List<CfgWhitelist> whitelists) throws Exception {
		Date now = new Date();
		List<Long> idList = new ArrayList<>();
		
		try {
			for(CfgWhitelist whitelist : whitelists) {
				whitelist.setCreateUser(user);
				whitelist.setCreateDate(now);
				whitelist.setUpdateUser(user);
				whitelist.setUpdateDate(now);
				this.cfgWhitelistDao.save(whitelist);
				idList.add(whitelist.getId());
			}
		}catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01109", e);
			throw icsException;
		}
		return idList;
	}
	
	@Transactional
	@Override
	public void updateWhitelists(String user, List<CfgWhitelist> whitelists) throws Exception {
		Date now = new Date();
		
		try {
			for(CfgWhitelist whitelist : whitelists) {
				try {
					CfgWhitelist whitelistFromDb = this.cfgWhitelistDao.get(whitelist.getId());
					if(whitelistFromDb!= null) {

						whitelistFromDb.setName(whitelist.getName());
						whitelistFromDb.setDescription(whitelist.getDescription());
						whitelistFromDb.setPluginId(whitelist.getPluginId());
						whitelistFromDb.setPort(whitelist.getPort());
						whitelistFromDb.setTarget(whitelist.getTarget());
						whitelistFromDb.setIsPluginId(whitelist.getIsPluginId());
						whitelistFromDb.setIsPort(whitelist.getIsPort());
						whitelistFromDb.setIsTarget(whitelist.getIsTarget());
						whitelistFromDb.setIsExpire(whitelist.getIsExpire());
						whitelistFromDb.setExpireDate(whitelist.getExpireDate());
						whitelistFromDb.setUpdateUser(user);
						whitelistFromDb.setUpdateDate(now);

						this.cfgWhitelistDao.update(whitelistFromDb);
					}
				} catch (ObjectNotFoundException oe) {
					LogUtil.debug(getClass(), oe.getMessage());
				} 
			}
		}catch(Exception e){
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01120", e);
			throw icsException;
		}
	}

	@Transactional
	@Override
	public void deleteWhitelists(List<Long> idList) throws Exception {
		try {
			for(Long id: idList) {
				CfgWhitelist whitelist = new CfgWhitelist();
				whitelist.setId(id);
				this.cfgWhitelistDao.delete(whitelist);
			}	
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01123", e);
			throw icsException;
		}
	}

	@Override
	public List<CfgWhitelist> getAllWhitelists(String product) throws Exception {
		
		List<CfgWhitelist> whitelists = new ArrayList<>();
		if(!StringUtil.isEmpty(product)) {
			try {
				whitelists = this.cfgWhitelistDao.findByProduct(product);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01120", e);
				throw icsException;
			}
		}
		
		return whitelists;
	}

	@Override
	public List<CfgWhitelist> arrangeWhitelists(List<WhitelistReq> whitelistReqList, String product) throws Exception {
		List<CfgWhitelist> arrangedWhitelists = new ArrayList<>();
		
		if(!StringUtil.isEmpty(product)) {
			String arrangedPluginId = null;
			String arrangedPort = null;
			String arrangedTarget = null;
			
			for(WhitelistReq whitelistReq : whitelistReqList) {
				String whitelistPluginId = StringUtil.isEmpty(whitelistReq.getPluginId()) ? "*" : whitelistReq.getPluginId();
				String whitelistPort = StringUtil.isEmpty(whitelistReq.getPort()) ? "*" : whitelistReq.getPort();
				String whitelistTarget = StringUtil.isEmpty(whitelistReq.getTarget()) ? "*" : whitelistReq.getTarget();

				boolean isPluginId = whitelistReq.getIsPluginId() == null || whitelistPluginId.equalsIgnoreCase("*") ? true : whitelistReq.getIsPluginId();
				boolean isPort = whitelistReq.getIsPort() == null || whitelistPort.equalsIgnoreCase("*") ? true : whitelistReq.getIsPort();
				boolean isTarget = whitelistReq.getIsTarget() == null || whitelistTarget.equalsIgnoreCase("*") ? true : whitelistReq.getIsTarget();
				
				/* PluginId & Port */
				arrangedPluginId = sortCSVString(whitelistPluginId);
				arrangedPort = sortCSVString(whitelistPort);

				// The target is handled apart from plugin and port, because addresses that lie
				// inside another listed range are removed instead of just being sorted.
				if(whitelistTarget == null || whitelistTarget.equalsIgnoreCase("*")) {
					arrangedTarget = "*";

				} else {
					/* Target */
					String[] targetArray = toStringArray(whitelistTarget);
					List<String> ipNeedRemoveList = new ArrayList<>();
					List<String> ipDistinctList = new ArrayList<>();
					
					for(int ipId1 = 0; ipId1 < targetArray.length; ipId1++) {
						ipDistinctList.add(targetArray[ipId1]);
						
						for(int ipId2 = 0; ipId2 < targetArray.length; ipId2++) {
							IPAddress ipAddress1 = new IPAddressString(targetArray[ipId1]).getAddress();
							IPAddress ipAddress2 = new IPAddressString(targetArray[ipId2]).getAddress();
							
							/* If ip2 lies within the ip1 range then let it join the needRemoveList; an entry that is no IP is kept as it is. */
							if(ipAddress1 != null && ipAddress2 != null && ipAddress1.contains(ipAddress2) && targetArray[ipId1] != targetArray[ipId2] && !ipNeedRemoveList.contains(targetArray[ipId2])) {
								ipNeedRemoveList.add(targetArray[ipId2]);
							}
						}
					}
					// Sorting happens before the removal. The result order is string order, not
					// numeric address order.
					Collections.sort(ipDistinctList);
					ipNeedRemoveList.forEach(removedIp -> {
						ipDistinctList.remove(removedIp);
					});
					
					/* Add back to string */
					arrangedTarget = String.join(",", ipDistinctList);
				}
								
				CfgWhitelist arrangedWhitelist = new CfgWhitelist();
				Date now = new Date();
				arrangedWhitelist.setId(whitelistReq.getId());
				arrangedWhitelist.setProduct(product);
				arrangedWhitelist.setName(whitelistReq.getName());
				arrangedWhitelist.setDescription(whitelistReq.getDescription());
				arrangedWhitelist.setPluginId(arrangedPluginId);
				arrangedWhitelist.setTarget(arrangedTarget);
				arrangedWhitelist.setPort(arrangedPort);
				arrangedWhitelist.setIsPluginId(isPluginId);
				arrangedWhitelist.setIsTarget(isTarget);
				arrangedWhitelist.setIsPort(isPort);
				arrangedWhitelist.setExpireDate(DateUtil.parse(whitelistReq.getExpireDate(), "yyyy-MM-dd HH:mm:ss"));
				arrangedWhitelist.setUpdateUser(whitelistReq.getUpdateUser());
				arrangedWhitelist.setUpdateDate(DateUtil.parse(whitelistReq.getUpdateDate(), "yyyy-MM-dd HH:mm:ss"));
				arrangedWhitelist.setCreateUser(whitelistReq.getCreateUser());
				arrangedWhitelist.setCreateDate(DateUtil.parse(whitelistReq.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
				// isExpire is computed from the wall clock at arrange time. A rule whose expire
				// date equals now already counts as expired, and a missing date never expires.
				if(whitelistReq.getExpireDate() != null) {
					if(now.getTime() >= DateUtil.parse(whitelistReq.getExpireDate(), "yyyy-MM-dd HH:mm:ss").getTime()) {
						arrangedWhitelist.setIsExpire(true);
					} else {
						arrangedWhitelist.setIsExpire(false);
					}
				}else {
					arrangedWhitelist.setIsExpire(false);
				}
				arrangedWhitelists.add(arrangedWhitelist);
			}
		}
		return arrangedWhitelists;
	}

	@Transactional
	@Override
	public List<Long> doWhitelist(List<CurVul> curVulList, String product) throws Exception {
		List<Long> vulIdList = new ArrayList<>();
		if(!StringUtil.isEmpty(product)) {
			try {
				Date now = new Date();
				// Only rules stored with isExpire false are used, so expiry depends on the stored
				// flag and not on expireDate.
				List<CfgWhitelist> cfgWhitelistList = this.cfgWhitelistDao.findByProductAndIsExpire(product, false);
 				List<CurVul> matchCurVulList = new ArrayList<>();
				String adminEmpId = this.empService.getAdminEmpId();
				UserProfile userProfile = new UserProfile("ics", false, null);
				List<CurVul> toBeUpdateCurVuls = new ArrayList<>();
				List<CurVulHistoryStatus> toBeUpdateCurVulHistoryStatus = new ArrayList<>();
				List<CurVulHistoryEmp> toBeUpdateHistoryEmps = new ArrayList<>();
				List<NotiInfoBean> notiInfoBeans = new ArrayList<>();
				
				/* If cfgWhitelistList is not empty,
				 * 	if curVulList is not empty, then doWhitelist for the passing value.
				 * 	if curVulList is empty, then doWhitelist for all the VUL_STATUS_AWAIT_DEAL and VUL_STATUS_WHITELIST.
				 */
				if(!cfgWhitelistList.isEmpty()) {
					List<CurVul> curVuls = new ArrayList<>();
					if(curVulList != null && !curVulList.isEmpty()) {
						curVuls = curVulList;
					}else {
						curVuls = this.curVulDao.findByVulStatusCodeAndProduct(product, Arrays.asList("VUL_STATUS_AWAIT_DEAL", "VUL_STATUS_WHITELIST"));
					}
					if(curVuls != null && !curVuls.isEmpty()) {
						// matchCurVulList collects a vulnerability once, even when several rules
						// match it.
						for(CfgWhitelist whitelist : cfgWhitelistList) {
							for(CurVul curVul : curVuls) {
								boolean isMatched = checkWhitelistMatched(whitelist, curVul.getRiskId(), curVul.getIp(), curVul.getPort());
								
								if(isMatched && !matchCurVulList.contains(curVul)) {
									matchCurVulList.add(curVul);
								}
							}
						}
						/* Assign the cur_vul */
						for(CurVul curVul : curVuls) {
							// Rows already whitelisted that still match are left untouched, so no
							// duplicate history is written for them.
							if(matchCurVulList.contains(curVul) && !curVul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_WHITELIST")) {
								
								// A resigned original device manager is replaced by the admin
								// employee. If both are null, the whole run fails and nothing is
								// saved.
								String procEmpId = this.empService.isNotResignEmp(curVul.getOriDeviceManageEmpId())?curVul.getOriDeviceManageEmpId() : adminEmpId;
								
								if(procEmpId != null) {
									curVul.setCurProcEmpId(procEmpId);
									curVul.setUpdateDate(now);
									curVul.setUpdateUser("ics");
									// Clearing the assign and plan-close dates stops whitelisted
									// rows from carrying a deadline.
									curVul.setAssignDate(null);
									curVul.setPlanCloseDate(null);
									
									String oriStatusCode = curVul.getVulStatusCode();
									
									curVul.setVulStatusCode("VUL_STATUS_WHITELIST");
									curVul.setLastVulStatusCode("VUL_STATUS_WHITELIST");									
									
									CurVulHistoryStatus curVulHistoryStatus = this.arrangeCurVulHistoryStatus(
											curVul.getId(), null, "STATUS_CHANGE_ACTION_APPLY_WHITELIST", oriStatusCode, "VUL_STATUS_WHITELIST", now, "ics");
									
									vulIdList.add(curVul.getId());
									toBeUpdateCurVuls.add(curVul);
									toBeUpdateCurVulHistoryStatus.add(curVulHistoryStatus);
								}else {
									throw new Exception("Can not find procEmpId for vulId: "+curVul.getId());
								}
								
							} else if(!matchCurVulList.contains(curVul) && curVul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_WHITELIST")) {
								List<VulEmpChangeReq> vulEmpChangeReqs = this.vulEmpChangeService.arrangeVulEmpChangeReqForAutoAssign(Collections.singletonList(curVul.getId()));
								
								if(vulEmpChangeReqs != null && !vulEmpChangeReqs.isEmpty()) {
									VulEmpChangeReq vulEmpChangeReq = vulEmpChangeReqs.get(0);
									com.valdaza.bean.common.CurVul commonCurVul = new com.valdaza.bean.common.CurVul();
									
									BeanUtils.copyProperties(curVul, commonCurVul);
									Date planCloseDate = this.vulEmpChangeService.getPlanCloseDateViaCfg(curVul.getProduct(), commonCurVul, now);
									curVul.setPlanCloseDate(planCloseDate);
									curVul.setAssignDate(now);
									curVul.setCurProcEmpId(vulEmpChangeReq.getCurProcEmpId());
									
									CurVulHistoryEmp curVulHistoryEmp = this.vulEmpChangeService.arrangeCurVulHistoryEmp(vulEmpChangeReq, userProfile);
									if(curVulHistoryEmp != null) {
										toBeUpdateHistoryEmps.add(curVulHistoryEmp);
									}
									
									NotiInfoBean notiInfoBean = this.vulEmpChangeService.arrangeNotiInfo(vulEmpChangeReq, userProfile);
									if(notiInfoBean != null) {
										notiInfoBeans.add(notiInfoBean);
									}
								}
								String oriStatusCode = curVul.getVulStatusCode();
								
								curVul.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
								// The last status is set to VUL_STATUS_NO_ACTION, not the previous
								// status, when leaving the whitelist.
								curVul.setLastVulStatusCode("VUL_STATUS_NO_ACTION");
								curVul.setUpdateDate(now);
								curVul.setUpdateUser("ics");
								
								CurVulHistoryStatus curVulHistoryStatus = this.arrangeCurVulHistoryStatus(
										curVul.getId(), null, "STATUS_CHANGE_ACTION_REMOVE_WHITELIST", oriStatusCode, "VUL_STATUS_AWAIT_DEAL", now, "ics");

								toBeUpdateCurVuls.add(curVul);
								toBeUpdateCurVulHistoryStatus.add(curVulHistoryStatus);
							}
						}
					}
				}else {
					// With no active rules, every whitelisted vulnerability of the product is
					// released in the same way as an unmatched one above.
					List<CurVul> whitelistCurVuls = this.curVulDao.findByVulStatusCodeAndProduct(product, Collections.singletonList("VUL_STATUS_WHITELIST"));
					if(whitelistCurVuls != null && !whitelistCurVuls.isEmpty()) {
						for(CurVul curVul : whitelistCurVuls) {
							List<VulEmpChangeReq> vulEmpChangeReqs = this.vulEmpChangeService.arrangeVulEmpChangeReqForAutoAssign(Collections.singletonList(curVul.getId()));

							if(vulEmpChangeReqs != null && !vulEmpChangeReqs.isEmpty()) {
								VulEmpChangeReq vulEmpChangeReq = vulEmpChangeReqs.get(0);
								com.valdaza.bean.common.CurVul commonCurVul = new com.valdaza.bean.common.CurVul();
								
								BeanUtils.copyProperties(curVul, commonCurVul);
								Date planCloseDate = this.vulEmpChangeService.getPlanCloseDateViaCfg(curVul.getProduct(), commonCurVul, now);
								curVul.setPlanCloseDate(planCloseDate);
								curVul.setAssignDate(now);
								curVul.setCurProcEmpId(vulEmpChangeReq.getCurProcEmpId());
								
								CurVulHistoryEmp curVulHistoryEmp = this.vulEmpChangeService.arrangeCurVulHistoryEmp(vulEmpChangeReq, userProfile);
								if(curVulHistoryEmp != null) {
									toBeUpdateHistoryEmps.add(curVulHistoryEmp);
								}
								
								NotiInfoBean notiInfoBean = this.vulEmpChangeService.arrangeNotiInfo(vulEmpChangeReq, userProfile);
								if(notiInfoBean != null) {
									notiInfoBeans.add(notiInfoBean);
								}
							}
							
							String oriStatusCode = curVul.getVulStatusCode();
							
							curVul.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
							curVul.setLastVulStatusCode("VUL_STATUS_NO_ACTION");
							curVul.setUpdateDate(now);
							curVul.setUpdateUser("ics");
							
							CurVulHistoryStatus curVulHistoryStatus = this.arrangeCurVulHistoryStatus(
									curVul.getId(), null, "STATUS_CHANGE_ACTION_REMOVE_WHITELIST", oriStatusCode, "VUL_STATUS_AWAIT_DEAL", now, "ics");

							toBeUpdateCurVuls.add(curVul);
							toBeUpdateCurVulHistoryStatus.add(curVulHistoryStatus);
						}
					}
				}
				// Vulnerability updates and status history are saved first. Employee history and
				// notifications are written afterwards in a separate transaction closure.
				this.doTransactionalWhitelist(toBeUpdateCurVuls, toBeUpdateCurVulHistoryStatus);
				super.doTransaction(new ServiceClosure.isNotReturn() {
					@Override
					public void run() throws Exception {
						if(!toBeUpdateHistoryEmps.isEmpty()) {
							for(CurVulHistoryEmp hisEmp : toBeUpdateHistoryEmps) {
								vulHistoryService.insertVulHistoryEmp(hisEmp, userProfile.getIsDeputy(), userProfile.getDeputyId());
							}
						}
						if(!notiInfoBeans.isEmpty()) {
							for(NotiInfoBean notiInfoBean : notiInfoBeans) {
								notiService.generateNotiDataToBatch(notiInfoBean);
							}
						}
					}
				});
				LogUtil.debug(getClass(), "Matched whitelist cur_vul amount: "+matchCurVulList.size());
			}catch(Exception e) {
				IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01125", e);
				throw icsException;
			}
		}
		return vulIdList;
	}
	
	@Transactional
	public void doTransactionalWhitelist(List<CurVul> toBeUpdateCurVuls, List<CurVulHistoryStatus> toBeUpdateCurVulHistoryStatus) throws Exception {
		if(!toBeUpdateCurVuls.isEmpty()) {
			for(CurVul curVul : toBeUpdateCurVuls) {
				this.curVulDao.update(curVul);
			}			
		}

		if(!toBeUpdateCurVulHistoryStatus.isEmpty()) {
			this.curVulHistoryStatusDao.bulkSave(toBeUpdateCurVulHistoryStatus);
		}
	}
	
	@Override
	public List<CfgWhitelist> getCfgWhitelistByIdList(List<Long> idList) throws Exception {
		List<CfgWhitelist> cfgWhitelistList = new ArrayList<>();
		
		if(!idList.isEmpty()) {
			try {
				cfgWhitelistList = this.cfgWhitelistLongIHibernateGenericDao
						.findBySqlString("FROM CfgWhitelist WHERE id IN ?0", new Object[] {idList});
			}catch(Exception e) {
				IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01243", e);
				throw icsException;
			}
		}
		
		return cfgWhitelistList;
	}
	
	@Transactional
	@Override
	public File writeCfgWhitelistFile(List<CfgWhitelist> cfgWhitelistList, String fileFormat) throws Exception {

		File writtenFile = null;
		if(!cfgWhitelistList.isEmpty() && !StringUtil.isEmpty(fileFormat)) {
			FileOutputStream fileOutputStream = null;
			try {

				List<CsvCfgWhitelistBean> csvBeanList = new ArrayList<>();
								
				cfgWhitelistList.forEach(cfgWhitelist -> {

					try {
						// Whitelists whose creating user has no CfgEmp record are left out of the
						// export.
						CfgEmp cfgEmp = this.cfgEmpDao.get(cfgWhitelist.getCreateUser());
						if(cfgEmp != null) {
							CsvCfgWhitelistBean csvBean = new CsvCfgWhitelistBean();
							csvBean.setName(cfgWhitelist.getName());
							csvBean.setDescription(cfgWhitelist.getDescription());
							csvBean.setPluginId(cfgWhitelist.getPluginId());
							csvBean.setTarget(cfgWhitelist.getTarget());
							csvBean.setPort(cfgWhitelist.getPort());
							// These toString calls require the flags to be non-null.
							csvBean.setIsPluginId(cfgWhitelist.getIsPluginId().toString());
							csvBean.setIsTarget(cfgWhitelist.getIsTarget().toString());
							csvBean.setIsPort(cfgWhitelist.getIsPort().toString());
							csvBean.setIsExpire(cfgWhitelist.getIsExpire().toString());
							csvBean.setExpireDate(DateUtil.format(cfgWhitelist.getExpireDate(), "yyyy-MM-dd HH:mm:ss"));
							csvBean.setApplyEmp(cfgWhitelist.getCreateUser());
							csvBean.setApplyDept(cfgEmp != null ? cfgEmp.getBranchId() : null);
							csvBean.setApplyDate(DateUtil.format(cfgWhitelist.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
							csvBeanList.add(csvBean);
						}
					} catch (ObjectNotFoundException oe) {
						LogUtil.debug(getClass(), oe.getMessage());
					}

				});
				
				String prefix = "CfgWhitelistExportResult";
				String suffix = "."+fileFormat;
				writtenFile = File.createTempFile(prefix, suffix);

				if(fileFormat.equalsIgnoreCase("TXT") || fileFormat.equalsIgnoreCase("CSV")) {
					HeaderColumnNameMappingStrategy strategy = new HeaderColumnNameMappingStrategy();
					strategy.setType(CsvCfgWhitelistBean.class);
					// CSV column order follows FIELDS_ORDER, not the bean field order.
					strategy.setColumnOrderOnWrite(new OrderedComparatorIgnoringCase(CsvCfgWhitelistBean.FIELDS_ORDER));
	
					try (Writer writer = Files.newBufferedWriter(Paths.get(writtenFile.getPath()));) {
						writer.write(new String(new byte[] {(byte)0xef, (byte)0xbb, (byte)0xbf}));
						StatefulBeanToCsv<CsvCfgWhitelistBean> beanToCsv = new StatefulBeanToCsvBuilder(writer).withQuotechar('"').withMappingStrategy(strategy)
								.build();
						beanToCsv.write(csvBeanList);					
					}
				}

				if(fileFormat.equalsIgnoreCase("PDF")) {

					Font titleFont = PdfUtil.initFont(18, Font.BOLD, BaseColor.BLACK, null, null);
					Font contentFont = PdfUtil.initFont(12, Font.NORMAL, BaseColor.BLACK, null, null);
					// This font is used only for the data rows; the headers use contentFont.
					Font asianFont = PdfUtil.initFont(12, Font.NORMAL, BaseColor.BLACK, "STSongStd-Light", "UniGB-UCS2-H");
					Document document = new Document(PageSize.A4.rotate());
					fileOutputStream = new FileOutputStream(Paths.get(writtenFile.getPath()).toString());
					PdfWriter.getInstance(document, fileOutputStream);
					document.open();
					PdfUtil.addMetaData(document);
					PdfUtil.addTitlePage(document, titleFont, "Whitelist Configuration");
					
					// The PDF table fills cells in sequence, so the values added per row below
					// must follow FIELDS_ORDER and match its size.
					List<String> headerList = Arrays.asList(CsvCfgWhitelistBean.FIELDS_ORDER);
					
					PdfPTable table = PdfUtil.createTable(headerList.size());
					table.setWidthPercentage(100);
					
					PdfUtil.addTableHeader(table, Element.ALIGN_LEFT, contentFont, headerList);
					
					List<String> rowValueList = new ArrayList<>();
					for(CsvCfgWhitelistBean bean :csvBeanList) {
						rowValueList.add(bean.getName());
						rowValueList.add(bean.getDescription());
						rowValueList.add(bean.getTarget());
						rowValueList.add(bean.getPort());
						rowValueList.add(bean.getPluginId());
						rowValueList.add(bean.getIsTarget());
						rowValueList.add(bean.getIsPort());
						rowValueList.add(bean.getIsPluginId());
						rowValueList.add(bean.getIsExpire());
						rowValueList.add(bean.getExpireDate());
						rowValueList.add(bean.getApplyEmp());
						rowValueList.add(bean.getApplyDept());
						rowValueList.add(bean.getApplyDate());
					}
					if(!rowValueList.isEmpty()) {
						PdfUtil.addTableRow(table, Element.ALIGN_LEFT, asianFont, rowValueList);
					}
					
					document.add(table);
					document.close();
				}
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01244", e);
				throw icsException;
			} finally {
				if(fileOutputStream != null) {
					try {
						fileOutputStream.close();
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return writtenFile;
	}
	@Transactional
	@Override
	public File writeVulWhitelistFile(List<CfgWhitelist> cfgWhitelistList, String fileFormat) throws Exception {
		
		File writtenFile = null;

		if(!cfgWhitelistList.isEmpty() && !StringUtil.isEmpty(fileFormat)) {
			FileOutputStream fileOutputStream = null;
			try {
				
				String product = cfgWhitelistList.get(0).getProduct();
				// When no vulnerability is whitelisted, no file is created and null is returned.
				List<CurVul> whitelistCurVulList = this.curVulDao.findByVulStatusCodeAndProduct(product, Arrays.asList("VUL_STATUS_WHITELIST"));
				
				Map<String, String> severityMap = new HashMap<>();
				// Maps a severity code to its display name; codes missing from the map export as
				// null.
				List<CfgSystemConfig> cfgSystemConfigList = this.cfgSystemConfigDao.findByCodeCate("VUL_SEVERITY");
				if(cfgSystemConfigList != null && !cfgSystemConfigList.isEmpty()) {
					for(CfgSystemConfig severity: cfgSystemConfigList) {
						if(severity != null && !severityMap.containsKey(severity.getCodeValue())) {
							severityMap.put(severity.getCode(), severity.getCodeName());
						}
					}
				}
				
				List<CsvVulWhitelistBean> csvBeanList = new ArrayList<>();
				
				if(!whitelistCurVulList.isEmpty()) {
					
					for(CurVul curVul : whitelistCurVulList) {
						
						for(CfgWhitelist cfgWhitelist: cfgWhitelistList) {
							
							if(!cfgWhitelist.getIsExpire()) {
								boolean isMatched = checkWhitelistMatched(cfgWhitelist, curVul.getRiskId(), curVul.getIp(), curVul.getPort());
								if(isMatched) {
									
									String whitelistName = cfgWhitelist.getName();
									String expireDate = DateUtil.format(cfgWhitelist.getExpireDate(), "yyyy-MM-dd HH:mm:ss");
									String applyEmp = cfgWhitelist.getCreateUser();
									String applyDate = DateUtil.format(cfgWhitelist.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
									
									try {
										CfgEmp cfgEmp = this.cfgEmpDao.get(cfgWhitelist.getCreateUser());
										if(cfgEmp != null) {
											String applyDept = cfgEmp != null ? cfgEmp.getBranchId() : null;
											
											CsvVulWhitelistBean csvBean = new CsvVulWhitelistBean();
											csvBean.setWhitelistName(whitelistName);
											csvBean.setExpireDate(expireDate);
											csvBean.setApplyEmp(applyEmp);
											csvBean.setApplyDate(applyDate);
											csvBean.setApplyDept(applyDept);
											csvBean.setVulId(curVul.getId().toString());
											csvBean.setCurProcEmpId(curVul.getCurProcEmpId());
											csvBean.setCurSeverityCode(severityMap.get(curVul.getCurSeverityCode()));
											csvBean.setOs(curVul.getOs());
											csvBean.setIp(curVul.getIp());
											csvBean.setPort(curVul.getPort());
											csvBean.setRiskId(curVul.getRiskId());
											csvBean.setRiskName(curVul.getRiskName());
											
											/* Setup hostname */
											List hostnameList = this.cmStringIHibernateGenericDao.findBySqlString("SELECT hostname FROM CM WHERE ip = ?0", new Object[] {curVul.getIp()});
											// A vulnerability whose IP has no CM row is exported
											// with hostname "N/A"; with several rows, the first
											// one is used.
											String hostname = !hostnameList.isEmpty() ? hostnameList.get(0).toString() : "N/A";
											csvBean.setHostname(hostname.toString());
											
											csvBeanList.add(csvBean);
										}
									} catch (ObjectNotFoundException oe) {
										LogUtil.debug(getClass(), oe.getMessage());
									}									
								}
							}
						}
					}
					
					String prefix = "VulWhitelistExportResult";
					String suffix = "."+fileFormat;
					writtenFile = File.createTempFile(prefix, suffix);

					if(fileFormat.equalsIgnoreCase("TXT") || fileFormat.equalsIgnoreCase("CSV")) {
						HeaderColumnNameMappingStrategy strategy = new HeaderColumnNameMappingStrategy();
						strategy.setType(CsvVulWhitelistBean.class);
						strategy.setColumnOrderOnWrite(new OrderedComparatorIgnoringCase(CsvVulWhitelistBean.FIELDS_ORDER));
		
						try (Writer writer = Files.newBufferedWriter(Paths.get(writtenFile.getPath()));) {
							writer.write(new String(new byte[] {(byte)0xef, (byte)0xbb, (byte)0xbf}));
							StatefulBeanToCsv<CsvVulWhitelistBean> beanToCsv = new StatefulBeanToCsvBuilder(writer).withQuotechar('"').withMappingStrategy(strategy)
									.build();
							beanToCsv.write(csvBeanList);					
						}
					}
					if(fileFormat.equalsIgnoreCase("PDF")) {

						Font titleFont = PdfUtil.initFont(18, Font.BOLD, BaseColor.BLACK, null, null);
						Font contentFont = PdfUtil.initFont(12, Font.NORMAL, BaseColor.BLACK, null, null);
						Font asianFont = PdfUtil.initFont(12, Font.NORMAL, BaseColor.BLACK, "STSongStd-Light", "UniGB-UCS2-H");
						Document document = new Document(PageSize.A4.rotate());
						fileOutputStream = new FileOutputStream(Paths.get(writtenFile.getPath()).toString());
						PdfWriter.getInstance(document, fileOutputStream);
						document.open();
						PdfUtil.addMetaData(document);
						PdfUtil.addTitlePage(document, titleFont, "Whitelist Risk List");
						
						List<String> headerList = Arrays.asList(CsvVulWhitelistBean.FIELDS_ORDER);
						
						PdfPTable table = PdfUtil.createTable(headerList.size());
						table.setWidthPercentage(100);
						
						PdfUtil.addTableHeader(table, Element.ALIGN_LEFT, contentFont, headerList);
						
						List<String> rowValueList = new ArrayList<>();
						// Values are appended in FIELDS_ORDER so that every row lines up with the
						// header cells.
						for(CsvVulWhitelistBean bean :csvBeanList) {
							rowValueList.add(bean.getWhitelistName());
							rowValueList.add(bean.getExpireDate());
							rowValueList.add(bean.getCurSeverityCode());
							rowValueList.add(bean.getVulId());
							rowValueList.add(bean.getIp());
							rowValueList.add(bean.getHostname());
							rowValueList.add(bean.getPort());
							rowValueList.add(bean.getRiskId());
							rowValueList.add(bean.getRiskName());
							rowValueList.add(bean.getOs());
							rowValueList.add(bean.getCurProcEmpId());
							rowValueList.add(bean.getApplyEmp());
							rowValueList.add(bean.getApplyDept());
							rowValueList.add(bean.getApplyDate());
						}
						if(!rowValueList.isEmpty()) {
							PdfUtil.addTableRow(table, Element.ALIGN_LEFT, asianFont, rowValueList);
						}
						
						document.add(table);
						document.close();
						fileOutputStream.close();
					}		
				}		
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(getClass(), "ER01245", e);
				throw icsException;
			} finally {
				if(fileOutputStream != null) {
					try {
						fileOutputStream.close();
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return writtenFile;
	}
	
	/**
	 * A whitelist is appended with commas to every existing entry whose three flags are the same
	 * reference; a whitelist whose flags match no entry starts a new one, copying just the plugin,
	 * target, port and flags.
	 */
	public List<CfgWhitelist> arrangeCfgWhitelistList(List<CfgWhitelist> cfgWhitelistList) throws Exception {
		List<CfgWhitelist> arrangedCfgWhitelistList = new ArrayList<>();
		
		cfgWhitelistList.forEach(cfgWhitelist -> {
			if(arrangedCfgWhitelistList.stream().anyMatch(arranged -> cfgWhitelist.getIsPluginId() == arranged.getIsPluginId()
					&& cfgWhitelist.getIsTarget() == arranged.getIsTarget() && cfgWhitelist.getIsPort() == arranged.getIsPort())) {
				arrangedCfgWhitelistList.forEach(arrangedCfgWhitelist -> {
					// == compares the Boolean objects by reference, not by value.
					if(cfgWhitelist.getIsPluginId() == arrangedCfgWhitelist.getIsPluginId() 
							&& cfgWhitelist.getIsTarget() == arrangedCfgWhitelist.getIsTarget()
							&& cfgWhitelist.getIsPort() == arrangedCfgWhitelist.getIsPort() ) {
						arrangedCfgWhitelist.setPluginId(arrangedCfgWhitelist.getPluginId()+","+cfgWhitelist.getPluginId());
						arrangedCfgWhitelist.setTarget(arrangedCfgWhitelist.getTarget()+","+cfgWhitelist.getTarget());
						arrangedCfgWhitelist.setPort(arrangedCfgWhitelist.getPort()+","+cfgWhitelist.getPort());
					}
				});
			} else {
				CfgWhitelist cfgWhitelistToBeArrange = new CfgWhitelist();
				cfgWhitelistToBeArrange.setPluginId(cfgWhitelist.getPluginId());
				cfgWhitelistToBeArrange.setTarget(cfgWhitelist.getTarget());
				cfgWhitelistToBeArrange.setPort(cfgWhitelist.getPort());
				cfgWhitelistToBeArrange.setIsPluginId(cfgWhitelist.getIsPluginId());
				cfgWhitelistToBeArrange.setIsTarget(cfgWhitelist.getIsTarget());
				cfgWhitelistToBeArrange.setIsPort(cfgWhitelist.getIsPort());
				arrangedCfgWhitelistList.add(cfgWhitelistToBeArrange);
			}
		});
		return arrangedCfgWhitelistList;
	}
	
	@Override
	public String[] toStringArray(String string) throws Exception {
		String[] stringArray = null;
	    stringArray = string.replaceAll(",\\n", ",").replaceAll("\\r|\\n", ",").replaceAll("\\s", "").split(",");
		return stringArray;
	}

	/**
	 * Returns "*" for null or "*"; otherwise splits, sorts lexicographically and rejoins without
	 * removing duplicates. Example: "80, 22\n443" becomes "22,443,80".
	 */
	public String sortCSVString(String string) throws Exception {
		String sortedCSVString = null;
		
		if(string != null && !string.equalsIgnoreCase("*")) {
			String[] stringArray = toStringArray(string);
			
			List<String> distinctStringList = new ArrayList<>();
			
			Collections.addAll(distinctStringList, stringArray);
			Collections.sort(distinctStringList);
			
			sortedCSVString = String.join(",", distinctStringList);
		}else {
			sortedCSVString = "*";
		}
		return sortedCSVString;
	}
	
	/**
	 * Returns true as soon as one entry covers the target. A "*" entry matches any target, but
	 * only when the target itself parses as an IP address; an unparsable target never matches, not
	 * even "*".
	 */
	public boolean checkTargetMatched(List<String> whitelistTargetList, String target) throws Exception {
		boolean isTargetMatched = false;

		for(String whitelistTarget : whitelistTargetList) {
			IPAddress targetIpAddress = new IPAddressString(target).getAddress();
			
			if(targetIpAddress != null) {
				IPAddress whitelistIpAddress = new IPAddressString(whitelistTarget).getAddress();
				if(whitelistTarget.equalsIgnoreCase("*") || (whitelistIpAddress != null && whitelistIpAddress.contains(targetIpAddress))) {
					isTargetMatched = true;
					break;
				}
			}
		}
		return isTargetMatched;
	}
	
	/**
	 * Case-insensitive exact comparison against each entry, where "*" matches any value. A null
	 * target matches only through "*".
	 */
	public boolean checkStringMatched(List<String> strings, String target) throws Exception {
		boolean isMatched = false;
		
		for(String string : strings) {
			if(string.equalsIgnoreCase("*") || string.equalsIgnoreCase(target)) {
				isMatched = true;
				break;
			}
		}
		
		return isMatched;
	}
	
	@Override
	public boolean checkWhitelistMatched(CfgWhitelist whitelist, String comparedPluginId, String comparedTarget, String comparedPort) throws Exception {

		List<String> whitelistPluginIdList = Arrays.asList(toStringArray(whitelist.getPluginId()));
		List<String> whitelistPortList = Arrays.asList(toStringArray(whitelist.getPort()));
		List<String> whitelistTargetList = Arrays.asList(toStringArray(whitelist.getTarget()));
		
		boolean isMatched = false;
		
		boolean isPluginIdMatched = checkStringMatched(whitelistPluginIdList, comparedPluginId);
		boolean isPortMatched = checkStringMatched(whitelistPortList, comparedPort);
		boolean isTargetMatched = checkTargetMatched(whitelistTargetList, comparedTarget);
		
		/*
		 * If all the include flags are false, the whitelist works as an exclusion:
		 * it matches when at least one of pluginId, port or target does not match.
		 */
		if(!whitelist.getIsPluginId() && !whitelist.getIsTarget() && !whitelist.getIsPort()) {
			if(!isPluginIdMatched || !isPortMatched || !isTargetMatched) {
				isMatched = true;
			}
		}else {
			/* The isMatched will only be true when:
			 *  whitelist.getIsPluginId() is equal to isPluginIdMatched, and
			 *  whitelist.getIsPort() is equal to isPortMatched, and
			 *  whitelist.getIsTarget() is equal to isTargetMatched
			 */
			if(  whitelist.getIsPluginId().booleanValue() == isPluginIdMatched && 
				 whitelist.getIsTarget().booleanValue() == isTargetMatched && 
				 whitelist.getIsPort().booleanValue() == isPortMatched ) {
				isMatched = true;
			}
		}
		return isMatched;
	}
	/**
	 * Builds an unsaved status-history row; the caller is responsible for saving it.
	 */
	public CurVulHistoryStatus arrangeCurVulHistoryStatus(
			Long vulId,
			String procEmpId,
			String actionCode,
			String oriVulStatusCode,
			String newVulStatusCode,
			Date createDate,
			String createUser
	) throws Exception{
		CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
		curVulHistoryStatus.setVulId(vulId);
		curVulHistoryStatus.setProcEmpId(procEmpId);
		curVulHistoryStatus.setActionCode(actionCode);
		curVulHistoryStatus.setOriVulStatusCode(oriVulStatusCode);
		curVulHistoryStatus.setNewVulStatusCode(newVulStatusCode);
		curVulHistoryStatus.setCreateDate(createDate);
		curVulHistoryStatus.setCreateUser(createUser);
		
		return curVulHistoryStatus;
	}
}
