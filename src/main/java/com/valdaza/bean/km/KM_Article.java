/*
 * Holder for one article, tied to a sub class by subClassId and carrying a pluginId; accessors are
 * unchecked and every field starts null.
 */
package com.valdaza.bean.km;

/**
 * One KM article row.
 */
public class KM_Article {
	private Integer id;
	private Integer subClassId;
	private String title;
	private String content;
	/**
	 * pluginId is a String, matching the String pluginId of SyncRisk and KMPlugin.
	 */
	private String pluginId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSubClassId() {
		return subClassId;
	}

	public void setSubClassId(Integer subClassId) {
		this.subClassId = subClassId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

}
