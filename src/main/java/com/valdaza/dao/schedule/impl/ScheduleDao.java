/*
 * Persists batch schedule state through named MyBatis statements. It initialises and bulk-clears
 * schedule statuses, updates a schedule's execute status or settings, creates and updates run log
 * entries, and reads all schedule configurations. The void methods discard the affected-row count
 * that MyBatis returns, so a statement that matches no row passes without any signal to the
 * caller.
 */
package com.valdaza.dao.schedule.impl;

import com.valdaza.bean.common.BatchSchedule;
import com.valdaza.bean.schedule.CreateScheduleLog;
import com.valdaza.bean.schedule.ScheduleConfigInit;
import com.valdaza.bean.schedule.UpdateScheduleExecuteStatus;
import com.valdaza.bean.schedule.UpdateScheduleLog;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.schedule.IScheduleDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * schedule Dao
 */
@Repository
@Scope("prototype")
public class ScheduleDao extends SqlSessionSupportIcs implements IScheduleDao {

	/**
	 * schedule 設定初始化
	 * @param scheduleConfigInit
	 * @throws Exception
	 */
	@Override
	public void scheduleConfigInit(ScheduleConfigInit scheduleConfigInit) throws Exception {
		super.getSqlSession().update("com-ics-schedule-dao-impl-ScheduleDao-scheduleConfigInit", scheduleConfigInit);
	}

	/**
	 * 清除所有狀態
	 * @param updateUser
	 * @throws Exception
	 */
	@Override
	public void cleanAllSchedulStatus(String updateUser) throws Exception {
		// Only the user name is passed, so the statement receives a plain String parameter rather
		// than a bean, and the rows it clears are chosen by the SQL alone.
		super.getSqlSession().update("com-ics-schedule-dao-impl-ScheduleDao-cleanAllSchedulStatus", updateUser);
	}

	/**
	 * 更新SCHEDULE執行狀態
	 * @param updateScheduleExecuteStatus
	 * @throws Exception
	 */
	@Override
	public void updateScheduleExecuteStatus(UpdateScheduleExecuteStatus updateScheduleExecuteStatus) throws Exception {
		super.getSqlSession().update("com-ics-schedule-dao-impl-ScheduleDao-updateScheduleExecuteStatus", updateScheduleExecuteStatus);
	}

	/**
	 * 更新SCHEDULE服務
	 * @param schedule
	 * @throws Exception
	 */
	@Override
	public void updateBatchSchedule(BatchSchedule schedule) throws Exception {
		super.getSqlSession().update("com-ics-schedule-dao-impl-ScheduleDao-updateBatchSchedule", schedule);
	}

	/**
	 * 新增SCHEDULE LOG
	 * @param createScheduleLog
	 * @throws Exception
	 */
	@Override
	public Long createScheduleLog(CreateScheduleLog createScheduleLog) throws Exception {
		Long scheduleId = null;
		// The insert runs whatever the argument is; the null check below only protects reading the
		// id afterwards. That id is the new log's key only if the statement writes the generated
		// key back onto the bean.
		super.getSqlSession().insert("com-ics-schedule-dao-impl-ScheduleDao-createScheduleLog", createScheduleLog);
		if(createScheduleLog != null) {
			scheduleId = createScheduleLog.getId();
		}
		return scheduleId;
	}

	/**
	 * 修改SCHEDULE LOG
	 * @param updateScheduleLog
	 * @throws Exception
	 */
	@Override
	public void updateScheduleLog(UpdateScheduleLog updateScheduleLog) throws Exception {
		super.getSqlSession().update("com-ics-schedule-dao-impl-ScheduleDao-updateScheduleLog", updateScheduleLog);
	}

	/**
	 * 取得所有SCHEDULE CONFIG
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<BatchSchedule> queryAllScheduleCongfig() throws Exception {
		// This is called with no parameter, so every row the statement selects is returned, and an
		// empty table gives an empty list.
		List<BatchSchedule> result = super.getSqlSession().selectList("com-ics-schedule-dao-impl-ScheduleDao-getAllScheduleCongfig");
		return result;
	}

}
