/*
 * Groups one email history row with the list of its recipient rows, so the two can be passed
 * around as a single value.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryEmail;
import com.valdaza.bean.common.CurVulHistoryEmailRecepient;

import java.util.List;

/**
 * An email history row with its recipients.
 */
public class VulHistoryEmailBean {
	private CurVulHistoryEmail curVulHistoryEmail;
	/**
	 * The list is stored and returned by reference, never copied, and it starts null rather than
	 * empty, so readers must check for null before iterating.
	 */
	private List<CurVulHistoryEmailRecepient> curVulHistoryEmailRecepientList;

	public CurVulHistoryEmail getCurVulHistoryEmail() {
		return curVulHistoryEmail;
	}

	public void setCurVulHistoryEmail(CurVulHistoryEmail curVulHistoryEmail) {
		this.curVulHistoryEmail = curVulHistoryEmail;
	}

	public List<CurVulHistoryEmailRecepient> getCurVulHistoryEmailRecepientList() {
		return curVulHistoryEmailRecepientList;
	}

	public void setCurVulHistoryEmailRecepientList(List<CurVulHistoryEmailRecepient> curVulHistoryEmailRecepientList) {
		this.curVulHistoryEmailRecepientList = curVulHistoryEmailRecepientList;
	}
}
