/*
 * Sends an openid together with a mobile number and password to the user API's wxBand call, then
 * posts the resulting ApiResponseEntity<UserEntity> to callback through mMainThread. The typed
 * response carries a UserEntity, but nothing from it is stored through SharedUtil here.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class WxBindInteractor extends AbsInteractor {
    private String openid;
    private String mobile;
    private String password;

    public WxBindInteractor(String openid, String mobile, String password, Intetactor.Callback callback) {
        super(callback);
        this.openid = openid;
        this.mobile = mobile;
        this.password = password;

    }


    @Override
    public void run() {

        final ApiResponseEntity<UserEntity> apiResponseEntity = getApiManager().getUserApi().wxBand(openid, mobile, password);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(WxBindInteractor.this, apiResponseEntity);
            }
        });
    }
}
