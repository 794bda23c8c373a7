/*
 * Holds the server path returned after uploading the back of an ID card, a relative path that
 * starts with "/".
 */
package com.talverel.lyshowvendor.entity;

/**
 * 上传身份证反面
 */
public class UploadIdcardimgbackEntity {

    /**
     * idcardimgback : /DebugUploadFiles/20160414/1460621956729.png
     */

    private String idcardimgback;

    public String getIdcardimgback() {
        return idcardimgback;
    }

    public void setIdcardimgback(String idcardimgback) {
        this.idcardimgback = idcardimgback;
    }
}
