/*
 * Carries the headimgurl string returned for an uploaded file, through a single getter and setter
 * pair.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 上传文件结果
 */
public class CustomerFileUploadResultEntity {

    /**
     * headimgurl : $fileName
     */

    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
