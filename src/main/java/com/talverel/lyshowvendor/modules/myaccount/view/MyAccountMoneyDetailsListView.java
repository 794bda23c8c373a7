/*
 * Contract for the funds-detail list screen, which takes lists of MyAccountFinancialDetailsEntity
 * fund beans through a set method and an add method, alongside the loading behaviour inherited
 * from LoadDataView.
 */
package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

/**
 * 我的账户 - 资金明细 视图抽象类
 */
public interface MyAccountMoneyDetailsListView extends LoadDataView {
    void setMoneyDetailsDatas(List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray);
    void addMoneyDetailsDatas(List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray);
}
