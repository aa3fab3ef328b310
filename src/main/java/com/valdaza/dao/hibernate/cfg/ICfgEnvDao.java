package com.valdaza.dao.hibernate.cfg;

import com.valdaza.config.generic.EnvConfig;
import com.valdaza.model.hibernate.CfgEnvironment;

/**
 * Looks up an environment configuration entry by category and code.
 */
public interface ICfgEnvDao {
    public CfgEnvironment findByCateCode(EnvConfig.CATE cate, String code) throws Exception;
}
