package com.valdaza.bean.vul;

/**
 * Total row returned by the vulnerability count query.
 */
public class VulSelectTotal {
	private Long total;

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}
}
