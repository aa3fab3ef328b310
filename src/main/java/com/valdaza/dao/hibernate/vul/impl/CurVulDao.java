/*
 * Reads and writes CurVul records through an injected generic Hibernate DAO, and builds the counts
 * behind dashboard pie charts, top-ten lists and daily line charts. Every statistics query keeps
 * only rows whose curProcEmpId is a subordinate of the given supervisor in CfgEmpRelation, and
 * some queries also read the HisCurVul table. The two private helpers work as a pair.
 * getProductCond adds an optional product filter whose placeholder number equals the count of
 * fixed parameters, and withProductParam appends the product list at that same index, so both must
 * be called with the same list. An empty product list drops the filter entirely.
 */
package com.valdaza.dao.hibernate.vul.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vul.ICurVulDao;
import com.valdaza.model.hibernate.CurVul;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope makes Spring create a fresh instance for each injection or lookup. The instance
 * holds no state beyond the two injected DAOs.
 */
@Repository
@Scope("prototype")
public class CurVulDao implements ICurVulDao {
	
	/**
	 * Long-keyed generic DAO, used by every method here except findByVulStatusCodeAndProduct.
	 * Aggregate queries run through it and cast each returned row to Object[] or parse the COUNT
	 * value.
	 */
	@Autowired
	IHibernateGenericDao<CurVul, Long> hibernateGenericDao;
	
	/**
	 * String-keyed variant, used only by findByVulStatusCodeAndProduct.
	 */
	@Autowired
	IHibernateGenericDao<CurVul, String> stringHibernateGenericDao;

	@Override
	public List<CurVul> findAll() throws Exception {
		return hibernateGenericDao.findAll(CurVul.class);
	}

	@Override
	public CurVul getById(Long id) throws Exception {
		return hibernateGenericDao.get(CurVul.class, id);
	}
	
	@Override
	public List<CurVul> getByIdList(List<Long> idList) throws Exception {
		// The whole idList is bound as the single ?0 parameter, so the IN clause receives it as a
		// collection rather than one value per placeholder.
		return hibernateGenericDao.findBySqlString("FROM CurVul WHERE id IN ?0", new Object[]{idList});
	}

	@Override
	public void save(CurVul curVul) throws Exception {
		hibernateGenericDao.save(curVul);
	}

	@Override
	public void update(CurVul curVul) throws Exception {
		hibernateGenericDao.update(curVul);
	}

	@Override
	public void delete(CurVul curVul) throws Exception {
		hibernateGenericDao.delete(curVul);
	}

	@Override
	public List<CurVul> findByVulStatusCodeAndProduct(String product, List<String> statusCodeList) throws Exception {
		// product binds to ?0 and the status list to ?1 as a collection. The product-list helpers
		// are not used here, so product is always a single exact match.
		return stringHibernateGenericDao.findBySqlString("FROM CurVul WHERE product = ?0 AND vulStatusCode IN ?1", new Object[]{product, statusCodeList});
	}

