/*
 * Holds the delivery method names as a list of strings under deliveryArray, the key used in the
 * response sample. The list is null until it is set.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 配送方式列表
 */
public class DeliveryListEntity {

    /**
     * deliveryArray : ["淘鑫","韵达快递","申通快递","龙邦快递","汇通速递","圆通速递","中通速递","中铁快运","百世汇通","宇鑫国际物流","UPS国际快递","顺丰快递"]
     */

    private List<String> deliveryArray;

    public List<String> getDeliveryArray() {
        return deliveryArray;
    }

    public void setDeliveryArray(List<String> deliveryArray) {
        this.deliveryArray = deliveryArray;
    }
}
