/*
 * Builds a reverse lookup from system configuration rows of category VUL_SEVERITY, read through
 * the injected DAO. Each comma-separated entry in a row's code value becomes a key that maps to
 * that row's code.
 */
package com.valdaza.service.cfg.impl;

import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.cfg.ISystemConfigService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class SystemConfigService implements ISystemConfigService {

  @Autowired
  private ISystemConfigDao systemConfigDao;



  @Override
  public Map<String, String> queryVulSeverityMap() throws Exception {
    Map<String, String> result = new HashMap<String, String>();
    try {
      List<CfgSystemConfig> vulSeverityList =
          this.systemConfigDao.queryByCodeCate("VUL_SEVERITY");

      // An empty list gives an empty map; a null list would throw here and be rethrown as ER05022.
      if (!vulSeverityList.isEmpty()) {
        for (CfgSystemConfig cfg : vulSeverityList) {
          if (!StringUtil.isEmpty(cfg.getCode()) && !StringUtil.isEmpty(cfg.getCodeValue())) {
            // Line breaks are removed before splitting, so code X with value "a,\r\nb,," gives a→X
            // and b→X, and empty pieces are skipped; if a later row repeats an entry, its code
            // overwrites the earlier one.
            List<String> codeValueList =
                Arrays.asList(cfg.getCodeValue().replaceAll("\\r|\\n", "").split(","));
            codeValueList.forEach(codeValue -> {
              if (!StringUtil.isEmpty(codeValue)) {
                result.put(codeValue, cfg.getCode());
              }
            });
          }
        }
      }
      return result;
    } catch (Exception e) {
      // Any failure, DAO errors included, is wrapped with code ER05022 and rethrown.
      IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05022", e);
      throw icsException;
    }
  }



}
