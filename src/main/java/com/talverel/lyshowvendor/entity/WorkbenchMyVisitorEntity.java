/*
 * Holds visitor statistics: a total and a list of per-day entries, each a day label and a count.
 * The total does not come from the list; in the sample the visitorNum values add up to 17
 * (1+5+4+1+5+1) while total is 220. The entries are kept in the order the server sent them, which
 * in the sample is not sorted by date.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

public class WorkbenchMyVisitorEntity {

    /**
     * total : 220
     * visitorArray : [{"daily":"04-25","visitorNum":0},{"daily":"04-29","visitorNum":1},{"daily":"04-24","visitorNum":0},{"daily":"04-28","visitorNum":5},{"daily":"04-23","visitorNum":0},{"daily":"04-27","visitorNum":0},{"daily":"04-22","visitorNum":0},{"daily":"04-26","visitorNum":4},{"daily":"04-21","visitorNum":0},{"daily":"04-20","visitorNum":0},{"daily":"04-16","visitorNum":1},{"daily":"04-15","visitorNum":0},{"daily":"04-19","visitorNum":0},{"daily":"04-18","visitorNum":5},{"daily":"04-17","visitorNum":1}]
     */

    //更多访问
    int total;
    //30天访客
    List<VisitorEntity> visitorArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VisitorEntity> getVisitorArray() {
        return visitorArray;
    }

    public void setVisitorArray(List<VisitorEntity> visitorArray) {
        this.visitorArray = visitorArray;
    }

    /**
     * One day's count. The fields have package access, as in the outer class, so code in this
     * package can read them directly.
     */
    public static class VisitorEntity {
        /**
         * daily : 04-25
         * visitorNum : 0
         */

        String daily; //模式04-25
        /**
         * A missing visitorNum reads as 0, the same as a day with no visitors.
         */
        int visitorNum;

        public String getDaily() {
            return daily;
        }

        public void setDaily(String daily) {
            this.daily = daily;
        }

        public int getVisitorNum() {
            return visitorNum;
        }

        public void setVisitorNum(int visitorNum) {
            this.visitorNum = visitorNum;
        }
    }
}
