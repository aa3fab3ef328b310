package com.valdaza.service.mware;

import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;

import java.util.List;

/**
 * AD LDAP連線功能
 */
public interface IADMware {

	/**
	 * 取得所有單位資料
	 * @return
	 * @throws IcsException
	 */
	List<SsoBranch> getAllBranch() throws Exception;

	/**
	 * 取得所有員工資料
	 * @return
	 * @throws IcsException
	 */
	List<SsoEmp> getAllEmp() throws Exception;

	

}
