/*
 * Sends a withdrawal request for one amount through the my-account API and posts the untyped
 * response to the callback on mMainThread, passing this interactor along with it.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class WithdrawMoneyApplyInteractor extends AbsInteractor {

    /**
     * Amount to withdraw, set once by the constructor and handed to withdrawMoneyApply unchanged
     * as a double.
     */
    private double withdrawMoney;

    public WithdrawMoneyApplyInteractor(double withdrawMoney, Intetactor.Callback callback) {
        super(callback);
        this.withdrawMoney = withdrawMoney;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().withdrawMoneyApply(withdrawMoney);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // The interactor is passed with the response so a callback shared by several
                // interactors can match this result.
                callback.onComplete(WithdrawMoneyApplyInteractor.this, apiResponseEntity);
            }
        });
    }
}
