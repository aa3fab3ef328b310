/*
 * Declares read access to HisCurVul records, either all of them or only those matching a given
 * status code.
 */
package com.valdaza.dao.hibernate.vul;

import com.valdaza.model.hibernate.HisCurVul;

import java.util.List;

public interface IHisCurVulDao {

    List<HisCurVul> findAll() throws Exception;

    List<HisCurVul> findByVulStatusCode(String vulStatusCode) throws Exception;
}
