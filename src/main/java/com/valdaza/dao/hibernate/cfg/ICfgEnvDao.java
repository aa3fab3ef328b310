/*
 * Declares lookup of one CfgEnvironment entry by an EnvConfig.CATE category and a code.
 */
package com.valdaza.dao.hibernate.cfg;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.config.generic.EnvConfig;

public interface ICfgEnvDao {
    public CfgEnvironment findByCateCode(EnvConfig.CATE cate, String code) throws Exception;
}
