/*
 * Holds an order summary: its int id, a name, the sale amount as a double and an address. It is a
 * plain bean with no checks, so the strings stay null and the numbers stay 0 until set.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 订单简要信息
 */
public class SimpleOrdersMessageEntity {

    private int objectid;
    private String name;
    private double sellamount;
    private String address;

    public int getObjectid() {
        return objectid;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSellamount() {
        return sellamount;
    }

    public void setSellamount(double sellamount) {
        this.sellamount = sellamount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
