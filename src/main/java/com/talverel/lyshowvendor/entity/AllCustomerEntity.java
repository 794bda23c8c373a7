/*
 * Holds a flat customer list in which each row carries an id, a name, a phone, a headimgurl, a
 * province and city, and an index letter. Both classes are plain beans with one getter and setter
 * per field and no checks, so unset references stay null and the int id stays 0.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 所有客户
 */
public class AllCustomerEntity {

    /**
     * Null means no customers.
     */
    private List<CustomerInfoEntity> customerArray;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows in this object.
     */
    public List<CustomerInfoEntity> getCustomerArray() {
        return customerArray;
    }

    public void setCustomerArray(List<CustomerInfoEntity> customerArray) {
        this.customerArray = customerArray;
    }

    /**
     * One customer row.
     */
    public static class CustomerInfoEntity {

        /**
         * The id is 0 when never set. No equals or hashCode is defined, so two rows with the same
         * id are still different objects.
         */
        private int customerId;
        private String name;
        private String phone;
        private String headimgurl;
        /**
         * Index letter, or "#" for the tail. Must not be null: callers call equals/compareToIgnoreCase on it.
         */
        private String customerType;
        /**
         * Province and city are separate free strings. Nothing checks that the city lies in the
         * province.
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

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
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
