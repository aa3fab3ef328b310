/*
 * Holds the fields of one batch email row together with the lists gathered when several rows are
 * combined under one template: recipients, the template object, and the ids of the rows and
 * records folded in. It has no logic; every getter returns the stored reference, and every field
 * starts as null until a setter runs.
 */
package com.valdaza.bean.noti;

import com.valdaza.bean.common.BatchEmailMainRecepient;
import com.valdaza.bean.setting.CfgEmailTemplate;

import java.util.List;

public class BatchEmailMargeBean {
	private Long id;
	private Long emailTemplateId;
	private Long vulId;
	private Long riskRecastApplyId;
	private Long scheduleId;
	private String procStatus;
	/**
	 * Kept as one String rather than a list; the bean does not split or join it, so any separator
	 * format is up to the code that fills and reads it.
	 */
	private String mailAddressList;
	/**
	 * A boxed Long, so it is null until set, and unboxing it in arithmetic before then throws
	 * NullPointerException.
	 */
	private Long margeCount;
	private List<BatchEmailMainRecepient> recepientList;
	private CfgEmailTemplate emailTemplate;
	/**
	 * The id lists are stored and returned as the same references the caller passed in, so adding
	 * to a returned list changes the bean.
	 */
	private List<Long> riskRecastApplyIdList;
	private List<Long> vulIdList;
	private List<Long> idList;//合併之 BATCH_EMAIL_MAIN ID
	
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
	public Long getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(Long scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getProcStatus() {
		return procStatus;
	}
	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}
	public String getMailAddressList() {
		return mailAddressList;
	}
	public void setMailAddressList(String mailAddressList) {
		this.mailAddressList = mailAddressList;
	}
	public Long getMargeCount() {
		return margeCount;
	}
	public void setMargeCount(Long margeCount) {
		this.margeCount = margeCount;
	}
	public List<BatchEmailMainRecepient> getRecepientList() {
		return recepientList;
	}
	public void setRecepientList(List<BatchEmailMainRecepient> recepientList) {
		this.recepientList = recepientList;
	}
	public CfgEmailTemplate getEmailTemplate() {
		return emailTemplate;
	}
	public void setEmailTemplate(CfgEmailTemplate emailTemplate) {
		this.emailTemplate = emailTemplate;
	}

	public List<Long> getRiskRecastApplyIdList() {
		return riskRecastApplyIdList;
	}

	public void setRiskRecastApplyIdList(List<Long> riskRecastApplyIdList) {
		this.riskRecastApplyIdList = riskRecastApplyIdList;
	}

	public List<Long> getVulIdList() {
		return vulIdList;
	}

	public void setVulIdList(List<Long> vulIdList) {
		this.vulIdList = vulIdList;
	}

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
	
}
