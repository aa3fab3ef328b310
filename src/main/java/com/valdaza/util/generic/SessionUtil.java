package com.valdaza.util.generic;

/**
 * Session id printed in each log line; outside a web request it is the id of the current thread.
 */
public class SessionUtil {

	public static String getSessionId() {
		return String.valueOf(Thread.currentThread().getId());
	}
}
