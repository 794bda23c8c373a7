/*
 * Fetches the detail record of one expenditure, identified by fundid, and posts the response to
 * callback.onComplete through mMainThread. Unlike the shop interactors, it does not look up a
 * stored user id.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountExpenditureDetailEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class ExpenditureDetailInteractor extends AbsInteractor {
    int fundid;
    public ExpenditureDetailInteractor(int fundid, Intetactor.Callback callback) {
        super(callback);
        this.fundid = fundid;

    }

    @Override
    public void run() {
        // Final so the posted Runnable can capture the response.
        final ApiResponseEntity<MyAccountExpenditureDetailEntity> apiResponseEntity = getApiManager().getMyAccountApi().expenditureDetail(fundid);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(ExpenditureDetailInteractor.this, apiResponseEntity);
            }
        });
    }
}
