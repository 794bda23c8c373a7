/*
 * Fetches the list of bank names, which needs no user id, and delivers the response to
 * callback.onComplete through mMainThread with this interactor as the source.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BankNamesEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class BankNamesInteractor extends AbsInteractor {
    public BankNamesInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        // Declared final so the anonymous Runnable below can capture it.
        final ApiResponseEntity<BankNamesEntity> apiResponseEntity = getApiManager().getMyAccountApi().bankNames();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(BankNamesInteractor.this, apiResponseEntity);
            }
        });
    }
}
