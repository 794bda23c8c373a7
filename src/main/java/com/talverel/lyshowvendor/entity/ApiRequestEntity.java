/*
 * Holds the five string parts of a request: appkey, userToken, v, jsonString and sign. There is no
 * no-argument constructor, so each instance starts with all five values, and the setters can
 * replace any one of them later. The fields have package access, so classes in this package can
 * also read them without the getters.
 */
package com.talverel.lyshowvendor.entity;

public class ApiRequestEntity {

    String appkey;
    String userToken;
    String v;
    String jsonString;
    String sign;

    public ApiRequestEntity(String appkey, String userToken, String v, String jsonString, String sign) {
        this.appkey = appkey;
        this.userToken = userToken;
        this.v = v;
        this.jsonString = jsonString;
        this.sign = sign;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
