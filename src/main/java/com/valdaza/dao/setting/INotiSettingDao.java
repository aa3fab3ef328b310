/*
 * Declares the data-access contract for notification settings. It covers reading setting details,
 * merge parameters and recipients, and writing email templates with their recipient mappings. It
 * also hides a setting and looks templates up by event code or id. NotiSettingDao implements it
 * against the shared SQL session.
 */
package com.valdaza.dao.setting;

import com.valdaza.bean.setting.CfgEmailTemplate;
import com.valdaza.bean.setting.HideNotiSetting;
import com.valdaza.bean.setting.MapEmailRecepient;
import com.valdaza.bean.setting.MergeNotiParam;
import com.valdaza.bean.setting.NotiSettingDetail;
import com.valdaza.bean.setting.Recipient;
import com.valdaza.bean.setting.SelectMergeNotiParam;
import com.valdaza.bean.setting.SelectNotiRecipient;

import java.util.List;

public interface INotiSettingDao {
	
	public List<NotiSettingDetail> selectNotiSettingDetail();
	
	public List<MergeNotiParam> selectMergeNotiParam(SelectMergeNotiParam selectMergeNotiParam);
	
	public List<Recipient> selectNotiRecipient(SelectNotiRecipient selectNotiRecipient);
	
	public void insertCfgEmailTemplate(CfgEmailTemplate cfgEmailTemplate);
	
	public void insertMapEmailRecepient(List<MapEmailRecepient> mapEmailRecepientList);
	
	public void hideNotiSetting(HideNotiSetting hideNotiSetting);
	
	public NotiSettingDetail selectLastNotiTemplateByEventCode(String eventCode);
	
	public List<MapEmailRecepient> selectEmailRecepientByTemplateId(Long emailTemplateId);
	
	/**
	 * The only method here that declares a checked Exception, so callers must catch it or
	 * propagate it.
	 */
	public List<CfgEmailTemplate> selectEmailTemplateByTemplateId(List<Long> templateIdList)throws Exception;
	
}
