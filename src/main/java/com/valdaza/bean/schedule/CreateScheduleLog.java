/*
 * Plain holder with no checks: scheduleId, startTime and createUser are set before use, and every
 * field left unset stays null.
 */
package com.valdaza.bean.schedule;

import java.util.Date;

/**
 * Schedule log row to insert; the insert fills in the generated id.
 */
public class CreateScheduleLog {
    /**
     * Boxed so it can stay null until the generated key is written back through setId.
     */
    private Long id;
    private Long scheduleId;
    /**
     * The Date is stored by reference, not copied.
     */
    private Date startTime;
    private String createUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
