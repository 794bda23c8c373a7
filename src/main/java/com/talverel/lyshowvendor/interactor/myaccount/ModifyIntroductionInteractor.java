/*
 * Sends a new shop introduction for the stored user and reports the outcome through
 * callback.onComplete on mMainThread. It passes null when SharedUtil has no user id.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class ModifyIntroductionInteractor extends AbsInteractor {
    private String introduction;

    public ModifyIntroductionInteractor(String introduction, Intetactor.Callback callback) {
        super(callback);
        this.introduction = introduction;
    }

    @Override
    public void run() {
        // Read on each run, not in the constructor, so the id stored at execution time is the one
        // used.
        int userId= SharedUtil.getInt("userId",-1);

        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyIntroductionInteractor.this,null);
                }
            });
        } else {
            // Raw ApiResponseEntity: no payload type is declared for this call.
            final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().shopManageModifyIntroduction(userId, introduction);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyIntroductionInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
