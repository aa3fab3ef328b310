/*
 * Holds one boxed Long vulId. The field is public, so it can be read without the getter.
 */
package com.valdaza.bean.vul;

public class SelectVulInstitutionInfo {
	public Long vulId;

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}
}
