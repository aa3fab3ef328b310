package com.valdaza.bean.mware;

/** Organization reference of a repository request. */
public class OrgIdReq {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
