/*
 * Resets a password by mobile number and verification code. run sends mobile, the new password and
 * vcode to the user API and posts the ApiResponseEntity to callback through mMainThread. Unlike
 * the interactors that check "userId", this one needs no stored user id.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class FindPasswordInteractor extends AbsInteractor {
    String mobile;
    String password;
    String vcode;

    public FindPasswordInteractor(String mobile, String password, String vcode, Intetactor.Callback callback) {
        super(callback);
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().findPassword(mobile, password, vcode);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(FindPasswordInteractor.this, apiResponseEntity);
            }
        });
    }
}
