/*
 * Builds an IcsException for a message code. An existing IcsException is passed back unchanged;
 * anything else is logged and wrapped with the message text that MsgUtil looks up.
 */
package com.valdaza.util.generic;

import com.valdaza.exception.generic.IcsException;

public class ExceoptionUtil {
	public static IcsException handle(Class<?> clazz,String msgCode) {
		return handle(clazz,msgCode,null);
	}
	public static IcsException handle(Class<?> clazz,String msgCode,Exception e) {
		if(e!=null && e instanceof IcsException) {
			return (IcsException)e;
		}
		String msg = MsgUtil.getMsg(msgCode);
		LogUtil.error(clazz,msgCode, msg,e);
		return new IcsException(msgCode,msg,e);
	}
	
	
}
