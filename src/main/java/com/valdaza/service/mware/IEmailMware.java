package com.valdaza.service.mware;

import com.valdaza.bean.mware.EmailBean;

import java.util.List;

/**
 * 信件相關功能
 */
public interface IEmailMware {

	/**
	 * 發送單封信
	 * @param emailBean
	 * @throws IcsException
	 */
	void sendEmail(EmailBean emailBean) throws Exception;
	
	/**
	 * 發送多封信
	 * @param emailBeanList
	 * @throws IcsException
	 */
	void sendEmail(List<EmailBean> emailBeanList) throws Exception;

}
