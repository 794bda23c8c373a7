package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

/**
 * 我的账户 - 资金管理 视图抽象类
 */
public interface MyAccountMoneyManagerView extends LoadDataView {
    /**
     * 设置账户余额
     * @param balance
     */
    void setBalance(double balance);
    /**
     * 设置累计收入
     * @param amountIncome
     */
    void setAmountIncome(double amountIncome);
    /**
     * 设置待收款
     * @param collectMoney
     */
    void setCollectMoney(double collectMoney);
    /**
     * 设置今日收入
     * @param incomeToday
     */
    void setIncomeToday(double incomeToday);
    /**
     * 设置资金明细
     */
    void setOrderAmount(List<MyAccountFundOrderAmountEntity.OrderAmountArrayBean> orderAmounts);
}
