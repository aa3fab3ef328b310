package com.valdaza.dao.schedule;

import com.valdaza.bean.common.BatchSchedule;
import com.valdaza.bean.schedule.CreateScheduleLog;
import com.valdaza.bean.schedule.ScheduleConfigInit;
import com.valdaza.bean.schedule.UpdateScheduleExecuteStatus;
import com.valdaza.bean.schedule.UpdateScheduleLog;

import java.util.List;

/**
 * schedule dao
 */
public interface IScheduleDao {

	/**
	 * SCHEDULE設定初始化
	 * @param scheduleConfigInit
	 * @throws Exception
	 */
    void scheduleConfigInit(ScheduleConfigInit scheduleConfigInit) throws Exception;
    
    /**
	 * 清除SCHEDULE所有狀態
	 * @throws Exception
	 */
    void cleanAllSchedulStatus(String updateUser) throws Exception;
    
    /**
	 * 更新SCHEDULE服務狀態
	 * @throws Exception
	 */
    void updateScheduleExecuteStatus(UpdateScheduleExecuteStatus updateScheduleExecuteStatus) throws Exception;
    
    /**
	 * 更新SCHEDULE設定
	 * @throws Exception
	 */
    void updateBatchSchedule(BatchSchedule schedule) throws Exception;
    
    /**
	 * 建立SCHEDULE LOG
	 * @throws Exception
	 */
    Long createScheduleLog(CreateScheduleLog createScheduleLog) throws Exception;
    
    /**
	 * 更新SCHEDULE LOG
	 * @throws Exception
	 */
    void updateScheduleLog(UpdateScheduleLog updateScheduleLog) throws Exception;
    
    /**
	 * 取得所有執行設定
	 * @throws Exception
	 */
    List<BatchSchedule> queryAllScheduleCongfig() throws Exception;
	
}
