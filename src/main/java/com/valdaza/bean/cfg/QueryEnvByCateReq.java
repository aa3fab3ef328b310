/*
 * Carries an environment code and an EnvConfig.CATE value as a request; CfgEnvironment holds the
 * same two keys but stores cate as a plain String.
 */
package com.valdaza.bean.cfg;

import com.valdaza.config.generic.EnvConfig;

public class QueryEnvByCateReq {
	private String environmentCode;
	private EnvConfig.CATE cate;

	public String getEnvironmentCode() {
		return environmentCode;
	}

	public void setEnvironmentCode(String environmentCode) {
		this.environmentCode = environmentCode;
	}

	public EnvConfig.CATE getCate() {
		return cate;
	}

	public void setCate(EnvConfig.CATE cate) {
		this.cate = cate;
	}

}
