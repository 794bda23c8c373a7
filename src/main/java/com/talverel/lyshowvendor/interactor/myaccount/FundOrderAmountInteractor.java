/*
 * Fetches order amount figures for the given day value and hands the response to
 * callback.onComplete through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FundOrderAmountInteractor extends AbsInteractor {

    /**
     * Passed unchanged to fundOrderAmount; this class puts no limit on its range.
     */
    private int day;

    public FundOrderAmountInteractor(int day, Intetactor.Callback callback) {
        super(callback);
        this.day = day;

    }

    @Override
    public void run() {
        // Final so the anonymous Runnable can capture it. Besides the callback, it is the only
        // state the Runnable reads.
        final ApiResponseEntity<MyAccountFundOrderAmountEntity> apiResponseEntity = getApiManager().getMyAccountApi().fundOrderAmount(day);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FundOrderAmountInteractor.this, apiResponseEntity);
            }
        });
    }
}
