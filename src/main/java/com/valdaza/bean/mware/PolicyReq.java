/*
 * Nests a template, a preferences object and a list of PolicyReqFamily entries under an id and
 * name; the nested objects and the list are held by reference, so changing them after they are set
 * changes this request.
 */
package com.valdaza.bean.mware;

import java.util.List;

/** Policy create or update request. */
public class PolicyReq {
	/**
	 * id is a String that stays null unless set; nothing here requires it.
	 */
	private String id;
	private String name;
	private PolicyReqPolicyTemplate policyTemplate;
	private PolicyReqPreferences preferences;
	private List<PolicyReqFamily> families;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public PolicyReqPolicyTemplate getPolicyTemplate() {
		return policyTemplate;
	}
	public void setPolicyTemplate(PolicyReqPolicyTemplate policyTemplate) {
		this.policyTemplate = policyTemplate;
	}
	public PolicyReqPreferences getPreferences() {
		return preferences;
	}
	public void setPreferences(PolicyReqPreferences preferences) {
		this.preferences = preferences;
	}
	public List<PolicyReqFamily> getFamilies() {
		return families;
	}
	public void setFamilies(List<PolicyReqFamily> families) {
		this.families = families;
	}
}
