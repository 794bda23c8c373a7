/*
 * Presenter contract for the add-customer screen, with a single save action.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ICustomerAddPresenter extends Presenter {
    void savaCustemer();
}
