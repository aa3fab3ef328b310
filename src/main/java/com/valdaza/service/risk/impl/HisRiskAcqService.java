/*
 * Copies each current vulnerability record into a new risk-history record and passes the whole
 * batch to the history DAO in one insert call. The DAO is injected by Spring, and the prototype
 * scope gives each lookup a fresh service instance. Any failure during mapping or insertion is
 * wrapped by ExceoptionUtil under code ER01263 and rethrown.
 */
package com.valdaza.service.risk.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.risk.HisRiskAcquisition;
import com.valdaza.dao.risk.IHisRiskAcquisitionDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.risk.IHisRiskAcqService;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class HisRiskAcqService implements IHisRiskAcqService {

	@Autowired
	private IHisRiskAcquisitionDao hisRiskAcquisitionDao;

	@Override
	public void saveRiskHistory(List<CurVul> curVulList) throws Exception {
		// An empty list returns without any DAO call. A null list fails here with a
		// NullPointerException, outside the try block, so it is not wrapped.
		if (!curVulList.isEmpty()) {
			try {
				// Save Risk History
				List<HisRiskAcquisition> resultList = new ArrayList<HisRiskAcquisition>();
				// A null element in the list throws on its first getter, and the catch below wraps
				// that as ER01263.
				for (CurVul curVul : curVulList) {
					HisRiskAcquisition hisRisk = new HisRiskAcquisition();
					hisRisk.setVulId(curVul.getId());
					hisRisk.setProduct(curVul.getProduct());
					hisRisk.setSeverity(curVul.getOriSeverityCode());
					hisRisk.setIp(curVul.getIp());
					hisRisk.setPort(curVul.getPort());
					hisRisk.setOs(curVul.getOs());
					hisRisk.setOsDescription(curVul.getOsDescription());
					hisRisk.setRiskId(curVul.getRiskId());
					hisRisk.setRiskName(curVul.getRiskName());
					hisRisk.setRiskFamily(curVul.getRiskCate());
					hisRisk.setCreateDate(curVul.getCreateDate());
					hisRisk.setCreateUser(curVul.getCreateUser());
					resultList.add(hisRisk);
				}
				if (!resultList.isEmpty() && resultList.get(0) != null) {
					hisRiskAcquisitionDao.insertHisRiskAcquisition(resultList);
				}
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01263", e);
				throw icsException;
			}
		}
	}

}
