/*
 * Checks mail requests and hands each message to a shared task executor as an EmailSender task, so
 * sending runs off the caller's thread. Both static fields are shared process-wide. The executor
 * must be injected through setEmailTaskExecutor before any send. Each send call replaces the
 * stored server with its own argument.
 */
package com.valdaza.util.generic;

import com.valdaza.bean.mware.EmailBean;
import com.valdaza.bean.mware.EmailSender;
import com.valdaza.bean.mware.EmailServer;

import java.util.List;

import org.springframework.core.task.TaskExecutor;

public class EmailUtil {
	/** 郵件 Server (來源static變數) */
	private static EmailServer emailServer;
	/** 郵件 Task執行器 */
	private static TaskExecutor emailTaskExecutor;

	/**
	 * 寄信
	 * @param emailBean EmailBean
	 * @param mailServer EmailServer
	 * @throws Exception
	 */
	public static void sendEmail(EmailBean emailBean, EmailServer mailServer) throws Exception {
		try {
			// The server is stored before the null check, so a null argument also clears the
			// shared field before the exception is thrown.
			emailServer = mailServer;
			if (emailServer == null ) {
				throw new Exception("無Mail Ssever 資訊");
			}else if (emailBean == null ) {
				throw new Exception("無信件相關資訊 資訊");
			}else {
				// 執行寄信
				emailTaskExecutor.execute(new EmailSender(emailServer, emailBean));
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 寄信
	 * @param emailBean EmailBean
	 * @param mailServer EmailServer
	 * @throws Exception
	 */
	public static void sendEmail(List<EmailBean> emailBean, EmailServer mailServer) throws Exception {
		try {
			emailServer = mailServer;
			if (emailServer == null ) {
				throw new Exception("無Mail Ssever 資訊");
			}else if (emailBean == null || emailBean.size() == 0) {
				throw new Exception("無信件相關資訊 資訊");
			}else {
				// 執行寄信
				for(EmailBean email :emailBean) {
					// One task is queued per bean, in list order. Only the list itself is checked,
					// so a null element still gets a task.
					emailTaskExecutor.execute(new EmailSender(emailServer, email));
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	public static EmailServer getEmailServer() {
		return emailServer;
	}

	public static void setEmailServer(EmailServer emailServer) {
		EmailUtil.emailServer = emailServer;
	}

	public static TaskExecutor getEmailTaskExecutor() {
		return emailTaskExecutor;
	}

	public static void setEmailTaskExecutor(TaskExecutor emailTaskExecutor) {
		EmailUtil.emailTaskExecutor = emailTaskExecutor;
	}
	
	
}
