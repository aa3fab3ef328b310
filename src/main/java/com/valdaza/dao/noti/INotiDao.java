/*
 * Declares the data access contract for batch e-mail records: main rows and their recipient rows,
 * status updates by schedule or by id, a merged read for one schedule, scan tool settings, and
 * per-schedule housekeeping deletes. NotiDao implements it with one named SQL statement per
 * method.
 */
package com.valdaza.dao.noti;

import com.valdaza.bean.common.BatchEmailMain;
import com.valdaza.bean.common.BatchEmailMainRecepient;
import com.valdaza.bean.common.CurScanToolSetting;
import com.valdaza.bean.noti.BatchEmailMargeBean;

import java.util.List;

public interface INotiDao {

	/**
	 * Returns the id of the inserted row. The implementation returns null, and inserts nothing,
	 * when given null.
	 */
	Long insertBatchEmailMain(BatchEmailMain batchEmailMain);
	
	void insertBatchEmailMainList(List<BatchEmailMain> batchEmailMainList);
	
	void insertBatchEmailMainRecepient(BatchEmailMainRecepient batchEmailMainRecepient);
	
	void insertBatchEmailMainRecipientList(List<BatchEmailMainRecepient> batchEmailMainRecipientList);

	void updateBatchEmailMainFromBatch(Long scheduleId, String procStatus, boolean isStart)
			throws Exception;

	void updateBatchEmailMainProcStatusById(List<Long> idList, String procStatus) throws Exception;


	List<BatchEmailMargeBean> queryBatchEmailDateForMargeByScheduleId(Long scheduleId) throws Exception;

	/**
	 * Takes a list of main-row ids, so recipients for several batch e-mails come back in one call.
	 */
	List<BatchEmailMainRecepient> queryBatchEmailRecepientByBatchEmailMainId(List<Long> batchEmailMainIdList)
			throws Exception;

	List<CurScanToolSetting> selectCurScanToolSettingList(List<Long> riskRecastApplyId)
			throws Exception;

	void deleteBatchEmailMainForHousekeepingByScheduleId(Long scheduleId) throws Exception;

	void deleteBatchEmailMainRecepientForHousekeepingByScheduleId(Long scheduleId) throws Exception;
}
