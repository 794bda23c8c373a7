/*
 * Requests a password-reset verification code for a mobile number. run passes mobile to the user
 * API and posts the ApiResponseEntity to callback through mMainThread. No stored user id is read,
 * and the response is handed over unchecked, so the callback decides whether the request
 * succeeded.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FindPasswordVcodeInteractor extends AbsInteractor {
    private String mobile;

    public FindPasswordVcodeInteractor(String mobile, Intetactor.Callback callback) {
        super(callback);
        this.mobile = mobile;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().findPasswordVcode(mobile);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FindPasswordVcodeInteractor.this, apiResponseEntity);
            }
        });
    }
}
