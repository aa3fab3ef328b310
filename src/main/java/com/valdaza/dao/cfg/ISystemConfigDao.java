package com.valdaza.dao.cfg;

import com.valdaza.bean.common.CfgSystemConfig;

import java.util.List;

/**
 * 系统配置表操作类接口
 *
 */
public interface ISystemConfigDao {

    /**
     * 根据代码查询系统配置
     *
     * @param code
     *            代码
     * @return SystemConfig 系统配置对象
     * @throws Exception
     */
    CfgSystemConfig queryByCode(String code) throws Exception;

    /**
     * 根据代码分类查询系统配置
     *
     * @param codeCate
     *            代码分类
     * @return List<CfgSystemConfig> 系统配置对象
     * @throws Exception
     */
    List<CfgSystemConfig> queryByCodeCate(String codeCate) throws Exception;

    /**
     * 根据代码分类查询系统配置，按序号排序
     *
     * @param codeCate
     *            代码分类
     * @return List<CfgSystemConfig> 系统配置对象
     * @throws Exception
     */
    List<CfgSystemConfig> queryByCodeCateoOrderBySeq(String codeCate) throws Exception;
}
