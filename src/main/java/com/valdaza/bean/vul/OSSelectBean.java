/*
 * Holds one OS string; JavaBeans keeps its property name uppercase as OS.
 */
package com.valdaza.bean.vul;

public class OSSelectBean {
	private  String OS;

	public String getOS() {
		return OS;
	}

	public void setOS(String oS) {
		OS = oS;
	}

	
	
	
}
