/*
 * Serializable holder for the status values of a scheduler configuration. It has three
 * StartUpStatus fields and one ExecuteStatus field, both enum types nested in ScheduleConfig, plus
 * the user who made the update. The accessors only read and write fields, so no status is derived
 * from another here.
 */
package com.valdaza.bean.schedule;

import com.valdaza.config.generic.ScheduleConfig;

import java.io.Serializable;

/**
 * <ul>
 * <li>Business : ระบบ schedule</li>
 * <li>Function : รับ status ของ config scheduler  </li>
 * </ul>
 */
public class ScheduleConfigInit implements Serializable {
    /**
     * Fixed at 1, so serialized instances stay readable after compatible field changes. Changing
     * it makes previously serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private ScheduleConfig.StartUpStatus startUpStatus;
    private ScheduleConfig.StartUpStatus startUpStatusNext;
    private ScheduleConfig.ExecuteStatus executeStatus;
    private String updateUser;
    /**
     * Same enum type as startUpStatus but set on its own. No accessor copies a value between the
     * two fields, and none copies into startUpStatusNext either.
     */
    private ScheduleConfig.StartUpStatus nonUpdateStartUpStatus;

    public ScheduleConfig.StartUpStatus getNonUpdateStartUpStatus() {
        return nonUpdateStartUpStatus;
    }

    public void setNonUpdateStartUpStatus(ScheduleConfig.StartUpStatus nonUpdateStartUpStatus) {
        this.nonUpdateStartUpStatus = nonUpdateStartUpStatus;
    }

    public ScheduleConfig.StartUpStatus getStartUpStatus() { return this.startUpStatus; }
    public void setStartUpStatus(ScheduleConfig.StartUpStatus startUpStatus) {
        this.startUpStatus = startUpStatus;
    }
    public ScheduleConfig.StartUpStatus getStartUpStatusNext() { return this.startUpStatusNext; }
    public void setStartUpStatusNext(ScheduleConfig.StartUpStatus startUpStatusNext) {
        this.startUpStatusNext = startUpStatusNext;
    }
    public ScheduleConfig.ExecuteStatus getExecuteStatus() { return this.executeStatus; }
    public void setExecuteStatus(ScheduleConfig.ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }
    public String getUpdateUser() { return this.updateUser; }
    public void setUpdateUser(String updateUser) { this.updateUser = updateUser; }

}
