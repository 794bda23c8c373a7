/*
 * Loads a paged list of received funds into MyAccountFundsReceivedView, ten rows per request. init
 * shows the loading indicator and fetches the first page. onRefresh restarts at page 1, and
 * onLoadMore asks for the current page. Each callback hides loading, then replaces the list for
 * page 1 or appends for later pages. On success it moves page to the one after the page requested.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.FundsReceivedInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountFundsReceivedView;

public class MyAccountFundsReceivedPresenter extends AbsPresenter<MyAccountFundsReceivedView> implements IMyAccountFundsReceivedPresenter {

    /**
     * Next page to request, starting at 1. Example: init loads page 1 and, on success, sets this
     * to 2. onLoadMore then requests page 2 and appends it. A failed response leaves the value
     * unchanged, so the next load-more asks for the same page again.
     */
    private int page = 1;
    private int rows = 10;

    public MyAccountFundsReceivedPresenter(MyAccountFundsReceivedView mView) {
        super(mView);
    }

    @Override
    public void init() {
        mView.showLoading();
        loadDatas();
    }

    private void loadDatas() {
        // The response is placed by the page it asked for, even if a refresh has changed page since.
        final int requested = page;
        FundsReceivedInteractor fundsReceivedInteractor = new FundsReceivedInteractor(page, rows, new Intetactor.Callback<ApiResponseEntity<MyAccountFundsReceivedEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountFundsReceivedEntity> response) {
                // Called for both outcomes, including loads started by refresh or load-more, which
                // never showed the indicator here.
                mView.hideLoading();
                if (response.getResult() == ConstantUtil.ResultCode.OK) {

                    if(requested > 1) {
                        mView.addFundsReceivedDatas(response.getData().getOrdersArray());
                    } else {
                        mView.setFundsReceivedDatas(response.getData().getOrdersArray());
                    }

                    // This advances only on success. A refresh resets it to 1, which makes its
                    // response replace the list.
                    page = requested + 1;
                } else {
                    mView.showMsg(response.getMessage());
                }

            }
        });
        fundsReceivedInteractor.execute();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        loadDatas();
    }

    @Override
    public void onLoadMore() {
        loadDatas();
    }
}
