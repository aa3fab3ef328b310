/*
 * Holds the values that close out a schedule log row: which row by id, its end time, an execute
 * status and a message. Fields are independent with no checks; unset ones stay null.
 */
package com.valdaza.bean.schedule;

import com.valdaza.config.generic.ScheduleConfig;

import java.util.Date;

/**
 * Schedule log values to update.
 */
public class UpdateScheduleLog {
    private Long id;
    private Date endTime;
    /**
     * Typed by ScheduleConfig.ExecuteStatus rather than a string, so only values of that type can
     * be set.
     */
    private ScheduleConfig.ExecuteStatus executeStatus;
    private String message;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public ScheduleConfig.ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(ScheduleConfig.ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
