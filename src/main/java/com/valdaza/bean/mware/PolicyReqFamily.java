/*
 * Mutable holder pairing a family id with its plugins; nothing is validated and both fields stay
 * null until set.
 */
package com.valdaza.bean.mware;

import java.util.List;

/** Plugin family of a policy request. */
public class PolicyReqFamily {
	private String id;
	/**
	 * The setter keeps the caller's list itself, not a copy.
	 */
	private List<PolicyReqFamilyPlugin> plugins;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List<PolicyReqFamilyPlugin> getPlugins() {
		return plugins;
	}
	public void setPlugins(List<PolicyReqFamilyPlugin> plugins) {
		this.plugins = plugins;
	}
}
