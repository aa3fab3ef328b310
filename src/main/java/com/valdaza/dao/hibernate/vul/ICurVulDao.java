/*
 * Declares data-access operations for CurVul records: lookup by id or id list, save, update and
 * delete, plus filtered queries that take a status code or severity together with a list of
 * product strings. The queries return entity lists, String- or Date-keyed maps of Long values, a
 * single Long, or untyped lists. Every method declares throws Exception, so each caller must catch
 * or propagate it.
 */
package com.valdaza.dao.hibernate.vul;

import com.valdaza.model.hibernate.CurVul;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ICurVulDao {

    List<CurVul> findAll() throws Exception;

    CurVul getById(Long vulId) throws Exception;

    List<CurVul> getByIdList(List<Long> vulIdList) throws Exception;

    void save(CurVul curVul) throws Exception;

    void update(CurVul curVul) throws Exception;

    void delete(CurVul curVul) throws Exception;

    List<CurVul> findByVulStatusCodeAndProduct(String vulStatusCode, List<String> productList) throws Exception;

    /**
     * Each of the four String-keyed map queries from here on takes the same status code and
     * product list filter.
     */
    Map<String, Long> findOsPieDataByProductList(String vulStatusCode, List<String> productList) throws Exception;

    Map<String, Long> findSeverityPieDataByProductList(String vulStatusCode, List<String> productList) throws Exception;

    Map<String, Long> findFixStatusPieDataByProductList(String vulStatusCode, List<String> productList) throws Exception;

    Map<String, Long> findNoActionPieDataByProductList(String vulStatusCode, List<String> productList) throws Exception;

    /**
     * Unlike its neighbours, this returns a single Long rather than a map, and also filters by
     * severity.
     */
    Long findActionSeverityPieDataByProductList(String vulStatusCode, String vulSeverity, List<String> productList) throws Exception;

    /**
     * Returns a raw List, so callers must cast its elements; only the implementation fixes their
     * type.
     */
    List findNoActionSeverityPieDataByProductList(String vulStatusCode, String vulSeverity, Date fromDate, List<String> productList) throws Exception;

    List findNoActionExpiredSeverityPieDataByProductList(String vulStatusCode, String vulSeverity, Date fromDate, List<String> productList) throws Exception;

    Map<String, Long> findIpTopTenDataByProductList(String vulSeverity, List<String> productList) throws Exception;

    Map<String, Long> findPluginIdTopTenDataByProductList(String vulSeverity, List<String> productList) throws Exception;

    Map<String, Long> findEmpTopTenDataByProductList(String vulStatusCode, List<String> productList) throws Exception;

    List findDataByProductList(String vulStatusCode, String qEmpId, List<String> productList) throws Exception;

    /**
     * The five Date-keyed queries from here on each take a severity, a reference date and a
     * product list.
     */
    Map<Date, Long> findFixCountLineDataByProductList(String vulSeverity, Date orderDateTime, List<String> productList) throws Exception;

    Map<Date, Long> findHisFixCountLineDataByProductList(String vulSeverity, Date orderDateTime, List<String> productList) throws Exception;

    Map<Date, Long> findGrowthCountLineDataByProductList(String vulSeverity, Date orderDateTime, List<String> productList) throws Exception;

    Map<Date, Long> findHisGrowthCountLineDataByProductList(String vulSeverity, Date orderDateTime, List<String> productList) throws Exception;

    Map<Date, Long> findTotalCountLineDataByProductList(String vulSeverity, Date orderDateTime, List<String> productList) throws Exception;
}
