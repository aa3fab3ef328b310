/*
 * Rebuilds branch and employee configuration from the AD source inside one transaction that rolls
 * back on any Exception. Branches are staged into SYNC_BRANCH and copied into a cleared
 * CFG_BRANCH. Employees are then staged, CFG_EMP is rebuilt and employee roles are regenerated.
 * Rows returned by selectNotInSyncEmp are re-inserted with empStatus 0.
 */
package com.valdaza.batch;

import com.valdaza.bean.common.CfgBranch;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.SyncBranch;
import com.valdaza.bean.common.SyncEmp;
import com.valdaza.bean.sso.SsoBranch;
import com.valdaza.bean.sso.SsoEmp;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.service.mware.IADMware;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 員工/單位同步排程: AD 的單位與員工寫入 SYNC_BRANCH/SYNC_EMP, 再重建 CFG_BRANCH/CFG_EMP 與員工角色.
 */
@Component
public class EmpSyncJob implements BatchJob {

	@Autowired
	private ObjectProvider<IADMware> adMwareProvider;

	@Autowired
	private IEmpDao empDao;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.EMP_SYNC;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void execute(Long scheduleLogId) throws Exception {
		IADMware adMware = null;
		try {
			// A fresh IADMware is taken from the provider on each run rather than held as a field.
			adMware = adMwareProvider.getObject();
			for (SsoBranch ssoBranch : adMware.getAllBranch()) {
				SyncBranch syncBranch = new SyncBranch();
				BeanUtils.copyProperties(ssoBranch, syncBranch);
				empDao.insertSyncBranch(syncBranch);
			}
			empDao.deleteAllCfgBranch();
			empDao.insertCfgBranchFromSyncBranch(new CfgBranch());
		} catch (Exception e) {
			// Each phase wraps its failure in its own message code: ER03305 for branches and
			// ER03310 for employees.
			throw ExceoptionUtil.handle(getClass(), "ER03305", e);
		}

		try {
			for (SsoEmp ssoEmp : adMware.getAllEmp()) {
				SyncEmp syncEmp = new SyncEmp();
				BeanUtils.copyProperties(ssoEmp, syncEmp);
				empDao.insertSyncEmp(syncEmp);
			}
			// Read before deleteAllCfgEmp, because once the table is cleared these rows can no
			// longer be selected.
			List<CfgEmp> resignedEmps = empDao.selectNotInSyncEmp();
			empDao.deleteAllCfgEmp();
			empDao.insertCfgEmp(new CfgEmp());
			for (CfgEmp resignedEmp : resignedEmps) {
				resignedEmp.setEmpStatus(0);
				empDao.insertCfgEmp(resignedEmp);
			}
			empDao.cleanEmpRole();
			empDao.insertEmpRole();
		} catch (Exception e) {
			throw ExceoptionUtil.handle(getClass(), "ER03310", e);
		}
	}
}
