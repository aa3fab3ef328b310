/*
 * Holds one setting keyed by a string code, with its name, description and value all kept as
 * strings.
 */
package com.valdaza.bean.common;

/** One system setting row (CFG_SYSTEM_CONFIG): code, name, description, value and sort order. */
public class CfgSystemConfig {
	private String code;
	private String codeName;
	private String codeDescription;
	/**
	 * The value is kept as a raw String whatever it represents, so callers parse numbers or flags
	 * themselves and must handle null.
	 */
	private String codeValue;
	/**
	 * Sort number as a boxed Long, null until set.
	 */
	private Long seq;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

}
