package com.valdaza.bean.riskRecast;

import java.io.Serializable;

/**
 * Total row returned by the risk recast apply count query.
 */
public class RiskSelectTotal implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long total;

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}
}
