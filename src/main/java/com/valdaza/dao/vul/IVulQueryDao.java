package com.valdaza.dao.vul;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.vul.CompleteVulBean;
import com.valdaza.bean.vul.CurVulAwaitDealSelect;
import com.valdaza.bean.vul.CurVulAwaitDealSelectBean;
import com.valdaza.bean.vul.CurVulDashboard;
import com.valdaza.bean.vul.CurVulDashboardQueryBean;
import com.valdaza.bean.vul.DeviceQueryResult;
import com.valdaza.bean.vul.DeviceSelectCondBean;
import com.valdaza.bean.vul.OSSelect;
import com.valdaza.bean.vul.OSSelectBean;
import com.valdaza.bean.vul.VulSelect;
import com.valdaza.bean.vul.VulSelectTotal;

import java.util.List;

/**
 * Read-side DAO for intelligence records. It serves list views, totals, dashboard widgets, status
 * filters and device or OS lookups. The dashboard queries come in pairs: one returns the rows and
 * one returns the count. Both members of a pair take the same query bean, so the filters used for
 * the page and for its count must be kept identical or the count will not match the rows shown.
 * selectCurVulByStatusCodeList is overloaded; the second form also narrows the results by a
 * platform id. deleteVulIdByIdList takes a list of id lists, following the same batching
 * convention used by the other DAOs.
 */
public interface IVulQueryDao {

  /**
   * 查询当前情报表
   *
   * @return
   * @throws Exception
   */
  List<CurVul> selectCurVul() throws Exception;

  /**
   * 根据情报id查询
   * @param vulId
   * @return
   */
  CurVul selectCurVulByVulId(String vulId);

  /**
   * 根据情报id列表查询
   * @param idList
   * @return
   */
  List<CurVul> selectCurVulByIdList(List<Long> idList);

  /**
   * 根据情报id和情报状态查询
   * @param curVul
   * @return
   */
  List<CurVul> selectCurVulByStatusCode(CurVul curVul);

  /**
   * 根据情报状态查询
   *
   * @return
   * @throws Exception
   */
  List<CurVul> selectCurVulByStatusCodeList(List<String> statusCodeList) throws Exception;

  /**
   * 根据情报状态查询
   *
   * @return
   * @throws Exception
   */
  List<CurVul> selectCurVulByStatusCodeList(List<String> statusCodeList,String plantfomrId) throws Exception;

  /**
   * 用于Dashboard展示 对应一个月前将到期情报
   * 
   * @return
   * @throws Exception
   */
  List<CurVulDashboard> queryIcsDashboardAlmostExpiredVul(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * 用于Dashboard展示 状态为已过期 且当前账号角色对应的情报
   * 
   * @return
   * @throws Exception
   */
  List<CurVulDashboard> queryIcsDashboardExpiredVul(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * 用于Dashboard展示 状态为新建 且当前账号角色对应的情报
   * 
   * @return
   * @throws Exception
   */
  List<CurVulDashboard> queryIcsDashboardNewVul(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * 用于Dashboard展示 对应一个月前将到期情报的数量
   * 
   * @return
   * @throws Exception
   */
  int queryIcsDashboardAlmostExpireVulCount(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * 用于Dashboard展示 状态为已过期 且当前账号角色对应的情报的数量
   * 
   * @return
   * @throws Exception
   */
  int queryIcsDashboardExpireVulCount(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * 用于Dashboard展示 状态为新建 且当前账号角色对应的情报的数量
   * 
   * @return
   * @throws Exception
   */
  int queryIcsDashboardNewVulCount(CurVulDashboardQueryBean curVulDashboardQueryBean) throws Exception;

  /**
   * <p>
   * selectCurVulAwaitDeal方法
   * </p>
   * 
   * @param curVulAwaitDealSelect
   * @return
   * @throws Exception
   */
  List<CurVulAwaitDealSelectBean> selectCurVulAwaitDeal(CurVulAwaitDealSelect curVulAwaitDealSelect) throws Exception;

  /**
   * <p>
   * selectOS方法
   * </p>
   * 
   * @param osSelect
   * @return
   * @throws Exception
   */
  List<OSSelectBean> selectOS(OSSelect osSelect) throws Exception;

  /**
   * <p>
   * selectVul方法
   * </p>
   * 
   * @param vulSelect
   * @return
   * @throws Exception
   */
  List<CompleteVulBean> selectVul(VulSelect vulSelect) throws Exception;

  /**
   * <p>
   * selectVulTotal方法
   * </p>
   * 
   * @param vul
   * @return
   * @throws Exception
   */
  VulSelectTotal selectVulTotal(VulSelect vul) throws Exception;

  /**
   * <p>
   * selectVulIdByVulSatusCode方法
   * </p>
   * 
   * @param vulSatusCode
   * @return
   * @throws Exception
   */
  List<String> selectVulIdByVulSatusCode(String vulSatusCode) throws Exception;

  /**
   * <p>
   * deleteVulIdByIdList方法
   * </p>
   * 
   * @param idList
   * @throws Exception
   */
  void deleteVulIdByIdList(List<List<String>> idList) throws Exception;

  /**
   * <p>
   * selectDeviceInfo方法
   * </p>
   * 
   * @param deviceSelectCondBean
   * @return
   * @throws Exception
   */
  List<DeviceQueryResult> selectDeviceInfo(DeviceSelectCondBean deviceSelectCondBean) throws Exception;

  /**
   * <p>
   * selectVulWithHistory方法
   * </p>
   *
   * @param vulSelect
   * @return
   * @throws Exception
   */
  List<CompleteVulBean> selectVulWithHistory(VulSelect vulSelect) throws Exception;

  /**
   * 根据情报id查询情报异常原因.
   * @param vulId
   * @return
   * @throws Exception
   */
  String selectReasonByVulId(String vulId) throws Exception;
}
