package com.valdaza.bean.tenable;

import java.util.List;

/** HostProperties element of a .nessus file. */
public class HostProperties {
	private List<Tag> tag;

	public List<Tag> getTag() {
		return tag;
	}
	public void setTag(List<Tag> tag) {
		this.tag = tag;
	}
}
