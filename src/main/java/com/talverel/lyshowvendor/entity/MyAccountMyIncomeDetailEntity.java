/*
 * Holds one income record: amount, object number, order id, payment type, time, situation and
 * remark. It is a plain bean with no checks.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 收入详情
 */
public class MyAccountMyIncomeDetailEntity {

    /**
     * A binary double, so a value such as 19.99 is stored only approximately.
     */
    private double money;
    private String objectNo;
    /**
     * orderId is 0 when unset, so 0 can't be told apart from a missing order.
     */
    private int orderId;
    private String payType;
    private String time;
    private String situation;
    private String remark;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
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
}
