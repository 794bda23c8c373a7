/*
 * Loads shop management data for the stored user and delivers it to callback.onComplete through
 * mMainThread. When SharedUtil yields the -1 fallback id, it delivers null without making a
 * request.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountShopManageEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class MyAccountShopManageInteractor extends AbsInteractor {
    public MyAccountShopManageInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        // Read at run time, so a user id stored after construction is still seen; -1 is the
        // default passed to getInt.
        int userId= SharedUtil.getInt("userId",-1);

        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyAccountShopManageInteractor.this,null);
                }
            });
        } else {
            // Final so the anonymous Runnable can capture the response. The interactor itself is
            // passed as the first argument so that a shared callback can tell which request
            // finished.
            final ApiResponseEntity<MyAccountShopManageEntity> apiResponseEntity = getApiManager().getMyAccountApi().shopManage(userId);

                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(MyAccountShopManageInteractor.this, apiResponseEntity);
                    }
                });
        }
    }
}
