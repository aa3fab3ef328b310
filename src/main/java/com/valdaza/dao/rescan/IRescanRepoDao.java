/*
 * Contract for reading rescan repository rows by product and IP list, deleting them by id, and
 * inserting them in bulk.
 */
package com.valdaza.dao.rescan;

import com.valdaza.bean.common.RescanRepository;

import java.util.List;

public interface IRescanRepoDao {

	List<RescanRepository> selectRescanRepoByIpList(String product, List<String> ipList) throws Exception;

	void deleteRescanRepoByIdList(List<Long> idList) throws Exception;

	void insertRescanRepoList(List<RescanRepository> rescanRepositoryList) throws Exception;
}
