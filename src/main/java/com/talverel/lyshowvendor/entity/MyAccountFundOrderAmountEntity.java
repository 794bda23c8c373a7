package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 订单金额走势
 */
public class MyAccountFundOrderAmountEntity {

    /**
     * Must not be null: the chart code calls size() on it.
     */
    private List<OrderAmountArrayBean> orderAmountArray;

    public List<OrderAmountArrayBean> getOrderAmountArray() {
        return orderAmountArray;
    }

    public void setOrderAmountArray(List<OrderAmountArrayBean> orderAmountArray) {
        this.orderAmountArray = orderAmountArray;
    }

    /**
     * One point of the order amount chart.
     */
    public static class OrderAmountArrayBean {

        private String time;
        private double amount;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
