/*
 * Holds one expenditure record: object number, bank card number, amount, time, situation text,
 * remark and a status that picks the time label. It is a plain bean with no checks.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 支出详情
 */
public class MyAccountExpenditureDetailEntity {

    private String objectNo;
    private String bankNum;
    /**
     * money is a binary double, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double money;
    /**
     * time is unparsed text, and the moment it stands for depends on status.
     */
    private String time;
    private String situation;
    private String remark;
    /**
     * 0 申请时间, 1 支出时间, 2 操作时间 (the time label the screen shows).
     */
    private int status;

    public String getObjectNo() {
        return objectNo;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
