/*
 * Contract for the funds-received list screen, which takes lists of MyAccountFundsReceivedEntity
 * order beans through a set method and an add method, alongside the loading behaviour inherited
 * from LoadDataView.
 */
package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

/**
 * 我的账户 - 收款记录 视图抽象类
 */
public interface MyAccountFundsReceivedView extends LoadDataView {
    void setFundsReceivedDatas(List<MyAccountFundsReceivedEntity.OrdersArrayBean> ordersArrays);
    void addFundsReceivedDatas(List<MyAccountFundsReceivedEntity.OrdersArrayBean> ordersArrays);
}
