package com.valdaza.config.generic;

/**
 * Error codes the SSO library answers instead of data, one array per SSO call (DO_SERVICE_ERR_CODE[0] means no data).
 */
public final class SsoConfig {

	public static final String[] GET_PROPERTY_ERR_CODE = {"E001", "E002", "E003"};

	public static final String[] VALIDATE_SESSION_ERR_CODE = {"E001", "E002", "E003"};

	public static final String[] DO_SERVICE_ERR_CODE = {"E100", "E101", "E102"};
}
