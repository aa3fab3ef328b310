/*
 * Request holder for changing one schedule's execute status. scheduleId picks the schedule,
 * executeStatus is the ScheduleConfig.ExecuteStatus value to set, and updateUser records who
 * asked. The accessors assign directly, and unlike ScheduleConfigInit the class is not
 * Serializable.
 */
package com.valdaza.bean.schedule;

import com.valdaza.config.generic.ScheduleConfig;

/**
 * <ul>
 * <li>Business: ระบบ schedule</li>
 * <li>Function: Update execute status</li>
 * </ul>
 */
public class UpdateScheduleExecuteStatus {
    /**
     * Boxed Long that is null until set.
     */
    private Long scheduleId;
    private ScheduleConfig.ExecuteStatus executeStatus;
    private String updateUser;
    public Long getScheduleId() { return this.scheduleId; }
    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public ScheduleConfig.ExecuteStatus getExecuteStatus() {
        return this.executeStatus;
    }
    public void setExecuteStatus(ScheduleConfig.ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
