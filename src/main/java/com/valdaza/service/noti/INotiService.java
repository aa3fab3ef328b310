package com.valdaza.service.noti;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.noti.BatchEmailBean;
import com.valdaza.bean.noti.NotiInfoBean;

import java.util.List;

public interface INotiService {
	
	/**
	 * 新增漏洞發通知信
	 * @param curVuls
	 * @throws Exception
	 */
	void notiNewVul(List<CurVul> curVuls) throws Exception;

	/**
	 * 新增漏洞發通知信
	 * @param curVuls
	 * @param isNewVul
	 * @throws Exception
	 */
	void notiNewVulBatch(List<CurVul> curVuls , boolean isNewVul) throws Exception;
	
	/**
	 * 記錄歷程-新增漏洞
	 * @param curVuls
	 * @throws Exception
	 */
	void historyNewVul(List<CurVul> curVuls) throws Exception;
	
	/**
	 * 記錄歷程-新增漏洞
	 * @param curVuls
	 * @throws Exception
	 */
	void historyNewVulBatch(List<CurVul> curVuls) throws Exception;
	
	/**
	 * Stores one batch email record.
	 */
	void insertBatchEmail(BatchEmailBean bean) throws Exception;
	
	/**
	 * 產生通知資訊資料
	 * @param notiInfoBean
	 * @throws Exception
	 */
	void generateNotiDataToBatch(NotiInfoBean notiInfoBean) throws Exception;
}
