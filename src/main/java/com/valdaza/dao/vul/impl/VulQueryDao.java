/*
 * Reads vulnerability data for lists, dashboard views, devices and operating systems, and deletes
 * vulnerability rows. Each call hands a key, list or query bean to a named statement on the SQL
 * session inherited from SqlSessionSupportIcs. Most methods forward their argument unchanged; one
 * overload of selectCurVulByStatusCodeList first wraps a status list and a product into a single
 * parameter bean. The three dashboard list queries return an empty list for a null query bean,
 * while the count queries and the other selects pass the argument through without a null check.
 * Methods are independent and keep no state between calls beyond the inherited session.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.vul.CompleteVulBean;
import com.valdaza.bean.vul.CurVulAwaitDealSelect;
import com.valdaza.bean.vul.CurVulAwaitDealSelectBean;
import com.valdaza.bean.vul.CurVulAwaitRescanSelect;
import com.valdaza.bean.vul.CurVulAwaitRescanSelectBean;
import com.valdaza.bean.vul.CurVulDashboard;
import com.valdaza.bean.vul.CurVulDashboardQueryBean;
import com.valdaza.bean.vul.CurVulStatusCodeListAndProductSelect;
import com.valdaza.bean.vul.DeviceQueryResult;
import com.valdaza.bean.vul.DeviceSelectCondBean;
import com.valdaza.bean.vul.OSSelect;
import com.valdaza.bean.vul.OSSelectBean;
import com.valdaza.bean.vul.VulSelect;
import com.valdaza.bean.vul.VulSelectTotal;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulQueryDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/***
 * IVulQueryDao接口层的实现类
 */
@Repository
@Scope("prototype")
public class VulQueryDao extends SqlSessionSupportIcs implements IVulQueryDao {

    /**
     * 检索最新漏洞数据
     * 
     * @return 最新漏洞数据 List
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CurVul> selectCurVul() throws Exception {
        // Runs without a parameter, so the statement alone decides which rows come back.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVul");
    }

    /**
     * 检索最新漏洞数据
     * 
     * @param id
     *            漏洞标识ID
     * @return 漏洞信息
     */
    @Override
    public CurVul selectCurVulByVulId(String id) {
        // selectOne expects at most one matching row, and its result is cast to CurVul.
        return (CurVul) super.getSqlSession().selectOne("com-ics-vul-dao-VulQueryDao-selectCurVulByVulId", id);
    }

    /**
     * 检索最新漏洞数据
     * 
     * @param idList
     *            漏洞idList
     * @return 漏洞信息list
     */
    @Override
    public List<CurVul> selectCurVulByIdList(List<Long> idList) {
        // The whole id list goes to a single statement without batching.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulByIdList", idList);
    }

    /**
     * 检索最新漏洞信息
     * 
     * @param curVul
     *            最新漏洞Bean
     */
    @Override
    public List<CurVul> selectCurVulByStatusCode(CurVul curVul) {
        // The bean is the parameter, so whichever fields the caller sets decide the filter.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulByStatusCode", curVul);
    }

    /**
     * 检索最新漏洞信息
     * 
     * @param statusCodeList
     *            漏洞状态码list
     * @return 最新漏洞信息list
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CurVul> selectCurVulByStatusCodeList(List<String> statusCodeList) throws Exception {
        // This overload filters by status codes only; the two-argument version below adds a
        // product through a different statement.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulByStatusCodeList",
                statusCodeList);
    }
    
    /**
     * 根据一个或多个漏洞状态和产品线检索对应的漏洞信息
     * 
     * @param statusCodeList
     *            漏洞状态码list
     * @param product
     *            产品线
     * @return 最新漏洞信息list
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CurVul> selectCurVulByStatusCodeList(List<String> statusCodeList, String product) throws Exception {
        // selectList takes one parameter object, so the status list and the product travel
        // together in this bean.
        CurVulStatusCodeListAndProductSelect para = new CurVulStatusCodeListAndProductSelect();
        para.setProduct(product);
        para.setStatusCodeList(statusCodeList);
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulByStatusCodeListAndProduct", para);
    }

    /**
     * ICS-Dashboard查询：即将过期的漏洞
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 最新漏洞信息 List
     * @throws Exception
     *             数据库异常
     */
    @Override
    public List<CurVulDashboard> queryIcsDashboardAlmostExpiredVul(CurVulDashboardQueryBean queryParam)
            throws Exception {
        // Starts as an empty list, so a null query bean yields an empty result instead of null.
        List<CurVulDashboard> dashboardAlmostExpiredVulList = new ArrayList<>();

        if (queryParam != null) {
            dashboardAlmostExpiredVulList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-vulQueryDao-queryIcsDashboardAlmostExpiredVul", queryParam);
        }

        return dashboardAlmostExpiredVulList;
    }

