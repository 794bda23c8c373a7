/*
 * Fetches the withdrawal-money entity from the my-account API, a call that takes no arguments, and
 * delivers the typed response to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountWithdrawMoneyEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 提现金额交互器
 */
public class WithdrawMoneyInteractor extends AbsInteractor {
    public WithdrawMoneyInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        final ApiResponseEntity<MyAccountWithdrawMoneyEntity> apiResponseEntity = getApiManager().getMyAccountApi().withdrawMoney();
        // Delivery goes through mMainThread.post, not a direct call; the response is declared
        // final so the anonymous Runnable can capture it.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(WithdrawMoneyInteractor.this, apiResponseEntity);
            }
        });
    }
}
