/*
 * Reads, deletes and bulk-inserts rescan repository rows through named statements on the inherited
 * session. A select with an empty IP list returns an empty list without querying. Inserts are
 * split into chunks of at most 1000 rows.
 */
package com.valdaza.dao.rescan.impl;

import com.valdaza.bean.common.RescanRepository;
import com.valdaza.bean.scan.rescan.RescanRepoProductIpListSelect;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.rescan.IRescanRepoDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class RescanRepoDao extends SqlSessionSupportIcs implements IRescanRepoDao{

	@Override
	public List<RescanRepository> selectRescanRepoByIpList(String product, List<String> ipList) throws Exception {
		// Starts as an empty list, so an empty ipList returns this list with no query. A null
		// ipList throws NullPointerException at the isEmpty check.
		List<RescanRepository> rescanRepositoryList = new ArrayList<>();

		if (!ipList.isEmpty()) {
			// Product and IP list go to the statement together in one parameter bean.
			RescanRepoProductIpListSelect params = new RescanRepoProductIpListSelect();
			params.setProduct(product);
			params.setIpList(ipList);

			rescanRepositoryList = super.getSqlSession().selectList("com-ics-dao-rescan-impl-RescanRepoDao-selectRescanRepoByIpList",params);
		}

		return rescanRepositoryList;
	}

	@Override
	public void deleteRescanRepoByIdList(List<Long> idList) throws Exception {
		// Unlike the select and the insert, the delete passes the id list on without checking it,
		// so an empty list still reaches the statement.
		super.getSqlSession().delete("com-ics-dao-rescan-impl-RescanRepoDao-deleteRescanRepoByIdList", idList);
	}

	@Override
	public void insertRescanRepoList(List<RescanRepository> rescanRepositoryList) throws Exception {
		// 檢核 List 是否為空
		if(!rescanRepositoryList.isEmpty()) {
			// 如果 list 超過1000筆資料會切割成不超過 1000 的資料森陣列
			int splitSize = (rescanRepositoryList.size() >= 1000) ? 1000 : rescanRepositoryList.size();
			// For 3000 rows this gives three inserts of 1000 each. An empty list is skipped before
			// this point, so partition never receives a size of 0.
			List<List<RescanRepository>> rescanRepositoryListSubSets = ListUtils.partition(rescanRepositoryList, splitSize);
			rescanRepositoryListSubSets.forEach(list -> {
				super.getSqlSession().insert("com-ics-dao-rescan-impl-RescanRepoDao-insertRescanRepoList",list);
			});
		}
	}

}
