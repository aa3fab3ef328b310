/*
 * Sends single or multiple emails through EmailUtil, using SMTP settings read from the mail server
 * configuration category. Each send call rebuilds those settings through generateEmailServer, then
 * checks that both the settings and the message input exist before delegating. A failure in any
 * step, including those checks, is rethrown as the exception from ExceoptionUtil.handle with a
 * per-method error code.
 */
package com.valdaza.service.mware.impl;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.mware.EmailBean;
import com.valdaza.bean.mware.EmailServer;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.IEmailMware;
import com.valdaza.util.generic.EmailUtil;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 信件相關功能
 */
@Repository
@Scope("prototype")
public class EmailMware implements IEmailMware {
	
	@Autowired
	private EnvUtil envUtil;

	/**
	 * Returns null when the category has no entries, which both send methods treat as an error;
	 * otherwise any setting missing from the list stays null.
	 */
	private EmailServer generateEmailServer() throws Exception {
		EmailServer emailServer = null;
		try { 
			List<CfgEnvironment> emailEvnList = envUtil.getEvnByCate(EnvConfig.CATE.MAIL_SERVER);
			if (emailEvnList != null && emailEvnList.size() > 0) {
				emailServer = new EmailServer();
				
				CfgEnvironment chartset    = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.CHARSET);
				CfgEnvironment account     = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.EMAIL_ACCOUNT);
				CfgEnvironment password    = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.EMAIL_PASSWORD);
				CfgEnvironment hostName    = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.HOST_NAME);
				CfgEnvironment sendAddress = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.SENDER_ADDRESS);
				CfgEnvironment sendName    = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.SENDER_NAME);
				CfgEnvironment smtpPort    = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.SMTP_PORT);
				CfgEnvironment ssl         = envUtil.getEvnByCode(emailEvnList, EnvConfig.MAIL_SERVER_CODE.SSL);
				
				emailServer.setCharset(chartset != null ? chartset.getCodeValue() : null);
				emailServer.setEmailAccount(account != null ? account.getCodeValue() : null);
				emailServer.setEmailPassword(password != null ? password.getCodeValue() : null);
				emailServer.setHostName(hostName != null ? hostName.getCodeValue() : null);
				emailServer.setSenderAddress(sendAddress != null ? sendAddress.getCodeValue() : null);
				emailServer.setSenderName(sendName != null ? sendName.getCodeValue() : null);
				// The port is set only when NumberUtils.isNumber accepts the text; for example,
				// "25" gives 25, while "abc" or a missing entry gives null.
				emailServer.setSmtpPort(smtpPort != null && NumberUtils.isNumber(smtpPort.getCodeValue()) ? Integer.valueOf(smtpPort.getCodeValue()) : null);
				// Only the exact uppercase text TRUE enables SSL; "true" or a missing entry gives
				// false.
				emailServer.setSsl(ssl != null && "TRUE".equals(ssl.getCodeValue()));
			}
			return emailServer;
		} catch(Exception e) {
			// Failures while reading the configuration surface as ER07012.
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER07012", e);
			throw icsException;
		}
		
	}

	/**
	 * 發送單封信
	 * @param emailBean
	 * @throws IcsException
	 */
	@Override
	public void sendEmail(EmailBean emailBean) throws Exception {
		try {
			EmailServer emailServer = generateEmailServer();
			// The server check comes first, so with no config and no bean the reported cause is
			// the missing server.
			if (emailServer == null) {
				throw new Exception("無Mail Ssever 資訊");
			}
			if (emailBean == null) {
				throw new Exception("無信件相關資訊 資訊");
			}
			
			EmailUtil.sendEmail(emailBean, emailServer);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(),"ER07013", e);
			throw icsException;
		}
	}
	
	/**
	 * 發送多封信
	 * @param emailBean
	 * @throws IcsException
	 */
	@Override
	public void sendEmail(List<EmailBean> emailBean) throws Exception {
		try {
			EmailServer emailServer = generateEmailServer();
			if (emailServer == null) {
				throw new Exception("無Mail Ssever 資訊");
			}
			// An empty list is rejected as well as null, so the batch variant never calls
			// EmailUtil with nothing to send.
			if (emailBean == null || emailBean.size() == 0) {
				throw new Exception("無信件相關資訊 資訊");
			}
			
			EmailUtil.sendEmail(emailBean, emailServer);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(),"ER07014", e);
			throw icsException;
		}
	}

}
