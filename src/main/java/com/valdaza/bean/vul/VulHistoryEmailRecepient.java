package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the vulnerability email recipient history.
 */
public class VulHistoryEmailRecepient {
    private Long id;
    private Long vulHistoryEmailId;
    private String empId;
    private String empName;
    private String address;
    private String recepientCode;
    private Date createDate;
    private String createUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVulHistoryEmailId() {
        return vulHistoryEmailId;
    }

    public void setVulHistoryEmailId(Long vulHistoryEmailId) {
        this.vulHistoryEmailId = vulHistoryEmailId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecepientCode() {
        return recepientCode;
    }

    public void setRecepientCode(String recepientCode) {
        this.recepientCode = recepientCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

}
