/*
 * Loads the account data of the stored user, with the id taken from SharedUtil. When the id is the
 * -1 fallback, the callback gets null without any request. Otherwise it gets the typed
 * MyAccountAccountEntity response from account(userId). Both cases are posted through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountAccountEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class MyAccountAccountInteractor extends AbsInteractor {
    public MyAccountAccountInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        int userId= SharedUtil.getInt("userId",-1);

        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyAccountAccountInteractor.this,null);
                }
            });
        } else {
            // The request runs inside run(), so it happens on whatever thread executes this
            // interactor; only the callback goes through mMainThread.post.
            final ApiResponseEntity<MyAccountAccountEntity> apiResponseEntity = getApiManager().getMyAccountApi().account(userId);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyAccountAccountInteractor.this, apiResponseEntity);
                }
            });
        }

    }
}
