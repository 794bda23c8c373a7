/*
 * Presenter contract for the customer list, adding onRefresh to the base Presenter lifecycle.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

/**
 * 客户列表显示的接口
 */
public interface ICustomerListPresenter extends Presenter {
    void onRefresh();
}
