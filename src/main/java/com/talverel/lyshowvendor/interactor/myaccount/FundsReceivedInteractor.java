/*
 * Requests one page of received funds, with page and rows chosen at construction, and delivers the
 * response to callback.onComplete posted to mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FundsReceivedInteractor extends AbsInteractor {
    int page;
    int rows;

    public FundsReceivedInteractor(int page, int rows, Intetactor.Callback callback) {
        super(callback);
        this.page = page;
        this.rows = rows;
    }

    @Override
    public void run() {
        // page and rows go to fundsReceived as given. No user id is read, so the call is made
        // whatever SharedUtil holds.
        final ApiResponseEntity<MyAccountFundsReceivedEntity> apiResponseEntity = getApiManager().getMyAccountApi().fundsReceived(page, rows);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FundsReceivedInteractor.this, apiResponseEntity);
            }
        });
    }
}
