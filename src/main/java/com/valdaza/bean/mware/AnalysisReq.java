/*
 * Request holder for a risk id, an IP and a scan result id, all strings. Nothing is checked, so
 * any field stays null until its setter runs.
 */
package com.valdaza.bean.mware;

/**报表请求**/
public class AnalysisReq{

	private String riskId;
	private String ip;
	private String scanResultId;
	
	public String getRiskId() {
		return riskId;
	}
	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getScanResultId() {
		return scanResultId;
	}
	public void setScanResultId(String scanResultId) {
		this.scanResultId = scanResultId;
	}
	
	
	
}
