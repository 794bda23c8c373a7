/*
 * Holds one logistics record as four strings: express number, company, success flag and a display
 * time. Every value stays as text, so nothing here parses or checks the express number, the flag
 * or the time.
 */
package com.talverel.lyshowvendor.entity;

/**
 * 物流信息
 */
public class LogisticsEntity {

    /**
     * expressno : 3511783434453
     * logisticscompany : 顺丰快递
     * Success : false
     * logisticsTime : 04月12日 16:09
     */

    private String expressno;
    private String logisticscompany;
    /**
     * Success is a String even though the sample shows false, so callers compare text such as
     * "false" and not a boolean, and a missing key leaves it null.
     */
    private String Success;
    /**
     * The time arrives already formatted, such as month, day and hour:minute with no year, and is
     * shown as received.
     */
    private String logisticsTime;

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public String getLogisticscompany() {
        return logisticscompany;
    }

    public void setLogisticscompany(String logisticscompany) {
        this.logisticscompany = logisticscompany;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String Success) {
        this.Success = Success;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }
}
