package com.talverel.lyshowvendor.modules.workbench;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

/**
 * 工作台-关注我的 Presenter 接口
 */
public interface IWorkbenchFollowMePresenter extends Presenter {

    /**
     * Loads the next page and appends it.
     */
    void loadMore();

    /**
     * Loads page 1 again and replaces the list.
     */
    void refresh();
}
