/*
 * Holds four money amounts for the fund view as doubles: balance, total income, collected money
 * and today's income. Parsed values lose trailing zeros; the sample's 2069.90 becomes 2069.9, so
 * any display that needs two decimals must format the value itself.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 资金管理
 */
public class MyAccountFundManagementEntity {

    /**
     * balance : 355532.33
     * amountIncome : 2069.90
     * collectMoney : 65000.0
     * incomeToday : 706.30
     */

    private double balance;
    private double amountIncome;
    private double collectMoney;
    private double incomeToday;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getAmountIncome() {
        return amountIncome;
    }

    public void setAmountIncome(double amountIncome) {
        this.amountIncome = amountIncome;
    }

    public double getCollectMoney() {
        return collectMoney;
    }

    public void setCollectMoney(double collectMoney) {
        this.collectMoney = collectMoney;
    }

    public double getIncomeToday() {
        return incomeToday;
    }

    public void setIncomeToday(double incomeToday) {
        this.incomeToday = incomeToday;
    }
}
