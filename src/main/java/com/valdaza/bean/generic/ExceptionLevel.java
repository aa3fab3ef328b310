/*
 * Three exception levels, each holding a string code equal to its constant name.
 */
package com.valdaza.bean.generic;

public enum ExceptionLevel {
	
	INFO("INFO"),DEBUG("DEBUG"),ERROR("ERROR");
	
	private String code;
	
	ExceptionLevel(String code){
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	
	

}
