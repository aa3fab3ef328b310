/*
 * Implements INotiDao by passing each call to a named statement on the session inherited from
 * SqlSessionSupportIcs, and keeps no state of its own. The class is a prototype-scoped bean, so
 * each injection gets a new instance. List inserts split their input into chunks of at most 1000
 * rows and run one insert per chunk. Updates pack their arguments into a map and add the current
 * time as updateDate.
 */
package com.valdaza.dao.noti.impl;

import com.valdaza.bean.common.BatchEmailMain;
import com.valdaza.bean.common.BatchEmailMainRecepient;
import com.valdaza.bean.common.CurScanToolSetting;
import com.valdaza.bean.noti.BatchEmailMargeBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.noti.INotiDao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class NotiDao extends SqlSessionSupportIcs implements INotiDao{

	// insert BatchEmailMain(一次性寄信資訊)，並且取得對應的id
	@Override
	public Long insertBatchEmailMain(BatchEmailMain batchEmailMain) {
		// The id is read back from the bean after the insert, so the result depends on the
		// statement writing the generated key into the object.
		Long id = null;
		if (batchEmailMain != null) {
			super.getSqlSession().insert("com-ics-vul-dao-impl-insertBatchEmailMain", batchEmailMain);
			id = batchEmailMain.getId();
		}
		return id;
	}

	// insert BatchEmailMainList
	@Override
	public void insertBatchEmailMainList(List<BatchEmailMain> batchEmailMainList) {
		// 檢核 List 是否為空
		if(!batchEmailMainList.isEmpty()) {
			// 如果 list 超過1000筆資料會切割成不超過 1000 的資料森陣列
			int splitSize = (batchEmailMainList.size() >= 1000) ? 1000 : batchEmailMainList.size();
			// For 2500 rows the chunk size is 1000, giving sublists of 1000, 1000 and 500. Below
			// 1000 the whole list is one chunk. The size is never 0 here because the empty case is
			// skipped, and partition rejects a size below 1. A null list throws
			// NullPointerException at the isEmpty check.
			List<List<BatchEmailMain>> batchEmailMainListSubSets = ListUtils.partition(batchEmailMainList, splitSize);
			batchEmailMainListSubSets.forEach(list -> {
				// Each chunk is one insert call. The sublists are views over the input list, so
				// the input must not change while the loop runs.
				super.getSqlSession().insert("com-ics-vul-dao-impl-insertBatchEmailMainList",list);
			});
		}
	}

	// insert BatchEmailMainRecepient
	@Override
	public void insertBatchEmailMainRecepient(BatchEmailMainRecepient batchEmailMainRecepient) {
		// A null recipient is skipped silently, with no insert and no error.
		if (batchEmailMainRecepient != null) {
			super.getSqlSession().insert("com-ics-vul-dao-impl-insertBatchEmailMainRecepient", batchEmailMainRecepient);
		} 
	}

	// insert BatchEmailMainRecepientList
	@Override
	public void insertBatchEmailMainRecipientList(List<BatchEmailMainRecepient> batchEmailMainRecipientList) {
		// 檢核 List 是否為空
		if(!batchEmailMainRecipientList.isEmpty()) {
			// 如果 list 超過1000筆資料會切割成不超過 1000 的資料森陣列
			int splitSize = (batchEmailMainRecipientList.size() >= 1000) ? 1000 : batchEmailMainRecipientList.size();
			// Uses the same chunking as the main-row list insert; for example, 1001 recipients
			// become inserts of 1000 and 1.
			List<List<BatchEmailMainRecepient>> batchEmailMainRecipientListSubSets = ListUtils.partition(batchEmailMainRecipientList, splitSize);
			batchEmailMainRecipientListSubSets.forEach(list -> {
				super.getSqlSession().insert("com-ics-vul-dao-impl-insertBatchEmailMainRecipientList", list);
			});
		}
	}

	@Override
	public void updateBatchEmailMainFromBatch(Long scheduleId, String procStatus, boolean isStart) throws Exception {
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("scheduleId", scheduleId);
		param.put("procStatus", procStatus);
		param.put("isStart", isStart);
		// updateDate comes from the application clock at call time, not from the database.
		param.put("updateDate", new Date());
		
		super.getSqlSession().update("com-ics-vul-dao-impl-updateBatchEmailMainFromBatch", param);
	}

	@Override
	public void updateBatchEmailMainProcStatusById(List<Long> idList, String procStatus) throws Exception {
		Map<String, Object> param = new HashMap<String, Object>();
		// The whole id list goes in as one map entry, with no chunking, unlike the list inserts.
		param.put("idList", idList);
		param.put("procStatus", procStatus);
		param.put("updateDate", new Date());
		super.getSqlSession().update("com-ics-vul-dao-impl-updateBatchEmailMainProcStatusById", param);
	}

	@Override
	public List<BatchEmailMargeBean> queryBatchEmailDateForMargeByScheduleId(Long scheduleId) throws Exception {
		return super.getSqlSession().selectList("com-ics-vul-dao-impl-queryBatchEmailDateForMargeByScheduleId", scheduleId);
	}

	@Override
	public List<BatchEmailMainRecepient> queryBatchEmailRecepientByBatchEmailMainId(List<Long> batchEmailMainIdList)
			throws Exception {
		return super.getSqlSession().selectList("com-ics-vul-dao-impl-queryBatchEmailRecepientByBatchEmailMainId", batchEmailMainIdList);
	}

	@Override
	public List<CurScanToolSetting> selectCurScanToolSettingList(List<Long> riskRecastApplyId) throws Exception{
		return super.getSqlSession().selectList("com-ics-vul-dao-impl-queryCurScanToolSettingList", riskRecastApplyId);
	}

	@Override
	public void deleteBatchEmailMainForHousekeepingByScheduleId(Long scheduleId) throws Exception {
		// Removes only main rows for the schedule. Recipient rows have their own delete method
		// below, and this class does not run the two together.
		super.getSqlSession().delete("com-ics-vul-dao-impl-deleteBatchEmailMainForHousekeepingByScheduleId", scheduleId);
	}

	@Override
	public void deleteBatchEmailMainRecepientForHousekeepingByScheduleId(Long scheduleId) throws Exception {
		super.getSqlSession().delete("com-ics-vul-dao-impl-deleteBatchEmailMainRecepientForHousekeepingByScheduleId", scheduleId);
	}
}
