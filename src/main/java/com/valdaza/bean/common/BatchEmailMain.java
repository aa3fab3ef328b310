/*
 * Plain data holder with getters and setters only; no field is validated or defaulted, so any
 * field not set stays null.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One queued notification e-mail (BATCH_EMAIL_MAIN): template, related vulnerability or risk recast apply, and processing status. */
public class BatchEmailMain {
	private Long id;
	private Long emailTemplateId;
	/**
	 * vulId and riskRecastApplyId are separate nullable links; SendEmailJob likewise builds
	 * history entries per vul id and per recast apply id.
	 */
	private Long vulId;
	private Long riskRecastApplyId;
	/**
	 * Kept as text; SendEmailJob moves rows through PROCESSING, COMPLETE and ERROR with DAO
	 * updates by schedule log id, not through this setter.
	 */
	private String procStatus;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getEmailTemplateId() {
		return emailTemplateId;
	}

	public void setEmailTemplateId(Long emailTemplateId) {
		this.emailTemplateId = emailTemplateId;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public Long getRiskRecastApplyId() {
		return riskRecastApplyId;
	}

	public void setRiskRecastApplyId(Long riskRecastApplyId) {
		this.riskRecastApplyId = riskRecastApplyId;
	}

	public String getProcStatus() {
		return procStatus;
	}

	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
