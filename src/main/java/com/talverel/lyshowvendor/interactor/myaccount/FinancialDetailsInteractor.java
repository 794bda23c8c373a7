/*
 * Queries a page of financial records of a given type, bounded by a day count and a start and end
 * time, and reports the response through callback.onComplete posted to mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FinancialDetailsInteractor extends AbsInteractor {
    int financialType;
    int page;
    int rows;
    int days;
    String startTime;
    String endTime;

    public FinancialDetailsInteractor(int financialType, int page, int rows, int days, String startTime, String endTime, Intetactor.Callback callback) {
        super(callback);
        this.financialType = financialType;
        this.page = page;
        this.rows = rows;
        this.days = days;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // All six values go to financialDetails in the same order the constructor took them. The
        // day count and both time strings are forwarded unchanged, so a null or empty time string
        // reaches the API as is.
        final ApiResponseEntity<MyAccountFinancialDetailsEntity> apiResponseEntity = getApiManager().getMyAccountApi().financialDetails(financialType, page, rows, days, startTime, endTime);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FinancialDetailsInteractor.this, apiResponseEntity);
            }
        });
    }
}
