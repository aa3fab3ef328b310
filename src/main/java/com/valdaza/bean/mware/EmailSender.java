/*
 * Sends one HTML mail on whatever thread runs it. run builds an Apache Commons HtmlEmail from the
 * EmailServer settings, takes the subject, body and recipient maps from the EmailBean, and then
 * calls send. Any exception on that path is passed to ExceoptionUtil.handle with code "ER07012"
 * and is not rethrown, so the calling thread never sees a failure.
 */
package com.valdaza.bean.mware;

import com.valdaza.util.generic.ExceoptionUtil;

import org.apache.commons.mail.HtmlEmail;

/**发邮件实际执行者**/
public class EmailSender implements Runnable {
    private EmailServer emailServer;
    
    private EmailBean email;

    /**
     * Leaves both fields null, so setEmailServer and setEmail must be called before run. Otherwise
     * the first dereference throws inside the try and only reaches the handler.
     */
    public EmailSender() {
    }

    public EmailSender(EmailServer emailServer, EmailBean email) {
        super();
        this.emailServer = emailServer;
        this.email = email;
    }

    //发送邮件
    @Override
    public void run() {
        try {
            HtmlEmail htmlEmail = new HtmlEmail();
            htmlEmail.setHostName(emailServer.getHostName());
            htmlEmail.setCharset(emailServer.getCharset());
            htmlEmail.setAuthentication(emailServer.getEmailAccount(), emailServer.getEmailPassword());
            htmlEmail.setSmtpPort(emailServer.getSmtpPort());
            
            // With SSL on, the same SMTP port is reused as the SSL port, converted to text because
            // setSslSmtpPort takes a String.
            if (emailServer.getSsl()) {
                htmlEmail.setSSLOnConnect(true);
                htmlEmail.setSslSmtpPort(String.valueOf(emailServer.getSmtpPort()));
            }
            
            htmlEmail.setFrom(emailServer.getSenderAddress(), emailServer.getSenderName());
            htmlEmail.setSubject(email.getSubject());
            // 设置邮件内容与编码方式
            htmlEmail.addPart(email.getBody(), "text/html;charset=UTF-8");
            
            // The To map is keyed by address, with the display name as the value. A null key is
            // skipped. A null or "" name adds the address alone, and any other name is added with
            // it as the display name. A null map, or an address that addTo rejects, throws into
            // the catch, so nothing is sent.
            for (String address : email.getTo().keySet()) {
            	
                if (address != null) {
                    if (email.getTo().get(address) != null && !"".equals(email.getTo().get(address))) {
                        htmlEmail.addTo(address, email.getTo().get(address));
                    } else {
                        htmlEmail.addTo(address);
                    }
                }
            }
            
            // The Cc map follows the same rules as To.
            for (String address : email.getCc().keySet()) {
                if (address != null) {
                    if (email.getCc().get(address) != null && !"".equals(email.getCc().get(address))) {
                        htmlEmail.addCc(address, email.getCc().get(address));
                    } else {
                        htmlEmail.addCc(address);
                    }
                }
            }
            
            // The Bcc map follows the same rules as To.
            for (String address : email.getBcc().keySet()) {
                if (address != null) {
                    if (email.getBcc().get(address) != null && !"".equals(email.getBcc().get(address))) {
                        htmlEmail.addBcc(address, email.getBcc().get(address));
                    } else {
                        htmlEmail.addBcc(address);
                    }
                }
            }
            
            // 发送邮件
            htmlEmail.send();
            
        } catch (Exception e) {
        	// The error is reported under a fixed code, and run then returns normally.
        	ExceoptionUtil.handle(this.getClass(), "ER07012", e);
        }
    }

	public EmailServer getEmailServer() {
		return emailServer;
	}

	public void setEmailServer(EmailServer emailServer) {
		this.emailServer = emailServer;
	}

	public EmailBean getEmail() {
		return email;
	}

	public void setEmail(EmailBean email) {
		this.email = email;
	}

    
}
