/*
 * Declares rescan repository operations over RescanRepository and CurVul lists, including parsing
 * a repository JSON string, plus one that takes rescan records mapped to Boolean values together
 * with a UserProfile.
 */
package com.valdaza.service.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.common.RescanRepository;
import com.valdaza.bean.security.UserProfile;

import java.util.List;
import java.util.Map;

public interface IRescanRepoService {

	List<RescanRepository> getRescanRepoDataList(String repositoryJson,
			List<CurVul> currentScUrList) throws Exception;

	void deleteNonExistInImportData(List<RescanRepository> matchedRepoList,
			List<RescanRepository> importIdList) throws Exception;

	void saveNonExistInRescanRepoData(List<CurVul> newScUrList) throws Exception;

	void updateRescanResult(Map<CurVulRescan, Boolean> rescanResultMap,
			UserProfile userProfile) throws Exception;

}
