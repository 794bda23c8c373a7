package com.talverel.lyshowvendor.entity;

/**
 * 店铺头像上传结果
 *
 * No field is read by the app; the screen redraws the logo from the local file.
 */
public class UploadPicResultEntity {
}
