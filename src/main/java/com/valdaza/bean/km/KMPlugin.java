package com.valdaza.bean.km;

/**
 * Row returned by the KM plugin list query.
 */
public class KMPlugin {
	private String pluginId;
	private Integer articleId;

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public Integer getArticleId() {
		return articleId;
	}

	public void setArticleId(Integer articleId) {
		this.articleId = articleId;
	}

}
