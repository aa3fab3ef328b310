/*
 * Declares six housekeeping operations, one taking a schedule id and five taking no arguments;
 * each may throw any Exception.
 */
package com.valdaza.service.housekeeping;

public interface IHousekeepingService {



  void batchEmailHousekeepingByScheduleId(Long scheduleId) throws Exception;

  void syncRiskHousekeeping() throws Exception;

  void syncBranchkHousekeeping() throws Exception;

  void syncEmpHousekeeping() throws Exception;

  void curRiskResultMonitorHousekeeping() throws Exception;

  void curRiskResultHousekeepingHousekeeping() throws Exception;

}
