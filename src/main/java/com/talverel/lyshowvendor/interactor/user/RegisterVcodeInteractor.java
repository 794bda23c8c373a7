/*
 * Requests a registration verification code for a mobile number. run calls the user API with
 * mobile and posts the returned ApiResponseEntity to callback through mMainThread. No stored user
 * id is read and the response is not inspected here, so the callback judges success or failure.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class RegisterVcodeInteractor extends AbsInteractor {
    private String mobile;

    public RegisterVcodeInteractor(String mobile, Intetactor.Callback callback) {
        super(callback);
        this.mobile = mobile;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().registerVcode(mobile);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(RegisterVcodeInteractor.this, apiResponseEntity);
            }
        });
    }
}
