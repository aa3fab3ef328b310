/*
 * Pairs one BatchEmailMain with its list of BatchEmailMainRecepient entries so both travel as a
 * single object; the bean only stores and returns what callers set.
 */
package com.valdaza.bean.noti;

import com.valdaza.bean.common.BatchEmailMain;
import com.valdaza.bean.common.BatchEmailMainRecepient;

import java.util.List;

public class BatchEmailBean {
	
	private BatchEmailMain batchEmailMain;
	/**
	 * The getter hands back this same list reference, so changes made through it are seen by every
	 * holder of the bean; it is null until set.
	 */
	private List<BatchEmailMainRecepient> batchEmailMainRecepientList;
	public BatchEmailMain getBatchEmailMain() {
		return batchEmailMain;
	}
	public void setBatchEmailMain(BatchEmailMain batchEmailMain) {
		this.batchEmailMain = batchEmailMain;
	}
	public List<BatchEmailMainRecepient> getBatchEmailMainRecepientList() {
		return batchEmailMainRecepientList;
	}
	public void setBatchEmailMainRecepientList(List<BatchEmailMainRecepient> batchEmailMainRecepientList) {
		this.batchEmailMainRecepientList = batchEmailMainRecepientList;
	}

	
}
