/*
 * Declares the data operations on CfgWhitelist entries: single-record save, update, delete and id
 * lookup, plus list queries by product, by expiry flag, or by both together.
 */
package com.valdaza.dao.hibernate.whitelist;

import com.valdaza.model.hibernate.CfgWhitelist;

import java.util.List;

public interface ICfgWhitelistDao {
	public List<CfgWhitelist> findByProduct(String product) throws Exception;

	public void save(CfgWhitelist cfgWhitelist) throws Exception;

	public void update(CfgWhitelist cfgWhitelist) throws Exception;

	public void delete(CfgWhitelist cfgWhitelist) throws Exception;

	public CfgWhitelist get(Long id) throws Exception;

	public List<CfgWhitelist> findByIsExpire(boolean isExpire) throws Exception;
	
	public List<CfgWhitelist> findByProductAndIsExpire(String product, boolean isExpire) throws Exception;
}