    /**
     * ICS-Dashboard查询：已过期的漏洞
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 最新漏洞信息 List
     * @throws Exception
     *             数据库异常
     */
    @Override
    public List<CurVulDashboard> queryIcsDashboardExpiredVul(CurVulDashboardQueryBean queryParam) throws Exception {
        // A null query bean returns this empty list without touching the database.
        List<CurVulDashboard> dashboardExpiredVulList = new ArrayList<>();

        if (queryParam != null) {
            dashboardExpiredVulList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-vulQueryDao-queryIcsDashboardExpiredVul", queryParam);
        }

        return dashboardExpiredVulList;
    }

    /**
     * ICS-Dashboard查询：新增的漏洞
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 最新漏洞信息 List
     * @throws Exception
     *             数据库异常
     */
    @Override
    public List<CurVulDashboard> queryIcsDashboardNewVul(CurVulDashboardQueryBean queryParam) throws Exception {
        // Defaults to an empty list so that callers never receive null for a null query bean.
        List<CurVulDashboard> dashboardNewVulList = new ArrayList<>();

        if (queryParam != null) {
            dashboardNewVulList = super.getSqlSession().selectList(
                    "com-ics-vul-dao-impl-vulQueryDao-queryIcsDashboardNewVul", queryParam);
        }

        return dashboardNewVulList;
    }

    /**
     * ICS-Dashboard查询：即将过期的漏洞个数
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 漏洞个数
     * @throws Exception
     *             数据库异常
     */
    @Override
    public int queryIcsDashboardAlmostExpireVulCount(CurVulDashboardQueryBean queryParam) throws Exception {
        // The Integer result is auto-unboxed into int, so the count statement must return one
        // non-null value. The query bean is passed without a null check.
        return (Integer) super.getSqlSession().selectOne("com-ics-vul-dao-impl-vulQueryDao-queryAlmostExpiredVulCount",
                queryParam);
    }

    /**
     * ICS-Dashboard查询：已过期的漏洞个数
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 漏洞个数
     * @throws Exception
     *             数据库异常
     */
    @Override
    public int queryIcsDashboardExpireVulCount(CurVulDashboardQueryBean queryParam) throws Exception {
        // Cast and unboxed like the almost-expired count, so this statement must also yield a
        // single non-null number.
        return (Integer) super.getSqlSession().selectOne("com-ics-vul-dao-impl-vulQueryDao-queryExpiredVulCount",
                queryParam);
    }

    /**
     * ICS-Dashboard查询：新增的漏洞个数
     * 
     * @param queryParam
     *            漏洞查询Bean
     * @return 漏洞个数
     * @throws Exception
     *             数据库异常
     */
    @Override
    public int queryIcsDashboardNewVulCount(CurVulDashboardQueryBean queryParam) throws Exception {
        // Same unboxing rule as the other two dashboard counts.
        return (Integer) super.getSqlSession().selectOne("com-ics-vul-dao-impl-vulQueryDao-queryNewVulCount", queryParam);
    }

