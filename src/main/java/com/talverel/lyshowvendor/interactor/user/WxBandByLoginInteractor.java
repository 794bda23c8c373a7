/*
 * Calls the user API's wxBandByLogin with an openid and posts the untyped ApiResponseEntity to
 * callback through mMainThread. Unlike WxBindInteractor, it sends no mobile number or password,
 * only the openid.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class WxBandByLoginInteractor extends AbsInteractor {

    private String openid;

    public WxBandByLoginInteractor(String openid, Intetactor.Callback callback) {
        super(callback);
        this.openid = openid;
    }


    @Override
    public void run() {

        final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().wxBandByLogin(openid);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(WxBandByLoginInteractor.this, apiResponseEntity);
            }
        });
    }
}
