package com.talverel.lyshowvendor.entity;

/**
 * 买家资料
 *
 * No field is read by the app.
 */
public class BuyerMaterialEntity {
}
