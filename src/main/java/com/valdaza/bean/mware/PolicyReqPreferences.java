/*
 * Request-side copy of the five policy preferences, all strings, with the same underscore field
 * names as PolicyReponsePreferences.
 */
package com.valdaza.bean.mware;

public class PolicyReqPreferences {
	
	/**
	 * The underscored accessor names make this property "portscan_range".
	 */
	private String portscan_range;
	/**
	 * The scanner settings are text; no value is limited or parsed.
	 */
	private String tcp_scanner;
	private String syn_scanner;
	private String udp_scanner;
	private String syn_firewall_detection;
	public String getPortscan_range() {
		return portscan_range;
	}
	public void setPortscan_range(String portscan_range) {
		this.portscan_range = portscan_range;
	}
	public String getTcp_scanner() {
		return tcp_scanner;
	}
	public void setTcp_scanner(String tcp_scanner) {
		this.tcp_scanner = tcp_scanner;
	}
	public String getSyn_scanner() {
		return syn_scanner;
	}
	public void setSyn_scanner(String syn_scanner) {
		this.syn_scanner = syn_scanner;
	}
	public String getUdp_scanner() {
		return udp_scanner;
	}
	public void setUdp_scanner(String udp_scanner) {
		this.udp_scanner = udp_scanner;
	}
	public String getSyn_firewall_detection() {
		return syn_firewall_detection;
	}
	public void setSyn_firewall_detection(String syn_firewall_detection) {
		this.syn_firewall_detection = syn_firewall_detection;
	}
	
	

}
