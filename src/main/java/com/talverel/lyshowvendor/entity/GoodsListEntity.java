/*
 * Holds one page of goods. total is a count carried beside the list. Each row carries an id,
 * photo, price, stock count, title, unit, user id and update time. Both classes are plain beans
 * with no checks, and the ints and the double are 0 when unset.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsListEntity {

    /**
     * Nothing ties total to goods.size(). A page of 10 rows can carry a total of 37.
     */
    private int total;
    private List<GoodsEntity> goods;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GoodsEntity> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsEntity> goods) {
        this.goods = goods;
    }

    /**
     * One goods row.
     */
    public static class GoodsEntity {

        /**
         * Passed on as an int extra ("goodsId").
         */
        private int id;
        /**
         * photo is a plain string that may be null until set.
         */
        private String photo;
        /**
         * Read back with getDoubleExtra, so it must stay double.
         */
        private double price;
        /**
         * Stock is a plain int, 0 when unset, and nothing here stops a negative value.
         */
        private int stockCount;
        private String title;
        private String unit;
        /**
         * userId is the owning user's int id and is 0 when unset.
         */
        private int userId;
        /**
         * updateTime is held as text with no parsing, so any check on its format is left to the
         * reader.
         */
        private String updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStockCount() {
            return stockCount;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
