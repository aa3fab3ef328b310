package com.valdaza.util.generic;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * log 
 */
public class LogUtil {
	/**
	 * 提示訂息 (Info)
	 * @param clazz
	 * @param message
	 */
	public static void info(Class<?> clazz,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.info(messageformat(null,message));
	}
	/**
	 * 提示訂息 (Info)
	 * @param clazz
	 * @param messageCode
	 * @param message
	 */
	public static void info(Class<?> clazz,String messageCode,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.info(messageformat(messageCode, message));
	}
	/**
	 * 警告訊息 (Warn)
	 * @param clazz
	 * @param message
	 */
	public static void warn(Class<?> clazz,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.warn(messageformat(null,message));
	}
	/**
	 * 警告訊息 (Warn)
	 * @param clazz
	 * @param messageCode
	 * @param message
	 */
	public static void warn(Class<?> clazz,String messageCode,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.warn(messageformat(messageCode, message));
	}
	/**
	 * 除錯訊息 (Debug)
	 * @param clazz
	 * @param message
	 */
	public static void debug(Class<?> clazz,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.debug(messageformat(null, message));
	}
	/**
	 * 除錯訊息 (Debug)
	 * @param clazz
	 * @param messageCode
	 * @param message
	 */
	public static void debug(Class<?> clazz,String messageCode,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.debug(messageformat(messageCode, message));
	}
	/**
	 * 錯誤訊息 (error)
	 * @param clazz
	 * @param messageCode
	 * @param message
	 */
	public static void error(Class<?> clazz,String messageCode,String message) {
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.error(messageformat(messageCode, message));
	}
	/**
	 * 錯誤訊息 (error)
	 * @param clazz
	 * @param messageCode
	 * @param message
	 * @param e
	 */
	public static void error(Class<?> clazz,String messageCode,String message,Throwable e) {
		// Passing e as a separate argument keeps its stack trace in the log.
		Logger logger = LoggerFactory.getLogger(clazz);
		logger.error(messageformat(messageCode, message),e);
	}
	/**
	 * Every line carries the current session id, and null code or message prints as "null".
	 * Example: {session id : 42, messageCode : ER06000, message : x, }.
	 */
	private static String messageformat(String messageCode,String message) {
		String res = "{session id : " + SessionUtil.getSessionId() + ", messageCode : " +  messageCode + ", message : " + message + ", }";
		return res;
	}
}
