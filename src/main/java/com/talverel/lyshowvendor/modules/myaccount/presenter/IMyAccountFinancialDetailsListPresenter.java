/*
 * Declares the refresh and load-more actions that a paged financial-details list presenter must
 * support.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface IMyAccountFinancialDetailsListPresenter extends Presenter{
    void onRefresh();
    void onLoadMore();
}
