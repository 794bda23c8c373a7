/*
 * Sends an openid to the user API's wxLogin and posts the resulting ApiResponseEntity<UserEntity>
 * to callback through mMainThread. No stored user id is read, and the returned user is not saved
 * to SharedUtil here.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class WxLoginInteractor extends AbsInteractor {

    private String openid;

    public WxLoginInteractor(String openid, Intetactor.Callback callback) {
        super(callback);
        this.openid = openid;
    }


    @Override
    public void run() {

        final ApiResponseEntity<UserEntity> apiResponseEntity = getApiManager().getUserApi().wxLogin(openid);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(WxLoginInteractor.this, apiResponseEntity);
            }
        });
    }
}
