/*
 * Describes a scan schedule with an id, type, start and repeat rule, all as raw strings; nothing
 * parses the start time or the rule.
 */
package com.valdaza.bean.mware;

/** Schedule of a scan. */
public class RescanResponseSchedule {
	private String id;
	private String type;
	private String start;
	/**
	 * Unparsed text; its format is whatever the setter was given.
	 */
	private String repeatRule;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStart() {
		return start;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public String getRepeatRule() {
		return repeatRule;
	}
	public void setRepeatRule(String repeatRule) {
		this.repeatRule = repeatRule;
	}
}
