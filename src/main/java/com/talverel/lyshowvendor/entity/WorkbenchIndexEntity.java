/*
 * Holds the workbench front page in one object: unread message total, headimgurl and logo, name,
 * mobile, VIP label, type code and location, then counts for orders at each stage, subscribers and
 * visitors, the sales amount, shop name and introduction, and a brand id. It is a plain bean with
 * no checks. Strings stay null and numbers stay 0 until set, so an unset object yields zeros
 * rather than blanks.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 工作台首页
 */
public class WorkbenchIndexEntity {

    /**
     * An int count, 0 when unset.
     */
    private int notReadmessagesTotal;
    private String headimgurl;
    private String logo;
    private String name;
    private String mobile;
    /**
     * userVip is a String, not a flag or a number, so it can't be tested as true or false without
     * a rule for its text.
     */
    private String userVip;
    /**
     * type is a raw int code, and no values are named in this class.
     */
    private int type;
    private String province;
    private String city;
    /**
     * deliverCount, paysCount, receiptConut, subscribeCount and visitorCount are independent
     * counts, and nothing here sums or checks them.
     */
    private int deliverCount;
    private int paysCount;
    /**
     * The key is spelled receiptConut.
     */
    private int receiptConut;
    private int subscribeCount;
    private int visitorCount;
    /**
     * salesamount is a binary double, so a value such as 0.1 is kept only approximately.
     */
    private double salesamount;
    private String shopName;
    private String shopIntroduce;
    /**
     * brandId is 0 when unset.
     */
    private int brandId;

    public int getNotReadmessagesTotal() {
        return notReadmessagesTotal;
    }

    public void setNotReadmessagesTotal(int notReadmessagesTotal) {
        this.notReadmessagesTotal = notReadmessagesTotal;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getDeliverCount() {
        return deliverCount;
    }

    public void setDeliverCount(int deliverCount) {
        this.deliverCount = deliverCount;
    }

    public int getPaysCount() {
        return paysCount;
    }

    public void setPaysCount(int paysCount) {
        this.paysCount = paysCount;
    }

    /**
     * The getter and setter keep the field's spelling, so the property is named receiptConut as
     * well.
     */
    public int getReceiptConut() {
        return receiptConut;
    }

    public void setReceiptConut(int receiptConut) {
        this.receiptConut = receiptConut;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public double getSalesamount() {
        return salesamount;
    }

    public void setSalesamount(double salesamount) {
        this.salesamount = salesamount;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
}
