/*
 * Declares the step that compares uploaded findings with stored vulnerability records and saves
 * the outcome.
 */
package com.valdaza.service.upload;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.vul.VulSaveResult;

import java.util.List;

public interface IUploadVulService {
	
	public VulSaveResult compareWriteToDB(List<CurVul> curVulList, String lightId, String product, boolean repeatAwared, boolean isDeputy, String deputyId) throws Exception;
}
