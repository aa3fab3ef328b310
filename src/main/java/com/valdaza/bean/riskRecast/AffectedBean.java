/*
 * Carries a single count as a serializable bean; the boxed Long stays null until
 * setAffectedVulCount is called, so readers must null-check it.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

public class AffectedBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long affectedVulCount;
	public Long getAffectedVulCount() {
		return affectedVulCount;
	}
	public void setAffectedVulCount(Long affectedVulCount) {
		this.affectedVulCount = affectedVulCount;
	}
}
