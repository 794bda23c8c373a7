/*
 * Registers a new account with mobile, password and vcode. run calls the user API's register and
 * posts the ApiResponseEntity<UserRegisterResultEntity> to callback through mMainThread. No stored
 * user id is needed and nothing is saved here, so the callback handles whatever registration
 * returns.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class UserRegisterInteractor extends AbsInteractor {
    String mobile;
    String password;
    String vcode;

    public UserRegisterInteractor(String mobile, String password, String vcode, Intetactor.Callback callback) {
        super(callback);
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }

    @Override
    public void run() {
        final ApiResponseEntity<UserRegisterResultEntity> apiResponseEntity = getApiManager().getUserApi().register(mobile, password, vcode);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(UserRegisterInteractor.this, apiResponseEntity);
            }
        });
    }
}
