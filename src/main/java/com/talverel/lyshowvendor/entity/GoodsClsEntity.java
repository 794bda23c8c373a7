/*
 * Holds one goods category as an int id and a display name. The field names ClsId and Name are
 * capitalized to match the response keys, while the getters and setters keep the usual getClsId
 * and getName form.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 商品类别
 */
public class GoodsClsEntity {

    /**
     * ClsId : 19
     * Name : H01-夏季活动
     */

    private int ClsId;
    private String Name;

    public int getClsId() {
        return ClsId;
    }

    public void setClsId(int ClsId) {
        this.ClsId = ClsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
