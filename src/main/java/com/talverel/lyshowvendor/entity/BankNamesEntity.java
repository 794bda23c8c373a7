/*
 * Holds the list of bank names under bankNameArray, the same key as in the response sample above.
 * The list stays null until it is set.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 银行名称列表
 */
public class BankNamesEntity {

    /**
     * bankNameArray : ["中国银行","招商银行","中国建设银行","中国农业银行","中国工商银行","中国光大银行","中信银行","中国邮政银行","中国人民银行","上海浦东发展银行","交通银行","兴业银行","华夏银行","平安银行","中国民生银行","广发银行","渤海银行","北京银行","上海银行","中国进出口银行","国家开发银行","农村商业银行"]
     */

    private List<String> bankNameArray;

    public List<String> getBankNameArray() {
        return bankNameArray;
    }

    public void setBankNameArray(List<String> bankNameArray) {
        this.bankNameArray = bankNameArray;
    }
}
