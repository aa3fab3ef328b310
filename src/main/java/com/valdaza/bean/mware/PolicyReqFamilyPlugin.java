package com.valdaza.bean.mware;

/** Plugin of a policy request family. */
public class PolicyReqFamilyPlugin {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
