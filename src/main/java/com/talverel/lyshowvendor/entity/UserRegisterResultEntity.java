package com.talverel.lyshowvendor.entity;

/**
 * 注册结果
 *
 * No field is read by the app.
 */
public class UserRegisterResultEntity {
}
