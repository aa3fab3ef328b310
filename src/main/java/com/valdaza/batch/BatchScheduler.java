/*
 * Drives the BatchJob beans from the schedule table, and resetScheduleStatus must run first: it
 * clears statuses and sets every schedule to ON/WAIT. Then either start registers a cron trigger
 * for each ON schedule, or runOnce runs one schedule by its code. Every run goes through the
 * synchronized run method, which creates a schedule log row, marks the schedule START and executes
 * the job with the log id. It then writes FINISH or ERROR back to both the log and the schedule.
 * Jobs are matched to schedules by comparing the string form of their SCHEDULE_CODE enum with the
 * stored code.
 */
package com.valdaza.batch;

import com.valdaza.bean.common.BatchSchedule;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.schedule.CreateScheduleLog;
import com.valdaza.bean.schedule.ScheduleConfigInit;
import com.valdaza.bean.schedule.UpdateScheduleExecuteStatus;
import com.valdaza.bean.schedule.UpdateScheduleLog;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.ScheduleConfig;
import com.valdaza.config.generic.SysConfig;
import com.valdaza.dao.schedule.IScheduleDao;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

/**
 * 依 BATCH_SCHEDULE 設定執行排程工作, 並記錄執行狀態與 LOG.
 */
@Component
public class BatchScheduler {

	@Autowired
	private IScheduleDao scheduleDao;

	@Autowired
	private EnvUtil envUtil;

	/**
	 * Every BatchJob bean in the context; findJob scans this list in order, so the first job whose
	 * code matches wins.
	 */
	@Autowired
	private List<BatchJob> batchJobs;

	@Autowired
	private TaskScheduler taskScheduler;

	/**
	 * 清除所有執行狀態, 並初始化 SCHEDULE 設定
	 */
	public void resetScheduleStatus() throws Exception {
		// Clears statuses before re-initializing, so a START status left behind by an earlier
		// process does not carry over into this one.
		scheduleDao.cleanAllSchedulStatus(SysConfig.ics);
		ScheduleConfigInit scheduleConfigInit = new ScheduleConfigInit();
		scheduleConfigInit.setStartUpStatus(ScheduleConfig.StartUpStatus.ON);
		scheduleConfigInit.setStartUpStatusNext(ScheduleConfig.StartUpStatus.ON);
		scheduleConfigInit.setExecuteStatus(ScheduleConfig.ExecuteStatus.WAIT);
		scheduleConfigInit.setUpdateUser(SysConfig.ics);
		scheduleDao.scheduleConfigInit(scheduleConfigInit);
	}

	/**
	 * 啟動的排程依 CFG_ENVIRONMENT (SCHEDULE) 的 cron 執行
	 */
	public void start() throws Exception {
		// Cron expressions are read once here, so later changes to the SCHEDULE entries take
		// effect only after a restart.
		List<CfgEnvironment> crons = envUtil.getEvnByCate(EnvConfig.CATE.SCHEDULE);
		for (BatchSchedule schedule : scheduleDao.queryAllScheduleCongfig()) {
			if (ScheduleConfig.StartUpStatus.ON.equals(schedule.getStartUpStatus())) {
				// findJob throws ER07031 when no bean has this code, which aborts start for every
				// schedule not yet registered.
				BatchJob job = findJob(schedule.getScheduleCode());
				CfgEnvironment cron = envUtil.getEvnByCode(crons, job.getScheduleCode());
				// The task captures this schedule row, so each triggered run uses the row as read
				// at start and does not re-check its StartUpStatus.
				taskScheduler.schedule(() -> run(schedule, job), new CronTrigger(cron.getCodeValue()));
				LogUtil.info(getClass(), "schedule " + schedule.getScheduleCode() + " cron " + cron.getCodeValue());
			}
		}
	}

	/**
	 * 執行一次指定的排程
	 */
	public boolean runOnce(String scheduleCode) throws Exception {
		// Matches the stored code exactly and does not check StartUpStatus, so runOnce also runs
		// schedules that are not ON.
		for (BatchSchedule schedule : scheduleDao.queryAllScheduleCongfig()) {
			if (schedule.getScheduleCode().equals(scheduleCode)) {
				return run(schedule, findJob(scheduleCode));
			}
		}
		throw ExceoptionUtil.handle(getClass(), "ER07031");
	}

	private BatchJob findJob(String scheduleCode) throws Exception {
		for (BatchJob job : batchJobs) {
			if (job.getScheduleCode().toString().equals(scheduleCode)) {
				return job;
			}
		}
		throw ExceoptionUtil.handle(getClass(), "ER07031");
	}

	/**
	 * Synchronized on the scheduler, so at most one job runs at a time; overlapping cron triggers
	 * block until the current run returns.
	 */
	private synchronized boolean run(BatchSchedule schedule, BatchJob job) {
		UpdateScheduleLog updateScheduleLog = new UpdateScheduleLog();
		try {
			CreateScheduleLog createScheduleLog = new CreateScheduleLog();
			createScheduleLog.setScheduleId(schedule.getId());
			createScheduleLog.setStartTime(new Date());
			createScheduleLog.setCreateUser(SysConfig.ics);
			// The id from createScheduleLog is handed to the job and reused for the final log
			// update; if log creation throws, the job never runs and the id stays null.
			updateScheduleLog.setId(scheduleDao.createScheduleLog(createScheduleLog));
			updateExecuteStatus(schedule, ScheduleConfig.ExecuteStatus.START);
			job.execute(updateScheduleLog.getId());
			updateScheduleLog.setExecuteStatus(ScheduleConfig.ExecuteStatus.FINISH);
		} catch (Exception e) {
			LogUtil.error(getClass(), "ER07031", schedule.getScheduleCode(), e);
			updateScheduleLog.setExecuteStatus(ScheduleConfig.ExecuteStatus.ERROR);
			updateScheduleLog.setMessage(e.getMessage());
		}
		// A separate try, so a failure while writing the log or status is only logged, and the
		// return value still reflects the job's outcome.
		try {
			updateScheduleLog.setEndTime(new Date());
			scheduleDao.updateScheduleLog(updateScheduleLog);
			updateExecuteStatus(schedule, updateScheduleLog.getExecuteStatus());
		} catch (Exception e) {
			LogUtil.error(getClass(), "ER07031", schedule.getScheduleCode(), e);
		}
		// Returns true only when the job reached FINISH; ERROR, or a status that was never set,
		// gives false.
		return ScheduleConfig.ExecuteStatus.FINISH.equals(updateScheduleLog.getExecuteStatus());
	}

	private void updateExecuteStatus(BatchSchedule schedule, ScheduleConfig.ExecuteStatus executeStatus) throws Exception {
		UpdateScheduleExecuteStatus updateScheduleExecuteStatus = new UpdateScheduleExecuteStatus();
		updateScheduleExecuteStatus.setScheduleId(schedule.getId());
		updateScheduleExecuteStatus.setExecuteStatus(executeStatus);
		updateScheduleExecuteStatus.setUpdateUser(SysConfig.ics);
		scheduleDao.updateScheduleExecuteStatus(updateScheduleExecuteStatus);
	}
}
