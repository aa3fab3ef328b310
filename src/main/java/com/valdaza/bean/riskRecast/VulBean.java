package com.valdaza.bean.riskRecast;

import java.io.Serializable;

/**
 * Vulnerability row read for a risk recast application.
 */
public class VulBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
