/*
 * Reads one extension-request detail bean from a query bean, and a count of extension records for
 * one vulnerability id.
 */
package com.valdaza.dao.vulExtend;

import com.valdaza.bean.vulExtend.SelectVulExtendApply;
import com.valdaza.bean.vulExtend.VulExtendApplyBean;

public interface IVulExtendInfoDao {
    VulExtendApplyBean selectVulExtendApply(SelectVulExtendApply selectVulExtendApply);

    int selectVulExtendCount(Long vulId);
}
