/*
 * Sends a new name for the stored user via shopManageModifyName and posts the response to
 * callback.onComplete. If SharedUtil yields the -1 fallback, no request is made and null is
 * posted.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class ModifyNameInteractor extends AbsInteractor {
    /**
     * Package-private and non-final; run() sends whatever value this field holds when it executes.
     */
    String name;

    public ModifyNameInteractor(String name, Intetactor.Callback callback) {
        super(callback);

        this.name = name;
    }

    @Override
    public void run() {
        int userId= SharedUtil.getInt("userId",-1);

        // This branch posts null without calling the API.
        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyNameInteractor.this,null);

                }
            });
        } else {
            final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().shopManageModifyName(userId, name);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyNameInteractor.this,apiResponseEntity);
                }
            });
        }

    }
}
