/*
 * Contract for storing a vulnerability extension request, returning its id, and listing such
 * requests under a risk item.
 */
package com.valdaza.dao.vulExtend;

import com.valdaza.bean.common.CurVulExtendApply;
import com.valdaza.bean.vulExtend.SelectCurVulExtendApplyBean;

import java.util.List;

public interface IVulExtendApplyDao {
    //新增漏洞申请延期记录
    Long insertCurVulExtendApply(CurVulExtendApply curVulExtendApply);
    //查询风险项下的延期记录
    List<CurVulExtendApply> selectCurVulExtendApplyByRiskId(SelectCurVulExtendApplyBean selectCurVulExtendApplyBean);
}
