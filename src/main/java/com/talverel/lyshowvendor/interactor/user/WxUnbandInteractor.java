/*
 * Calls the user API's wxUnband with no arguments and posts the untyped ApiResponseEntity to
 * callback through mMainThread. No stored user id is read or checked here, so the request is sent
 * even when "userId" holds -1.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class WxUnbandInteractor extends AbsInteractor {


    public WxUnbandInteractor(Intetactor.Callback callback) {
        super(callback);
    }


    @Override
    public void run() {

        final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().wxUnband();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(WxUnbandInteractor.this, apiResponseEntity);
            }
        });
    }
}
