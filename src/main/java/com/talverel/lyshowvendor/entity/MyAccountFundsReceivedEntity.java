/*
 * Holds a received-funds listing: a total count and a list of order entries, each with a date
 * text, an amount and an order id. The total is a separate field and is not computed from the
 * list; in the sample both happen to be 2.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 收款帐户
 */
public class MyAccountFundsReceivedEntity {


    /**
     * total : 2
     * ordersArray : [{"ordersTime":"2016年01月05日","money":"555","ordersId":1361234104},{"ordersTime":"2016年01月05日","money":"555","ordersId":1361234102}]
     */

    private int total;
    /**
     * ordersTime : 2016年01月05日
     * money : 555
     * ordersId : 1361234104
     */

    private List<OrdersArrayBean> ordersArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrdersArrayBean> getOrdersArray() {
        return ordersArray;
    }

    public void setOrdersArray(List<OrdersArrayBean> ordersArray) {
        this.ordersArray = ordersArray;
    }

    public static class OrdersArrayBean {
        private String ordersTime;
        /**
         * The amount is kept as text ("555" in the sample), so any arithmetic needs a parse first.
         */
        private String money;
        /**
         * Order ids are stored as int; the sample's 1361234104 fits under the int limit of
         * 2147483647.
         */
        private int ordersId;

        public String getOrdersTime() {
            return ordersTime;
        }

        public void setOrdersTime(String ordersTime) {
            this.ordersTime = ordersTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(int ordersId) {
            this.ordersId = ordersId;
        }
    }
}
