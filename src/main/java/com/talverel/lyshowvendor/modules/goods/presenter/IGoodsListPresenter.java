/*
 * Declares the goods list screen's actions: applying style and class filters, toggling the
 * update-time sort, refreshing, and loading the next page.
 */
package com.talverel.lyshowvendor.modules.goods.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface IGoodsListPresenter extends Presenter {

    void onLoadListData(String style, int updateTime, int cls);

    void onUpdateTimeSort();

    void onRefresh();

    void onLoadMore();

}
