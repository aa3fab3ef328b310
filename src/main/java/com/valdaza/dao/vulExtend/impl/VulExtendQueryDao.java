/*
 * Runs a single list query for extension requests awaiting approval. It passes the filter bean
 * straight to the named statement with no null check and returns the session's list unchanged.
 */
package com.valdaza.dao.vulExtend.impl;

import com.valdaza.bean.vulExtend.VulExtendAwaitApproveSelect;
import com.valdaza.bean.vulExtend.VulExtendAwaitApproveSelectBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vulExtend.IVulExtendQueryDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulExtendQueryDao extends SqlSessionSupportIcs implements IVulExtendQueryDao {

    @Override
    public List<VulExtendAwaitApproveSelectBean> selectVulExtendAwaitApprove(VulExtendAwaitApproveSelect vulExtendAwaitApproveSelect) throws Exception {
        // Exceptions from the session propagate to the caller unchanged, as the throws clause
        // allows.
        return super.getSqlSession().selectList("com-ics-vulExtend-dao-VulExtendQueryDao-selectVulExtendAwaitApprove",vulExtendAwaitApproveSelect);
    }

}
