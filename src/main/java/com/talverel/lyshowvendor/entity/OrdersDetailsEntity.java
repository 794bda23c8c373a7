/*
 * Holds one order in full: the buyer's name, phone, address and remark, the creation time, a
 * status code, the sale amount and freight style, and a list of goods items. Each goods item
 * carries a photo, SKU code, title, amount, quantity and a list of colour/size lines with a count
 * each. All three classes are plain beans with no checks, so lists and strings stay null until
 * set.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 订单详情
 */
public class OrdersDetailsEntity {

    /**
     * Stays null when never set, so code that iterates it needs its own null check.
     */
    private List<ShopArrayBean> shopArray;
    /**
     * objectid is the order's int id and is 0 when unset.
     */
    private int objectid;
    private String name;
    private String address;
    /**
     * createtime is kept as unparsed text.
     */
    private String createtime;
    private String buyerremark;
    private String phonenumber;
    /**
     * status is a raw int code, and no values are named in this class.
     */
    private int status;
    /**
     * sellamount is a double, and nothing here checks it against the goods amounts. Two items at
     * 50.0 each may still carry any sellamount.
     */
    private double sellamount;
    /**
     * freightStyle is free text, not a code.
     */
    private String freightStyle;

    public List<ShopArrayBean> getShopArray() {
        return shopArray;
    }

    public void setShopArray(List<ShopArrayBean> shopArray) {
        this.shopArray = shopArray;
    }

    public int getObjectid() {
        return objectid;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBuyerremark() {
        return buyerremark;
    }

    public void setBuyerremark(String buyerremark) {
        this.buyerremark = buyerremark;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSellamount() {
        return sellamount;
    }

    public void setSellamount(double sellamount) {
        this.sellamount = sellamount;
    }

    public String getFreightStyle() {
        return freightStyle;
    }

    public void setFreightStyle(String freightStyle) {
        this.freightStyle = freightStyle;
    }

    /**
     * One goods item of the order.
     */
    public static class ShopArrayBean {

        private String photo;
        /**
         * skucode is plain text with no format check.
         */
        private String skucode;
        private String title;
        /**
         * amount is a double and is not derived from quantity or from the detail lines.
         */
        private double amount;
        /**
         * quantity is stored apart from the detail lines, and nothing checks that it equals the
         * sum of their shopAmount values. Quantity 5 with lines of 2 and 2 stays as given.
         */
        private int quantity;
        /**
         * Must not be null: the adapter calls size() on it.
         */
        private List<ShopDetailsArrayBean> shopDetailsArray;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSkucode() {
            return skucode;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<ShopDetailsArrayBean> getShopDetailsArray() {
            return shopDetailsArray;
        }

        public void setShopDetailsArray(List<ShopDetailsArrayBean> shopDetailsArray) {
            this.shopDetailsArray = shopDetailsArray;
        }

        /**
         * One colour/size line of a goods item.
         */
        public static class ShopDetailsArrayBean {

            private String color;
            private String size;
            /**
             * shopAmount is an int count for one colour/size pair, while amount on the parent row
             * is a double.
             */
            private int shopAmount;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public int getShopAmount() {
                return shopAmount;
            }

            public void setShopAmount(int shopAmount) {
                this.shopAmount = shopAmount;
            }
        }
    }
}
