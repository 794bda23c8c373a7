/*
 * Holds the account header: a logo string, brand name, province and city. Each has a plain getter
 * and setter, there are no checks, and each is null until set.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 我的账户
 */
public class MyAccountAccountEntity {

    private String logo;
    private String brandName;
    private String province;
    private String city;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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
