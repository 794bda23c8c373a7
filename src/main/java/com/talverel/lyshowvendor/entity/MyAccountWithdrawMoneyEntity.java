package com.talverel.lyshowvendor.entity;

/**
 * 提现
 */
public class MyAccountWithdrawMoneyEntity {

    /**
     * A bank code such as "CCB"; the screen picks the icon by it.
     */
    private String bankName;
    private String bankNum;
    private double balance;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
