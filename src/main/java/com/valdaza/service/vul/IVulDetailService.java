package com.valdaza.service.vul;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.Vul;
import com.valdaza.bean.vul.VulInfo;
import com.valdaza.bean.vul.VulInstitutionInfo;

import java.util.List;

/**
 * Detail lookups for one vulnerability that fall back from current records to history records.
 */
public interface IVulDetailService {
	/**
	 * For search vulerability detail
	 * @param vulId
	 * @return
	 * @throws Exception
	 */
	public Vul queryVul(Long vulId) throws Exception;

	/**
	 * 
	 * @param curVul
	 * @param vulInstitutionInfoList
	 * @return
	 * @throws Exception
	 */
	public VulInfo arrangeVulInfo(CurVul curVul, List<VulInstitutionInfo> vulInstitutionInfoList)
			throws Exception;
	
	/**
	 * 查询该漏洞各个指定安全组织的值
	 * @param vulId
	 * @param isCurVul
	 * @return
	 * @throws Exception
	 */
	public List<VulInstitutionInfo> queryVulInstitutionInfo(Long vulId, boolean isCurVul) throws Exception;

	/**
	 * Lookup uses the vulId of the passed probe object and passes the DAO result through
	 * unchanged.
	 */
	public List<CurVulRescan> queryCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception;
}
