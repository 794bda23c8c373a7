/*
 * Holds one customer's full profile: name, phone, group name, province, city and area, street
 * address, remark and headimgurl. Each is a String with a plain getter and setter and no checks,
 * so any of them may be null.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 客户详情
 */
public class CustomerDetailsEntity {

    private String name;
    private String phone;
    /**
     * The group is held by name only, with no id, so two groups that share a name can't be told
     * apart here.
     */
    private String groupName;
    private String province;
    private String city;
    /**
     * area is the third location level after province and city. address holds the rest as one free
     * string.
     */
    private String area;
    private String address;
    private String remark;
    private String headimgurl;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
