package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.FinancialDetailsInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountMoneyDetailsListView;
import com.talverel.lyshowvendor.utils.LogUtil;

import java.util.List;

public class MyAccountFinancialDetailsListPresenter extends AbsPresenter<MyAccountMoneyDetailsListView> implements IMyAccountFinancialDetailsListPresenter {
    public static final String TAG = "MyAccountFinancialDetailsListPresenter";
    /**
     * This is the next page to request. It starts at 1 and advances only after a successful
     * response, so a failed load asks for the same page again.
     */
    int page = 1;
    int rows = 10;
    /**
     * The constructor always assigns days, so the 999 default never survives.
     */
    int financialType, days = 999;
    String startTime = "";
    String endTime = "";

    public MyAccountFinancialDetailsListPresenter(int financialType, int days, String startTime, String endTime, MyAccountMoneyDetailsListView mView) {
        super(mView);
        this.days = days;
        this.financialType = financialType;

        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void init() {
        loadData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes this load's response replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        LogUtil.d(TAG, "days" + days + "startTime:" + startTime + "endTime:" + endTime);
        // A new interactor is built for each load, so it receives the page value current at call
        // time. Its response is placed by that same page, even if a refresh has changed page since.
        final int requested = page;
        FinancialDetailsInteractor financialDetailsInteractor = new FinancialDetailsInteractor(financialType, page, rows, days, startTime, endTime, new Intetactor.Callback<ApiResponseEntity<MyAccountFinancialDetailsEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountFinancialDetailsEntity> response) {
                if (response.getResult() == ConstantUtil.ResultCode.OK) {
                    List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray = response.getData().getFundArray();
                    // Page 1 replaces the list and any later page appends to it.
                    if (requested > 1) {
                        mView.addMoneyDetailsDatas(fundArray);
                    } else {
                        mView.setMoneyDetailsDatas(fundArray);
                    }
                    // This advances only on success. For example, after pages 1 and 2 have loaded,
                    // page is 3.
                    page = requested + 1;
                } else {
                    mView.showMsg(response.getMessage());
                }

            }
        });
        financialDetailsInteractor.execute();
    }

}
