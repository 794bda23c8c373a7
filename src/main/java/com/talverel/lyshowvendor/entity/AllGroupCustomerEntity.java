/*
 * Holds customers sorted into named groups. The outer list has one entry per group, with its name,
 * a count and its own customer list. Each customer carries an id, a name, a phone, a headimgurl
 * and a location. Every class is a plain bean with no checks, so references stay null until set.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 分组客户
 */
public class AllGroupCustomerEntity {

    /**
     * Stays null when never set, so code that iterates it needs its own null check.
     */
    private List<CustomerGroupArrayBean> customerGroupArray;

    public List<CustomerGroupArrayBean> getCustomerGroupArray() {
        return customerGroupArray;
    }

    public void setCustomerGroupArray(List<CustomerGroupArrayBean> customerGroupArray) {
        this.customerGroupArray = customerGroupArray;
    }

    /**
     * One group and its customers.
     */
    public static class CustomerGroupArrayBean {

        private String groupName;
        /**
         * groupNum is stored apart from customerArray, and nothing here keeps the two equal. A
         * count of 3 with a list of 2 stays exactly as given.
         */
        private int groupNum;
        /**
         * Must not be null: the adapter calls size() and get() on it.
         */
        private List<CustomerArrayBean> customerArray;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public List<CustomerArrayBean> getCustomerArray() {
            return customerArray;
        }

        public void setCustomerArray(List<CustomerArrayBean> customerArray) {
            this.customerArray = customerArray;
        }

        /**
         * One customer in a group.
         */
        public static class CustomerArrayBean {

            /**
             * Has the same fields as the flat customer row, minus the index letter. The two types
             * are unrelated, so a customer from one list can't be used where the other is expected
             * without copying its fields.
             */
            private int customerId;
            private String name;
            private String phone;
            private String headimgurl;
            /**
             * Province and city are free strings with no check between them.
             */
            private String province;
            private String city;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
