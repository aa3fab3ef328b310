/*
 * Implements INotiSettingDao by passing each call to the SQL session from SqlSessionSupportIcs,
 * keyed by a string statement id. The two request-bean selects and all three write methods skip
 * the session when their argument is null. In that case the selects return null instead of a list
 * and the writes do nothing. The remaining lookups pass their argument through unchecked.
 */
package com.valdaza.dao.setting.impl;

import com.valdaza.bean.setting.CfgEmailTemplate;
import com.valdaza.bean.setting.HideNotiSetting;
import com.valdaza.bean.setting.MapEmailRecepient;
import com.valdaza.bean.setting.MergeNotiParam;
import com.valdaza.bean.setting.NotiSettingDetail;
import com.valdaza.bean.setting.Recipient;
import com.valdaza.bean.setting.SelectMergeNotiParam;
import com.valdaza.bean.setting.SelectNotiRecipient;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.setting.INotiSettingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope makes Spring create a new instance for each injection or lookup rather than
 * sharing one.
 */
@Repository
@Scope("prototype")
public class NotiSettingDao extends SqlSessionSupportIcs implements INotiSettingDao{

	@Override
	public List<NotiSettingDetail> selectNotiSettingDetail() {
		return super.getSqlSession().selectList("com-ics-setting-dao-impl-NotiSettingDao-selectNotiSettingDetail");
	}

	@Override
	public List<MergeNotiParam> selectMergeNotiParam(SelectMergeNotiParam selectMergeNotiParam) {
		// A null request leaves this null rather than an empty list, so callers iterating the
		// result must guard against null.
		List<MergeNotiParam> mergeNotiParamList = null;
		if(selectMergeNotiParam!=null){
			mergeNotiParamList = super.getSqlSession().selectList("com-ics-setting-dao-impl-NotiSettingDao-selectMergeNotiParam", selectMergeNotiParam);
		}
		return mergeNotiParamList;
	}

	@Override
	public List<Recipient> selectNotiRecipient(SelectNotiRecipient selectNotiRecipient) {
		// Same guard as above: a null request yields null, not an empty list.
		List<Recipient> recipientList = null;
		if(selectNotiRecipient!=null){
			recipientList = super.getSqlSession().selectList("com-ics-setting-dao-impl-NotiSettingDao-selectNotiRecipient",selectNotiRecipient);
		}
		return recipientList;
	}

	@Override
	public void insertCfgEmailTemplate(CfgEmailTemplate cfgEmailTemplate) {
		// A null template is ignored; no row is written and no error reaches the caller.
		if(cfgEmailTemplate!=null){
			super.getSqlSession().insert("com-ics-setting-dao-impl-NotiSettingDao-insertCfgEmailTemplate", cfgEmailTemplate);
		}
	}

	@Override
	public void insertMapEmailRecepient(List<MapEmailRecepient> mapEmailRecepientList) {
		// Only null is skipped; an empty list is still handed to the statement as it is.
		if(mapEmailRecepientList!=null){
			super.getSqlSession().insert("com-ics-setting-dao-impl-NotiSettingDao-insertMapEmailRecepient", mapEmailRecepientList);
		}
	}

	@Override
	public void hideNotiSetting(HideNotiSetting hideNotiSetting) {
		if(hideNotiSetting!=null){
			super.getSqlSession().update("com-ics-setting-dao-impl-NotiSettingDao-hideNotiSetting", hideNotiSetting);
		}
	}

	@Override
	public NotiSettingDetail selectLastNotiTemplateByEventCode(String eventCode) {
		// No guard here: the event code, even a null one, goes straight to the statement, and null
		// comes back when nothing matches.
		return super.getSqlSession().selectOne("com-ics-setting-dao-impl-NotiSettingDao-selectLastNotiTemplateByEventCode",eventCode);
	}

	@Override
	public List<MapEmailRecepient> selectEmailRecepientByTemplateId(Long emailTemplateId) {
		return super.getSqlSession().selectList("com-ics-setting-dao-impl-NotiSettingDao-selectEmailRecepientByTemplateId",emailTemplateId);
	}

	@Override
	public List<CfgEmailTemplate> selectEmailTemplateByTemplateId(List<Long> templateIdList) throws Exception{
		// Unlike the other list-taking method here, a null id list is not filtered out before the
		// call.
		return super.getSqlSession().selectList("com-ics-setting-dao-impl-selectEmailTemplateByTemplateId",templateIdList);
	}
	
	
	
	
}
