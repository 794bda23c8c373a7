/*
 * Setters through which a presenter fills the expenditure-detail screen with amount, time and time
 * description, bank number, status, object number and remark, alongside the loading behaviour
 * inherited from LoadDataView.
 */
package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

/**
 * 我的账户 - 支出详情 视图抽象类
 */
public interface MyAccountExpenditureDetailView extends LoadDataView {
    void setMoney(double money);
    void setTime(String time);
    void setTimeDescribe(String timeDescribe);
    void setBankNo(String bankNo);
    void setSituation(String situation);
    void setObjectNo(String objectNo);
    void setRemark(String remark);
}
