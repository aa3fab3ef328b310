/*
 * Declares the housekeeping operations for scan-tool data: reading the delete retry count, queuing
 * deletion records for two scanner kinds, listing stored records, appending delete responses and
 * marking records finished.
 */
package com.valdaza.service.scan.housekeeping;

import com.valdaza.bean.common.CurRiskResultHousekeeping;

import java.util.List;

public interface IScanResultHousekeepingService {

	int getDeleteRetryCount() throws Exception;

	void saveTscHousekeepingScanData(String repoId, String policyId, String scanId, Long riskResultId, Long vulId,
			String message) throws Exception;

	void saveRapid7HousekeepingScanData(String siteId, String templateId, Long riskResultId, Long vulId, String message)
			throws Exception;

	List<CurRiskResultHousekeeping> getRiskResultHousekeeping() throws Exception;

	CurRiskResultHousekeeping updateDeleteResult(String scanEng, CurRiskResultHousekeeping curRiskResultHousekeeping,
			String data) throws Exception;

	void updateFinishStatus(CurRiskResultHousekeeping curRiskResultHousekeeping) throws Exception;
}
