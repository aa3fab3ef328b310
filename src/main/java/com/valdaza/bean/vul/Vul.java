package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVul;

/**
 * A vulnerability record and whether it came from the current table.
 */
public class Vul {
	private CurVul curVul;
	private Boolean isCurVul;

	public CurVul getCurVul() {
		return curVul;
	}

	public void setCurVul(CurVul curVul) {
		this.curVul = curVul;
	}

	public Boolean getIsCurVul() {
		return isCurVul;
	}

	public void setIsCurVul(Boolean isCurVul) {
		this.isCurVul = isCurVul;
	}
}
