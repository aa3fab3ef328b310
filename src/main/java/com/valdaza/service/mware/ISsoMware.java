package com.valdaza.service.mware;

import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.bean.sso.UserProperty;

import java.util.List;

/**
 * SSO相關功能
 */
public interface ISsoMware {
	
	/**
	 * 取得帳戶屬性
	 * @param account
	 * @return
	 * @throws IcsException
	 */
	UserProperty getUserProperty(String account) throws Exception;

	/**
	 * 取得所有單位資料
	 * @return
	 * @throws IcsException
	 */
	List<SsoBranch> getAllBranch() throws Exception;

	/**
	 * 依據單位ID取得員工資料
	 * @param sectionId
	 * @return
	 * @throws IcsException
	 */
	List<SsoEmp> getAllEmpByBranchId(String sectionId) throws Exception;

	/**
	 * 驗證目前SESSION_ID是否有效
	 * @param sessionId
	 * @return 目前登入者邊洲ID
	 * @throws IcsException
	 */
	String validateSession(String sessionId) throws Exception;

}
