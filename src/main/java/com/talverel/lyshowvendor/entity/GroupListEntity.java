/*
 * Holds only the groupArray list of names. The result and message keys in the sample are not
 * fields of this class, so they are not kept on the object.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

public class GroupListEntity {

    /**
     * result : 1
     * message : 获取成功
     * groupArray : ["人员","韵达快递","申通快递","龙邦快递","汇通速递","圆通速递","中通速递","中铁快运","百世汇通","宇鑫国际物流","UPS国际快递","顺丰快递"]
     */

    private List<String> groupArray;

    public List<String> getGroupArray() {
        return groupArray;
    }

    public void setGroupArray(List<String> groupArray) {
        this.groupArray = groupArray;
    }
}
