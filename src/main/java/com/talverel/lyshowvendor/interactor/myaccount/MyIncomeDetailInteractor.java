/*
 * Fetches the income detail for one fund id from the my-account API and hands the typed response
 * to the callback; the id is fixed by the constructor and read only when run() makes the request.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountMyIncomeDetailEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 我的收益明细交互器
 */
public class MyIncomeDetailInteractor extends AbsInteractor {
    int fundid;

    public MyIncomeDetailInteractor(int fundid, Intetactor.Callback callback) {
        super(callback);
        this.fundid = fundid;
    }

    @Override
    public void run() {
        final ApiResponseEntity<MyAccountMyIncomeDetailEntity> apiResponseEntity = getApiManager().getMyAccountApi().myIncomeDetail(fundid);
        // The callback is posted to mMainThread instead of being called inline, and it gets this
        // interactor as well as the response so one shared callback can tell which request
        // finished.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(MyIncomeDetailInteractor.this, apiResponseEntity);
            }
        });
    }
}
