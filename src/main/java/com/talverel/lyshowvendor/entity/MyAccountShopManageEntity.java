/*
 * Holds the shop settings: logo, shop name, a name, introduction, province, city and area, street
 * address and WeChat binding status. It is a plain bean with getters and setters and no checks.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 店铺管理
 */
public class MyAccountShopManageEntity {

    private String logo;
    private String shopName;
    /**
     * shopName and name are separate strings, and nothing here keeps them in step.
     */
    private String name;
    private String introduction;
    private String province;
    private String city;
    private String area;
    /**
     * addr holds the street part that follows province, city and area.
     */
    private String addr;
    /**
     * 1 WeChat bound, 2 not bound.
     */
    private int wxBandStatus;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Returns the raw code. An unset field gives 0, which is neither of the two documented values.
     */
    public int getWxBandStatus() {
        return wxBandStatus;
    }

    public void setWxBandStatus(int wxBandStatus) {
        this.wxBandStatus = wxBandStatus;
    }
}
