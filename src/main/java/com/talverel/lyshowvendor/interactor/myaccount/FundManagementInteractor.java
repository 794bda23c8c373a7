/*
 * Fetches the fund management summary with no parameters and passes the response, typed as
 * MyAccountFundManagementEntity, to callback.onComplete via mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundManagementEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FundManagementInteractor extends AbsInteractor {
    public FundManagementInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        // No user id is read here, unlike the shop and account interactors, so this call runs even
        // when SharedUtil holds no id.
        final ApiResponseEntity<MyAccountFundManagementEntity> apiResponseEntity = getApiManager().getMyAccountApi().fundManagement();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FundManagementInteractor.this, apiResponseEntity);
            }
        });
    }
}