    /**
     * Forwards the rescan query bean unchanged. The returned beans are whatever rows the statement
     * maps.
     */
    public List<CurVulAwaitRescanSelectBean> selectCurVulAwaitRescan(
            CurVulAwaitRescanSelect curVulAwaitRescanSelect) throws Exception {
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulAwaitRescan",
                curVulAwaitRescanSelect);
    }

    /**
     * 获取待处理漏洞信息列表和对应处理部门
     * 
     * @param curVulAwaitDealSelect
     *            待处理漏洞信息列表查询Bean
     * @return 待处理漏洞信息列表
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CurVulAwaitDealSelectBean> selectCurVulAwaitDeal(CurVulAwaitDealSelect curVulAwaitDealSelect)
            throws Exception {
        // The query bean goes to the statement as is, and each result bean pairs a pending
        // vulnerability with its handling department.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulAwaitDeal",
                curVulAwaitDealSelect);
    }

    /**
     * 获取操作系统信息
     * 
     * @param osSelect
     *            操作系统查询Bean
     * @return 操作系统信息Bean
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<OSSelectBean> selectOS(OSSelect osSelect) throws Exception {
        // The operating-system filter bean is forwarded unchanged.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectOS", osSelect);
    }

    /**
     * 获取漏洞信息<br>
     * 包含关联外键字段
     * 
     * @param vulSelect
     *            漏洞查询参数Bean
     * @return 漏洞信息
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CompleteVulBean> selectVul(VulSelect vulSelect) throws Exception {
        // Returns the vulnerabilities along with their related foreign-key fields, as mapped by
        // the statement, filtered by the VulSelect fields.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectVul", vulSelect);
    }

    /**
     * 获取漏洞信息汇总
     * 
     * @param vulSelect
     *            漏洞查询参数Bean
     * @return 漏洞信息
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public VulSelectTotal selectVulTotal(VulSelect vulSelect) throws Exception {
        // Uses the same VulSelect as selectVul but a separate statement, so the totals follow the
        // same filter only as far as both statements read the same fields.
        return (VulSelectTotal) super.getSqlSession().selectOne("com-ics-vul-dao-VulQueryDao-selectVulTotal", vulSelect);
    }

    /**
     * 漏洞状态码检索漏洞ID列表
     * 
     * @param vulSatusCode
     *            漏洞状态码
     * @return 漏洞ID列表
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<String> selectVulIdByVulSatusCode(String vulSatusCode) throws Exception {
        // Takes a single status code and returns the ids as strings, not as the Long ids used by
        // selectCurVulByIdList.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectCurVulIdByVulSatusCode",
                vulSatusCode);
    }

    /**
     * 漏洞删除
     * 
     * @param vulIds
     *            漏洞ID
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public void deleteVulIdByIdList(List<List<String>> vulIds) throws Exception {
        // The nested id list goes straight to the statement; splitting it into inner lists is the
        // caller's job.
        super.getSqlSession().delete("com-ics-vul-dao-VulQueryDao-deleteVulIdByIdList", vulIds);
    }

    /**
     * 查询设备信息
     * 
     * @param deviceSelectCondition
     *            查询条件Bean
     * @return 设备信息list
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<DeviceQueryResult> selectDeviceInfo(DeviceSelectCondBean deviceSelectCondition) throws Exception {
    	// The condition is dereferenced here, so a null argument fails before any database call.
    	System.out.println("deviceSelectCondition ===< " + deviceSelectCondition.getProduct());
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectDeviceInfo", deviceSelectCondition);
    }

    /**
     * 获取漏洞信息和历史信息<br>
     * 包含关联外键字段
     * 
     * @param vulSelect
     *            漏洞查询参数Bean
     * @return 漏洞信息
     * @throws Exception
     *             数据库操作异常
     */
    @Override
    public List<CompleteVulBean> selectVulWithHistory(VulSelect vulSelect) throws Exception {
        // Takes the same parameter bean as selectVul but runs a statement that also includes
        // history.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulQueryDao-selectVulWithHistory", vulSelect);
    }

    /**
     * The selectOne result is cast to String, so the statement must return a single value from at
     * most one row.
     */
    @Override
    public String selectReasonByVulId(String vulId) throws Exception {
        return (String) super.getSqlSession().selectOne("com-ics-vul-dao-VulQueryDao-selectReasonByVulId", vulId);
    }
}
