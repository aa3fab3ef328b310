package com.valdaza.bean.mware;

/** One chunk of a scanner's progress. */
public class ResultChunkData {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
