package com.valdaza.service.whitelist;

import com.valdaza.bean.whitelist.WhitelistReq;
import com.valdaza.model.hibernate.CfgWhitelist;
import com.valdaza.model.hibernate.CurVul;

import java.io.File;
import java.util.List;

/**
 * <p>EN:The interface for whitelist service</p>
 * <p>CN:白名单服务接口</p>
 */
public interface IWhitelistService {

    /*************************************** 业务逻辑 *************************************************/
    /**
     * <p>Title: saveWhitelists</p>
     * <p>Description: 新增白名单</p>
     * @param empId 用户ID
     * @param list 白名单信息集合
     * @return 白名单ID集合
     * @throws Exception 处理异常
     */
    List<Long> saveWhitelists(String empId, List<CfgWhitelist> list) throws Exception;

    /**
     * <p>Title: updateWhitelists</p>
     * <p>Description: 更新白名单</p>
     * @param empId 用户ID
     * @param list 白名单信息集合
     * @throws Exception 处理异常
     */
    void updateWhitelists(String empId, List<CfgWhitelist> list) throws Exception;

    /**
     * <p>Title: deleteWhitelists</p>
     * <p>Description: 删除白名单</p>
     * @param idList 白名单ID集合
     * @throws Exception 处理异常
     */
    void deleteWhitelists(List<Long> idList) throws Exception;

    /**
     * <p>Title: getAllWhitelists</p>
     * <p>Description: 查询所有的白名单规则信息</p>
     * @param codeCate 参数类型
     * @return 白名单信息
     * @throws Exception 处理异常
     */
    List<CfgWhitelist> getAllWhitelists(String codeCate) throws Exception;

    /**
     * <p>Title: arrangeWhitelists</p>
     * <p>Description: 整理白名单</p>
     * @param whitelistReqList 白名单请求集合
     * @param empId 用户ID
     * @return 白名单集合
     * @throws Exception 处理异常
     */
    List<CfgWhitelist> arrangeWhitelists(List<WhitelistReq> whitelistReqList, String empId) throws Exception;

    /**
     * <p>Title: doWhitelist</p>
     * <p>Description: 白名单判断操作</p>
     * @param curVulList 当前漏洞数据资产集合
     * @param empId 用户员工ID
     * @return 白名单id集合
     * @throws Exception 处理异常
     */
    List<Long> doWhitelist(List<CurVul> curVulList, String empId) throws Exception;

    /**
     * <p>Title: toStringArray</p>
     * <p>Description: 转换成String数组</p>
     * @param objectList 源字段list
     * @return  String数组
     * @throws Exception 处理异常
     */
    String[] toStringArray(String objectList) throws Exception;

    /*************************************** END 业务逻辑 ****************************************************/

    /*************************************** 批量作业调用 ****************************************************/
    /**
     * <p>Title: getCfgWhitelistByIdList</p>
     * <p>Description: 通过ID集合获取白名单集合</p>
     * @param idList 白名单ID集合
     * @return 白名单集合
     * @throws Exception 处理异常
     */
    List<CfgWhitelist> getCfgWhitelistByIdList(List<Long> idList) throws Exception;

    /**
     * <p>Title: writeCfgWhitelistFile</p>
     * <p>Description: 生成扫描排除范围</p>
     * @param whitelistList 白名单集合
     * @param path 路径
     * @return 文件
     * @throws Exception 处理异常
     */
    File writeCfgWhitelistFile(List<CfgWhitelist> whitelistList, String path) throws Exception;

    /**
     * <p>Title: writeVulWhitelistFile</p>
     * <p>Description: 生成待排除漏洞列表</p>
     * @param whitelistList 白名单集合
     * @param path 路径
     * @return 文件
     * @throws Exception 处理异常
     */
    File writeVulWhitelistFile(List<CfgWhitelist> whitelistList, String path) throws Exception;

    /**
     * <p>Title: checkWhitelistMatched</p>
     * <p>Description: 判断漏洞信息是否在白名单中</p>
     * @param whitelist 白名单Bean
     * @param ip ip
     * @param vulCode 漏洞码
     * @param port 端口
     * @return true:在白名单中 false:不在白名单中
     * @throws Exception 处理异常
     */
    boolean checkWhitelistMatched(CfgWhitelist whitelist, String ip, String vulCode, String port) throws Exception;
    /*************************************** END 批量作业调用 ****************************************************/
}
