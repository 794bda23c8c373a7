/*
 * Holds the signed-in user: mobile, a type code, a token, last login time, user id and apply
 * status. It is a plain bean with no checks.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 登录用户信息
 */
public class UserEntity {

    private String mobile;
    /**
     * Only type 2 marks the user as logged in (SaveUserInfoInteractor).
     */
    private int type;
    /**
     * userToken stays null until set, and no format is enforced here.
     */
    private String userToken;
    private String lastLoginTime;
    /**
     * userId is 0 when unset.
     */
    private int userId;
    /**
     * applyStatus is a raw int code, 0 when unset, and no values are named in this class.
     */
    private int applyStatus;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }
}
