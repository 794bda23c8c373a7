/*
 * Holds the server path returned after uploading the front of an ID card, a relative path
 * beginning with "/".
 */
package com.talverel.lyshowvendor.entity;

/**
 * 上传身份证正面
 */
public class UploadIdcardimgfrontEntity {

    /**
     * idcardimgfront : /DebugUploadFiles/20160414/1466221931635.png
     */

    private String idcardimgfront;

    public String getIdcardimgfront() {
        return idcardimgfront;
    }

    public void setIdcardimgfront(String idcardimgfront) {
        this.idcardimgfront = idcardimgfront;
    }
}
