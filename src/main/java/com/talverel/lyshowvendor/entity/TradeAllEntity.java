/*
 * Holds a page of trades: a total count, a shop status code and a list of TradeArrayBean rows.
 * Each row carries an amount, a status code, style and shop counts, an object id, and optional
 * name, phone number and photo. The meaning of the status codes is not defined in this class; they
 * pass through as raw ints.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 交易管理(所有)
 */
public class TradeAllEntity {

    /**
     * total : 2
     * shopStatus : 2
     * tradeArray : [{"goodsAmount":500,"status":2,"styleNum":2,"shopNum":1,"objectid":1361008357},{"goodsAmount":150,"status":2,"styleNum":1,"shopNum":1,"objectid":1360972221}]
     */

    private int total;
    /**
     * shopStatus is separate from each row's status; the sample shows 2 for both the listing and
     * its rows.
     */
    private int shopStatus;
    /**
     * goodsAmount : 500
     * status : 2
     * styleNum : 2
     * shopNum : 1
     * objectid : 1361008357
     */

    private List<TradeArrayBean> tradeArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public List<TradeArrayBean> getTradeArray() {
        return tradeArray;
    }

    public void setTradeArray(List<TradeArrayBean> tradeArray) {
        this.tradeArray = tradeArray;
    }

    /**
     * One trade row; fields missing from the response stay at their defaults, null for the strings
     * and 0 for the numbers.
     */
    public static class TradeArrayBean {
        /**
         * The amount is a double, so the sample's 500 reads back as 500.0.
         */
        private double goodsAmount;
        private int status;
        private int styleNum;
        private int shopNum;
        /**
         * name, phonenumber and photo do not appear in the sample rows and remain null when the
         * response leaves them out.
         */
        private String name;
        /**
         * The sample's objectid 1361008357 is below the int maximum of 2147483647, so it is kept
         * exactly.
         */
        private int objectid;
        private String phonenumber;
        private String photo;

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public int getStyleNum() {
            return styleNum;
        }

        public void setStyleNum(int styleNum) {
            this.styleNum = styleNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShopNum() {
            return shopNum;
        }

        public void setShopNum(int shopNum) {
            this.shopNum = shopNum;
        }

        public int getObjectid() {
            return objectid;
        }

        public void setObjectid(int objectid) {
            this.objectid = objectid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