	@Override
	public Map<String, Long> findOsPieDataByProductList(String empId, List<String> productList) throws Exception {
		// Counts open items per os, meaning items in the five awaiting, rescanning or reviewed
		// statuses. When a product list is given its filter becomes ?1, because empId already
		// holds ?0.
		String sqlString = "SELECT os,COUNT(*) FROM CurVul WHERE vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING', 'VUL_STATUS_REVIEWED') "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) GROUP BY os";
		// For example, empId "e1" with products [A, B] gives {"e1", [A, B]}, and with no products
		// just {"e1"}.
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		Map<String, Long> resultMap = new HashMap<String, Long>();
		for (int listId = 0; listId < list.size(); listId++) {
			Object[] pieDataObject = (Object[]) list.get(listId);
			// Rows whose os is null are skipped, so those items appear under no key in the
			// returned map.
			if(pieDataObject[0] != null) {
				resultMap.put(pieDataObject[0].toString(), (Long) pieDataObject[1]);
			}
		}
		return resultMap;
	}

	@Override
	public Map<String, Long> findSeverityPieDataByProductList(String empId, List<String> productList) throws Exception {
		String sqlString = "SELECT curSeverityCode,COUNT(*) FROM CurVul AS VUL WHERE VUL.vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING', 'VUL_STATUS_REVIEWED') "
				+ getProductCond(productList, 1)
				+ "AND VUL.curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) GROUP BY curSeverityCode";
		// Uses the same parameter layout as the os query: empId at ?0 and products at ?1.
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		Map<String, Long> resultMap = new HashMap<String, Long>();
		for (int listId = 0; listId < list.size(); listId++) {
			Object[] pieDataObject = (Object[]) list.get(listId);
			if(pieDataObject[0] != null) {
				resultMap.put(pieDataObject[0].toString(), (Long) pieDataObject[1]);
			}
		}
		// Severity codes are copied into the LinkedHashMap in this fixed order, so the chart runs
		// from critical down to NA. Codes returned by the query but missing from this list are
		// dropped. Example: raw {VUL_SEVERITY_HIGH=3, VUL_SEVERITY_CRITICAL=1, OTHER=2} becomes
		// {VUL_SEVERITY_CRITICAL=1, VUL_SEVERITY_HIGH=3}.
		String[] orderedServeritys = {"VUL_SEVERITY_CRITICAL", "VUL_SEVERITY_CRITICAL_RAPID7", 
				"VUL_SEVERITY_HIGH", "VUL_SEVERITY_HIGH_RAPID7",
				"VUL_SEVERITY_MEDIUM", "VUL_SEVERITY_MEDIUM_RAPID7",
				"VUL_SEVERITY_LOW", "VUL_SEVERITY_LOW_RAPID7",
				"VUL_SEVERITY_INFO","VUL_SEVERITY_INFO_RAPID7",
				"VUL_SEVERITY_NA", "VUL_SEVERITY_NA_RAPID7"};
		Map<String, Long> orderedResultMap = new LinkedHashMap<String, Long>();
		for (String s : orderedServeritys) {
			Long l = resultMap.get(s);
			// Severities with no rows are left out rather than stored as zero.
			if(l != null) {
				orderedResultMap.put(s, l);
			}
		}
		return orderedResultMap;
	}

	@Override
	public Map<String, Long> findFixStatusPieDataByProductList(String empId, List<String> productList) throws Exception {
		// Accepted items are counted from CurVul and finished items from HisCurVul, and both are
		// summed into fixed.
		String acceptedSqlString = "SELECT COUNT(*) FROM CurVul WHERE vulStatusCode = 'VUL_STATUS_ACCEPTED' "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0)";
		// This status set leaves out VUL_STATUS_REVIEWED, unlike the open-item filter used by the
		// pie and top-ten queries.
		String unAcceptedSqlString = "SELECT COUNT(*) FROM CurVul WHERE vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING') "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0)";
		String finishedSqlString = "SELECT COUNT(*) FROM HisCurVul WHERE vulStatusCode = 'VUL_STATUS_FINISH' "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0)";
		
		// The same base array is passed to withProductParam three times. When that helper appends,
		// it writes into a new copy, so the base array keeps only empId.
		Object[] parameterArray = {empId};
		
		// COUNT(*) without GROUP BY yields one row, so get(0) holds the count. Going through
		// toString and parseLong accepts whatever numeric type the query returns.
		Long acceptedAmount = Long.parseLong(hibernateGenericDao.findBySqlString(acceptedSqlString, withProductParam(parameterArray, productList)).get(0).toString());
		Long finishedAmount = Long.parseLong(hibernateGenericDao.findBySqlString(finishedSqlString, withProductParam(parameterArray, productList)).get(0).toString());
		Long unAcceptedAmount = Long.parseLong(hibernateGenericDao.findBySqlString(unAcceptedSqlString, withProductParam(parameterArray, productList)).get(0).toString());
		
		// Example: 4 accepted plus 6 finished gives fixed = 10, while unFixed is the awaiting
		// count alone.
		Long fixedAmount = acceptedAmount + finishedAmount;
		Long unFixedAmount = unAcceptedAmount;
		
		Map<String, Long> resultMap = new HashMap<String, Long>();
		resultMap.put("fixed", fixedAmount);
		resultMap.put("unFixed", unFixedAmount);
		
		return resultMap;
	}

	@Override
	public Map<String, Long> findNoActionPieDataByProductList(String empId, List<String> productList) throws Exception {
		// action counts items whose last status is one of the check transitions, and noAction
		// counts items whose last status is VUL_STATUS_NO_ACTION. Items with any other last status
		// fall in neither slice.
		String actionSqlString = "SELECT COUNT(*) FROM CurVul WHERE lastVulStatusCode IN ('VUL_STATUS_CHECK_TRANSFER', 'VUL_STATUS_CHECK_EXTEND', 'VUL_STATUS_CHECK_RESCAN', 'VUL_STATUS_CHECK_REVIEW', 'VUL_STATUS_CHECK_ACCEPT', 'VUL_STATUS_CHECK_RECAST', 'VUL_STATUS_CHECK_RETEST', 'VUL_STATUS_CHECK_ACCEPT_SECURE') "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0)";
		String noActionSqlString = "SELECT COUNT(*) FROM CurVul WHERE lastVulStatusCode = 'VUL_STATUS_NO_ACTION' "
				+ getProductCond(productList, 1)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0)";
		
		Object[] parameterArray = {empId};
		
		// Each count is read from the single aggregate row, as in the fix-status method.
		Long actionAmount = Long.parseLong(hibernateGenericDao.findBySqlString(actionSqlString, withProductParam(parameterArray, productList)).get(0).toString());
		Long noActionAmount = Long.parseLong(hibernateGenericDao.findBySqlString(noActionSqlString, withProductParam(parameterArray, productList)).get(0).toString());
		
		Map<String, Long> resultMap = new HashMap<String, Long>();
		resultMap.put("action", actionAmount);
		resultMap.put("noAction", noActionAmount);
		
		return resultMap;
	}

	@Override
	public Long findActionSeverityPieDataByProductList(String empId, String curSeverityCode, List<String> productList) throws Exception {
		// Severity takes ?0 and empId takes ?1, so the product filter is ?2, matching the order of
		// the array built below.
		String sqlString = "SELECT COUNT(*) FROM CurVul WHERE lastVulStatusCode IN ('VUL_STATUS_CHECK_TRANSFER', 'VUL_STATUS_CHECK_EXTEND', 'VUL_STATUS_CHECK_RESCAN', 'VUL_STATUS_CHECK_REVIEW', 'VUL_STATUS_CHECK_ACCEPT', 'VUL_STATUS_CHECK_RECAST' , 'VUL_STATUS_CHECK_RETEST', 'VUL_STATUS_CHECK_ACCEPT_SECURE') AND curSeverityCode = ?0 "
				+ getProductCond(productList, 2)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) ";
		Object[] parameterArray = withProductParam(new Object[]{curSeverityCode, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		// The query has no GROUP BY, so the list holds exactly one row, the count, even when
		// nothing matches.
		return Long.parseLong(list.get(0).toString());
	}

	@Override
	public List findNoActionSeverityPieDataByProductList(String empId, String curSeverityCode, Date noActionDate, List<String> productList) throws Exception {
		// Returns the raw one-row result [count, latest planCloseDate] for no-action items of one
		// severity whose plan close day is on or after noActionDate. Placeholders are severity ?0,
		// date ?1, empId ?2 and products ?3.
		String sqlString = "SELECT COUNT(*), MAX(planCloseDate) FROM CurVul WHERE lastVulStatusCode = 'VUL_STATUS_NO_ACTION' AND curSeverityCode = ?0 AND DATE(planCloseDate) >= ?1 "
				+ getProductCond(productList, 3)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?2) ";
		Object[] parameterArray = withProductParam(new Object[]{curSeverityCode, noActionDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		return list;
	}

	@Override
	public List findNoActionExpiredSeverityPieDataByProductList(String empId, String curSeverityCode, Date noActionDate, List<String> productList) throws Exception {
		// Mirrors the previous query with < instead of >=, so together the two split no-action
		// items by planCloseDate. Here MIN gives the earliest overdue date.
		String sqlString = "SELECT COUNT(*), MIN(planCloseDate) FROM CurVul WHERE lastVulStatusCode = 'VUL_STATUS_NO_ACTION' AND curSeverityCode = ?0 AND DATE(planCloseDate) < ?1 "
				+ getProductCond(productList, 3)
				+ "AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?2) ";
		Object[] parameterArray = withProductParam(new Object[]{curSeverityCode, noActionDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		return list;
	}

	@Override
	public Map<String, Long> findIpTopTenDataByProductList(String empId, List<String> productList) throws Exception {
		// The product filter follows the supervisor condition instead of coming before it. It
		// still uses ?1, because only empId precedes it in the parameter array.
		String sqlString = "SELECT ip,COUNT(*) FROM CurVul WHERE vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING', 'VUL_STATUS_REVIEWED') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) "
				+ getProductCond(productList, 1)
				+ "GROUP BY ip ORDER BY COUNT(*) DESC";
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		// The trailing 10 is passed to the generic DAO together with an ORDER BY COUNT(*) DESC, so
		// rows arrive highest count first.
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray, 10);
		// Storing the rows in a HashMap discards the descending order, so a caller that needs a
		// ranking must sort the values again.
		Map<String, Long> resultMap = new HashMap<String, Long>();
		for (int listId = 0; listId < list.size(); listId++) {
			Object[] topTenDataObject = (Object[]) list.get(listId);
			resultMap.put(topTenDataObject[0].toString(), (Long) topTenDataObject[1]);
		}
		return resultMap;
	}

	@Override
	public Map<String, Long> findPluginIdTopTenDataByProductList(String empId, List<String> productList) throws Exception {
		// Same top-ten pattern, grouped by riskId instead of ip.
		String sqlString = "SELECT riskId,COUNT(*) FROM CurVul WHERE vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING', 'VUL_STATUS_REVIEWED') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) "
				+ getProductCond(productList, 1)
				+ "GROUP BY riskId ORDER BY COUNT(*) DESC";
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray, 10);
		Map<String, Long> resultMap = new HashMap<String, Long>();
		for (int listId = 0; listId < list.size(); listId++) {
			Object[] topTenDataObject = (Object[]) list.get(listId);
			resultMap.put(topTenDataObject[0].toString(), (Long) topTenDataObject[1]);
		}
		return resultMap;
	}

	@Override
	public Map<String, Long> findEmpTopTenDataByProductList(String empId, List<String> productList) throws Exception {
		// Same top-ten pattern, grouped by the employee currently processing each item.
		String sqlString = "SELECT curProcEmpId,COUNT(*) FROM CurVul WHERE vulStatusCode IN ('VUL_STATUS_AWAIT_CHECK', 'VUL_STATUS_AWAIT_DEAL', 'VUL_STATUS_AWAIT_RESCAN', 'VUL_STATUS_RESCANING', 'VUL_STATUS_REVIEWED') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) "
				+ getProductCond(productList, 1)
				+ "GROUP BY curProcEmpId ORDER BY COUNT(*) DESC";
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray, 10);
		Map<String, Long> resultMap = new HashMap<String, Long>();
		for (int listId = 0; listId < list.size(); listId++) {
			Object[] topTenDataObject = (Object[]) list.get(listId);
			resultMap.put(topTenDataObject[0].toString(), (Long) topTenDataObject[1]);
		}
		return resultMap;
	}

	@Override
	public List findDataByProductList(String empId, String sqlString, List<String> productList) throws Exception {
		// The caller supplies sqlString. It must bind empId as ?0 and end where an AND clause can
		// follow, because the product filter is appended as ?1 at the very end.
		Object[] parameterArray = withProductParam(new Object[]{empId}, productList);
		sqlString += getProductCond(productList, 1);
		List<?> list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
		return list;
	}

	@Override
	public Map<Date, Long> findFixCountLineDataByProductList(String empId, Date queryDate, List<String> productList) throws Exception {
		// Counts items closed as accepted or finished on each calendar day from queryDate onward.
		// Days with no closures get no key rather than a zero.
		String curFixSql = "SELECT DATE(closeDate) AS closeDate, COUNT(*) FROM CurVul WHERE closeDate IS NOT NULL AND DATE(closeDate) >= ?0 "
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode IN ('VUL_STATUS_ACCEPTED', 'VUL_STATUS_FINISH') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) GROUP BY DATE(closeDate)";
		Object[] parameterArray = withProductParam(new Object[]{queryDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(curFixSql, parameterArray);
		Map<Date, Long> resultMap = new HashMap<Date, Long>();
		if(list.isEmpty() == false) {
			for (int listId = 0; listId < list.size(); listId++) {
				Object[] curFixCountObject = (Object[]) list.get(listId);
				resultMap.put((Date) curFixCountObject[0], (Long) curFixCountObject[1]);
			}
		}
		return resultMap;
	}

	@Override
	public Map<Date, Long> findHisFixCountLineDataByProductList(String empId, Date queryDate, List<String> productList) throws Exception {
		// Same per-day query as the CurVul version, but read from HisCurVul. Both return maps
		// keyed by the truncated close date.
		String hisCurFixSql = "SELECT DATE(closeDate) AS closeDate, COUNT(*) FROM HisCurVul WHERE closeDate IS NOT NULL AND DATE(closeDate) >= ?0 "
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode IN ('VUL_STATUS_ACCEPTED', 'VUL_STATUS_FINISH') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) GROUP BY DATE(closeDate)";
		Object[] parameterArray = withProductParam(new Object[]{queryDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(hisCurFixSql, parameterArray);
		Map<Date, Long> resultMap = new HashMap<Date, Long>();
		if(list.isEmpty() == false) {
			for (int listId = 0; listId < list.size(); listId++) {
				Object[] hisCurFixCountObject = (Object[]) list.get(listId);
				resultMap.put((Date) hisCurFixCountObject[0], (Long) hisCurFixCountObject[1]);
			}
		}
		return resultMap;
	}
	
	@Override
	public Map<Date, Long> findGrowthCountLineDataByProductList(String empId, Date queryDate, List<String> productList) throws Exception {
		// Counts new items per creation day from queryDate onward, leaving out whitelisted ones.
		String curFixSql = "SELECT DATE(createDate) AS createDate, COUNT(*) FROM CurVul WHERE createDate IS NOT NULL AND DATE(createDate) >= ?0 "
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode NOT IN ('VUL_STATUS_WHITELIST') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) GROUP BY DATE(createDate)";
		Object[] parameterArray = withProductParam(new Object[]{queryDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(curFixSql, parameterArray);
		Map<Date, Long> resultMap = new HashMap<Date, Long>();
		if(list.isEmpty() == false) {
			for (int listId = 0; listId < list.size(); listId++) {
				Object[] curFixCountObject = (Object[]) list.get(listId);
				resultMap.put((Date) curFixCountObject[0], (Long) curFixCountObject[1]);
			}
		}
		return resultMap;
	}

	@Override
	public Map<Date, Long> findHisGrowthCountLineDataByProductList(String empId, Date queryDate, List<String> productList) throws Exception {
		// History counterpart of the growth query, reading HisCurVul with the same placeholders.
		String curFixSql = "SELECT DATE(createDate) AS createDate, COUNT(*) FROM HisCurVul WHERE createDate IS NOT NULL AND DATE(createDate) >= ?0 "
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode NOT IN ('VUL_STATUS_WHITELIST') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) GROUP BY DATE(createDate)";
		Object[] parameterArray = withProductParam(new Object[]{queryDate, empId}, productList);
		List<?> list = hibernateGenericDao.findBySqlString(curFixSql, parameterArray);
		Map<Date, Long> resultMap = new HashMap<Date, Long>();
		if(list.isEmpty() == false) {
			for (int listId = 0; listId < list.size(); listId++) {
				Object[] curFixCountObject = (Object[]) list.get(listId);
				resultMap.put((Date) curFixCountObject[0], (Long) curFixCountObject[1]);
			}
		}
		return resultMap;
	}

	@Override
	public Map<Date, Long> findTotalCountLineDataByProductList(String empId, Date queryDate, List<String> productList) throws Exception {
		// With no GROUP BY, each query returns one aggregate row covering every non-whitelisted
		// item created on or before queryDate.
		String curFixSql = "SELECT DATE(createDate) AS createDate, COUNT(*) FROM CurVul WHERE createDate IS NOT NULL AND DATE(createDate) <= ?0 " 
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode NOT IN ('VUL_STATUS_WHITELIST') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) ";
		String hisCurFixSql = "SELECT DATE(createDate) AS createDate, COUNT(*) FROM HisCurVul WHERE createDate IS NOT NULL AND DATE(createDate) <= ?0 "
				+ getProductCond(productList, 2)
				+ "AND vulStatusCode NOT IN ('VUL_STATUS_WHITELIST') AND curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?1) ";
		// Both queries use the same placeholder layout, so one parameter array serves both.
		Object[] parameterArray = withProductParam(new Object[]{queryDate, empId}, productList);
		List<?> curlist = hibernateGenericDao.findBySqlString(curFixSql, parameterArray);
		List<?> hisCurList = hibernateGenericDao.findBySqlString(hisCurFixSql, parameterArray);
		Map<Date, Long> resultMap = new HashMap<Date, Long>();
		if(curlist.isEmpty() == false) {
			for (int listId = 0; listId < curlist.size(); listId++) {
				Object[] curFixCountObject = (Object[]) curlist.get(listId);
				Object[] hisCurFixCountObject = (Object[]) hisCurList.get(listId);
				// The loop reads the row at the same index from hisCurList and stores the combined
				// total under queryDate. Example: 120 in CurVul and 30 in HisCurVul gives
				// {queryDate=150}.
				resultMap.put(queryDate, (Long) curFixCountObject[1] + (Long) hisCurFixCountObject[1]);
			}
		}
		return resultMap;
	}
	
	/**
	 * Returns either an empty string or the product IN clause with placeholder ?paramIndex and a
	 * trailing space, so the next fragment can start with AND. productList must not be null,
	 * because isEmpty is called on it.
	 */
	private static String getProductCond(List<String> productList, int paramIndex) {
		if(productList.isEmpty()) {
			return "";
		}else {
			return "AND product IN ?" + paramIndex + " ";
		}
	}

	/**
	 * Appends productList as one extra element at the end of a copy, so its index equals the
	 * original array length and matches the paramIndex given to getProductCond. Example:
	 * {severity, date, empId} becomes a four-element array with the list at index 3.
	 */
	private static Object[] withProductParam(Object[] parameterArray, List<String> productList) {
		if(productList.isEmpty()) {
			return parameterArray;
		}
		Object[] result = Arrays.copyOf(parameterArray, parameterArray.length + 1);
		result[parameterArray.length] = productList;
		return result;
	}
}
