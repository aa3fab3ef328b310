/*
 * Declares a lookup that returns vulnerability severity configuration as a string-to-string map.
 */
package com.valdaza.service.cfg;

import java.util.Map;

public interface ISystemConfigService {

  public Map<String, String> queryVulSeverityMap() throws Exception;

}
