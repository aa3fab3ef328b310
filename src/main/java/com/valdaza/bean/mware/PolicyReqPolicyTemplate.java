package com.valdaza.bean.mware;

/** Policy template of a policy request. */
public class PolicyReqPolicyTemplate {
	private Long id;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
