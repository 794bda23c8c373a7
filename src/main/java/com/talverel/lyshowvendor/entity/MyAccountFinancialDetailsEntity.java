/*
 * Holds one page of fund movements: a total count beside the list, and for each row a money
 * string, a balance, an id, a type code, a time and a name. Both are plain beans with no checks.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 财务明细
 */
public class MyAccountFinancialDetailsEntity {

    /**
     * Nothing ties total to fundArray.size(), so the two can differ.
     */
    private int total;
    private List<FundArrayBean> fundArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FundArrayBean> getFundArray() {
        return fundArray;
    }

    public void setFundArray(List<FundArrayBean> fundArray) {
        this.fundArray = fundArray;
    }

    /**
     * One fund row.
     */
    public static class FundArrayBean {

        /**
         * Shown as is.
         */
        private String money;
        /**
         * balance is a double while money on the same row is a String, so the two can't be added
         * or compared without parsing money first.
         */
        private double balance;
        private int fundid;
        /**
         * fundType is an int code with no values named in this class. 0 is also what an unset
         * field holds.
         */
        private int fundType;
        private String time;
        private String name;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getFundid() {
            return fundid;
        }

        public void setFundid(int fundid) {
            this.fundid = fundid;
        }

        public int getFundType() {
            return fundType;
        }

        public void setFundType(int fundType) {
            this.fundType = fundType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
