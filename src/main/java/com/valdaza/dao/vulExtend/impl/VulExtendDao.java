/*
 * Prototype-scoped repository with no methods of its own. It only inherits session access from
 * SqlSessionSupportIcs and implements the empty IVulExtendDao.
 */
package com.valdaza.dao.vulExtend.impl;

import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vulExtend.IVulExtendDao;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulExtendDao extends SqlSessionSupportIcs implements IVulExtendDao {
}
