/*
 * Adds an employee name to the inherited recipient history row, so a recipient can be shown by
 * name alongside its stored fields.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryEmailRecepient;

/**
 * Row of the vulnerability email recipient history.
 */
public class VulHistoryEmailRecepient extends CurVulHistoryEmailRecepient {
    private String empName;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
