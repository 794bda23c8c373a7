/*
 * Holds a contact's name, mobile and address as private strings.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 联系人信息
 */
public class ContactEntity {
    private String name;
    private String mobile;
    private String address;
}
