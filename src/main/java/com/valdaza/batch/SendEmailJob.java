/*
 * Sends the queued notification e-mails that one schedule log claims. It first marks the rows for
 * the log id as PROCESSING, then loads the merged rows for that id. For each row it resolves the
 * template and recipients, builds and sends an EmailBean through toEmailBean, and collects history
 * records through addHistories. On success every claimed row becomes COMPLETE. On failure claimed
 * rows become ERROR, except rows already sent, which are set back to COMPLETE. Housekeeping by
 * schedule log id follows in both cases.
 */
package com.valdaza.batch;

import com.valdaza.bean.common.BatchEmailMainRecepient;
import com.valdaza.bean.common.CurVulHistoryEmail;
import com.valdaza.bean.common.CurVulHistoryEmailRecepient;
import com.valdaza.bean.mware.EmailBean;
import com.valdaza.bean.noti.BatchEmailMargeBean;
import com.valdaza.bean.setting.CfgEmailTemplate;
import com.valdaza.bean.setting.MergeNotiParam;
import com.valdaza.bean.setting.SelectMergeNotiParam;
import com.valdaza.bean.vul.VulHistoryEmailBean;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConfig;
import com.valdaza.dao.noti.INotiDao;
import com.valdaza.dao.setting.INotiSettingDao;
import com.valdaza.service.housekeeping.IHousekeepingService;
import com.valdaza.service.mware.IEmailMware;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通知信寄送排程: 本次執行取走待處理的 BATCH_EMAIL_MAIN, 依範本與收件人合併寄出, 記錄信件歷史與處理狀態, 再搬移至 HIS_*.
 */
@Component
public class SendEmailJob implements BatchJob {

	@Autowired
	private INotiDao notiDao;

	@Autowired
	private INotiSettingDao notiSettingDao;

	@Autowired
	private IEmailMware emailMware;

	@Autowired
	private IVulHistoryService vulHistoryService;

