/*
 * Declares one list query that takes a VulExtendAwaitApproveSelect filter, returns
 * VulExtendAwaitApproveSelectBean rows and may throw Exception.
 */
package com.valdaza.dao.vulExtend;

import com.valdaza.bean.vulExtend.VulExtendAwaitApproveSelect;
import com.valdaza.bean.vulExtend.VulExtendAwaitApproveSelectBean;

import java.util.List;

public interface IVulExtendQueryDao {

    List<VulExtendAwaitApproveSelectBean> selectVulExtendAwaitApprove(VulExtendAwaitApproveSelect vulExtendAwaitApproveSelect)throws Exception;

}
