package com.talverel.lyshowvendor.entity;

/**
 * 银行卡资料
 */
public class MyAccountBankMaterialEntity {

    /**
     * A bank code such as "CCB"; the screen picks the icon by it.
     */
    private String bankName;
    private String bankNum;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }
}
