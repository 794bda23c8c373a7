/*
 * Holds the server path returned after a business license upload, a relative path beginning with
 * "/".
 */
package com.talverel.lyshowvendor.entity;

/**
 * 上传营业执照
 */
public class UploadBusinesslicenseEntity {

    /**
     * businesslicense : /DebugUploadFiles/20160414/1460621977635.png
     */

    private String businesslicense;

    public String getBusinesslicense() {
        return businesslicense;
    }

    public void setBusinesslicense(String businesslicense) {
        this.businesslicense = businesslicense;
    }
}
