/*
 * Declares listing every CurVulWhitelistTsc record and adding or removing one at a time, with no
 * update or id lookup.
 */
package com.valdaza.dao.hibernate.vul;

import com.valdaza.model.hibernate.CurVulWhitelistTsc;

import java.util.List;

public interface ICurVulWhitelistTscDao {

    List<CurVulWhitelistTsc> findAll() throws Exception;

    void save(CurVulWhitelistTsc curVulWhitelistTsc) throws Exception;

    void delete(CurVulWhitelistTsc curVulWhitelistTsc) throws Exception;
}
