/*
 * List actions driven by pull-to-refresh and load-more.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ITradeListPresenter extends Presenter {
    void onRefresh();

    void onLoadMore();
}
