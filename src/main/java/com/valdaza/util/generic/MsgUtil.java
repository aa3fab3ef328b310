/*
 * Loads all message texts from IMessageDao into a static code-to-text map when the bean is built,
 * so the static getMsg can resolve codes from anywhere.
 */
package com.valdaza.util.generic;

import com.valdaza.bean.cfg.Message;
import com.valdaza.dao.cfg.IMessageDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/***
 * 訊息工具
 *
 */
@Component
public class MsgUtil {
	@Autowired
	private IMessageDao mssageDao;
	public static Map<String, String> messages = new HashMap<>();
	
	@PostConstruct
	public void refreshMessages() {
		List<Message> messageList =  mssageDao.queryAllMessage();
		if(messageList!= null && messageList.size()>0) {
			// The map is replaced only when the query returns rows; otherwise the previous map
			// stays. Blank codes are skipped, and a later duplicate code overwrites an earlier
			// one.
			messages = new HashMap<>();
			for (Message message :messageList) {
				if(message != null && StringUtils.isNotBlank(message.getCode())) {
					messages.put(message.getCode(), message.getMessage());
				}
			}
		}
	}
	/**
	 * Returns null for unknown codes, or before any messages have loaded.
	 */
	public static String getMsg(String code) {
		String res = null;
		if(messages!= null) {
			res = messages.get(code);
		}
		return res;
	}
}