	@Autowired
	private IHousekeepingService housekeepingService;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.SEND_EMAIL;
	}

	@Override
	public void execute(Long scheduleLogId) throws Exception {
		// Runs before the try, so if claiming fails no status or housekeeping update is made and
		// the exception goes straight to the scheduler.
		notiDao.updateBatchEmailMainFromBatch(scheduleLogId, SysConfig.BATCH_EMAIL_MAIN_PROC_STATUS.PROCESSING, true);
		// Ids of main rows whose mail has already been handed to emailMware; the error path uses
		// them so that sent rows are not left as ERROR.
		List<Long> sentIds = new ArrayList<>();
		try {
			List<BatchEmailMargeBean> margeBeans = notiDao.queryBatchEmailDateForMargeByScheduleId(scheduleLogId);
			if (!margeBeans.isEmpty()) {
				List<Long> templateIds = new ArrayList<>();
				for (BatchEmailMargeBean margeBean : margeBeans) {
					templateIds.add(margeBean.getEmailTemplateId());
				}
				Map<Long, CfgEmailTemplate> templates = new LinkedHashMap<>();
				for (CfgEmailTemplate template : notiSettingDao.selectEmailTemplateByTemplateId(templateIds)) {
					templates.put(template.getId(), template);
				}
				SelectMergeNotiParam selectMergeNotiParam = new SelectMergeNotiParam();
				selectMergeNotiParam.setCodeCate(SysConfig.CATE.MERGE_NOTI_PARAM);
				List<MergeNotiParam> mergeNotiParams = notiSettingDao.selectMergeNotiParam(selectMergeNotiParam);
				List<VulHistoryEmailBean> histories = new ArrayList<>();
				try {
					for (BatchEmailMargeBean margeBean : margeBeans) {
						// Recipients are queried per row, one query for each merged bean, using a
						// single-element id list.
						margeBean.setRecepientList(notiDao.queryBatchEmailRecepientByBatchEmailMainId(Collections.singletonList(margeBean.getId())));
						margeBean.setEmailTemplate(templates.get(margeBean.getEmailTemplateId()));
						EmailBean emailBean = toEmailBean(margeBean, mergeNotiParams);
						emailMware.sendEmail(emailBean);
						addHistories(histories, margeBean, emailBean);
						// Adds every id in getIdList, which may hold more than the bean's own id,
						// so all rows behind one sent mail count as sent.
						sentIds.addAll(margeBean.getIdList());
					}
				} finally {
					// 已寄出的信件即使後續失敗也記錄歷史
					vulHistoryService.insertVulHistoryEmailList(histories);
				}
			}
			// Also reached when nothing was claimed, so an empty run still ends with COMPLETE and
			// runs housekeeping.
			notiDao.updateBatchEmailMainFromBatch(scheduleLogId, SysConfig.BATCH_EMAIL_MAIN_PROC_STATUS.COMPLETE, false);
		} catch (Exception e) {
			// ERROR is first set on all claimed rows, then the rows in sentIds are overwritten
			// back to COMPLETE; swapping the two calls would leave sent mail marked as failed.
			notiDao.updateBatchEmailMainFromBatch(scheduleLogId, SysConfig.BATCH_EMAIL_MAIN_PROC_STATUS.ERROR, false);
			notiDao.updateBatchEmailMainProcStatusById(sentIds, SysConfig.BATCH_EMAIL_MAIN_PROC_STATUS.COMPLETE);
			housekeepingService.batchEmailHousekeepingByScheduleId(scheduleLogId);
			throw ExceoptionUtil.handle(getClass(), "ER07014", e);
		}
		housekeepingService.batchEmailHousekeepingByScheduleId(scheduleLogId);
	}

	/**
	 * Collects TO and CC addresses as map keys with empty names, so a repeated address is sent
	 * only once; other recipient codes are ignored. Each {code} placeholder in the subject and
	 * body is replaced by the parameter's value, and a null value becomes an empty string. The
	 * employee-id parameter is the exception: it becomes the distinct TO employee ids joined by
	 * commas. Example: TO recipients with emp ids E1, E2, E1 give "E1,E2".
	 */
	private EmailBean toEmailBean(BatchEmailMargeBean margeBean, List<MergeNotiParam> mergeNotiParams) {
		Map<String, String> to = new LinkedHashMap<>();
		Map<String, String> cc = new LinkedHashMap<>();
		List<String> toEmpIds = new ArrayList<>();
		for (BatchEmailMainRecepient recepient : margeBean.getRecepientList()) {
			if (SysConfig.EMAIL_RECEPIENT.EMAIL_RECEPIENT_TO.equals(recepient.getRecepientCode())) {
				to.put(recepient.getAddress(), "");
				if (recepient.getEmpId() != null && !toEmpIds.contains(recepient.getEmpId())) {
					toEmpIds.add(recepient.getEmpId());
				}
			} else if (SysConfig.EMAIL_RECEPIENT.EMAIL_RECEPIENT_CC.equals(recepient.getRecepientCode())) {
				cc.put(recepient.getAddress(), "");
			}
		}
		String subject = margeBean.getEmailTemplate().getSubject();
		String body = margeBean.getEmailTemplate().getBody();
		for (MergeNotiParam mergeNotiParam : mergeNotiParams) {
			String value = SysConfig.MERGE_NOTI_PARAM.MERGE_NOTI_PARAM_EMP_ID.equals(mergeNotiParam.getCode()) ? String.join(",", toEmpIds)
					: mergeNotiParam.getCodeValue() != null ? mergeNotiParam.getCodeValue() : "";
			// String.replace replaces every occurrence. Parameters are applied in list order, so a
			// value that contains another placeholder can be replaced again by a later parameter.
			subject = subject.replace("{" + mergeNotiParam.getCode() + "}", value);
			body = body.replace("{" + mergeNotiParam.getCode() + "}", value);
		}
		EmailBean emailBean = new EmailBean();
		emailBean.setSubject(subject);
		emailBean.setBody(body);
		emailBean.setTo(to);
		emailBean.setCc(cc);
		emailBean.setBcc(new LinkedHashMap<>());
		return emailBean;
	}

	/**
	 * Builds one history entry for each related vulnerability id and for each risk recast apply
	 * id, each carrying the subject and body as sent. All entries of one mail share the same
	 * recipient list, copied from the mail's recipients without their ids. Example: two vul ids
	 * and one recast id give three entries.
	 */
	private void addHistories(List<VulHistoryEmailBean> histories, BatchEmailMargeBean margeBean, EmailBean emailBean) {
		Date now = new Date();
		List<CurVulHistoryEmailRecepient> recepients = new ArrayList<>();
		for (BatchEmailMainRecepient recepient : margeBean.getRecepientList()) {
			CurVulHistoryEmailRecepient curVulHistoryEmailRecepient = new CurVulHistoryEmailRecepient();
			BeanUtils.copyProperties(recepient, curVulHistoryEmailRecepient, "id");
			curVulHistoryEmailRecepient.setCreateDate(now);
			curVulHistoryEmailRecepient.setCreateUser(SysConfig.ics);
			recepients.add(curVulHistoryEmailRecepient);
		}
		List<CurVulHistoryEmail> emails = new ArrayList<>();
		for (Long vulId : margeBean.getVulIdList()) {
			CurVulHistoryEmail curVulHistoryEmail = new CurVulHistoryEmail();
			curVulHistoryEmail.setVulId(vulId);
			emails.add(curVulHistoryEmail);
		}
		for (Long riskRecastApplyId : margeBean.getRiskRecastApplyIdList()) {
			CurVulHistoryEmail curVulHistoryEmail = new CurVulHistoryEmail();
			curVulHistoryEmail.setRiskRecastApplyId(riskRecastApplyId);
			emails.add(curVulHistoryEmail);
		}
		for (CurVulHistoryEmail curVulHistoryEmail : emails) {
			curVulHistoryEmail.setEmailTemplateId(margeBean.getEmailTemplateId());
			curVulHistoryEmail.setSubject(emailBean.getSubject());
			curVulHistoryEmail.setBody(emailBean.getBody());
			curVulHistoryEmail.setCreateDate(now);
			curVulHistoryEmail.setCreateUser(SysConfig.ics);
			VulHistoryEmailBean vulHistoryEmailBean = new VulHistoryEmailBean();
			vulHistoryEmailBean.setCurVulHistoryEmail(curVulHistoryEmail);
			vulHistoryEmailBean.setCurVulHistoryEmailRecepientList(recepients);
			histories.add(vulHistoryEmailBean);
		}
	}
}
