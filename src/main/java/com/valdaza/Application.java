/*
 * Loads the Spring context from applicationContext.xml and resets schedule status before anything
 * runs. With arguments, each schedule code runs once in order and the context is closed even if a
 * run throws. Without arguments, cron scheduling starts and the context stays open.
 */
package com.valdaza;

import com.valdaza.batch.BatchScheduler;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 程式進入點: 載入 Spring context, 重設排程狀態, 依 BATCH_SCHEDULE 啟動排程;
 * 帶排程代碼參數時, 依序各執行一次後結束.
 */
public class Application {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		BatchScheduler batchScheduler = context.getBean(BatchScheduler.class);
		batchScheduler.resetScheduleStatus();
		if (args.length > 0) {
			try {
				for (String scheduleCode : args) {
					batchScheduler.runOnce(scheduleCode);
				}
			} finally {
				context.close();
			}
			return;
		}
		context.registerShutdownHook();
		batchScheduler.start();
	}
}
