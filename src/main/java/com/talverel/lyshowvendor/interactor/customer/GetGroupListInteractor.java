/*
 * Loads the merchant's list of customer group names. run() takes the userId saved in SharedUtil,
 * calls groupsList when it is set, and posts the typed response to the callback on the main
 * thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 获取客户分组名称列表交互器
 */
public class GetGroupListInteractor extends AbsInteractor {

    /**
     * Takes nothing but the callback. The user is chosen when run() executes, not when the object
     * is built.
     */
    public GetGroupListInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        // -1 is the fallback when no userId is saved.
        int userId = SharedUtil.getInt("userId", -1);
        // Without a saved userId no request is sent and the callback gets null.
        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(GetGroupListInteractor.this, null);
                }
            });
        } else {
            // Runs only with a real userId. The GroupListEntity response is handed on unchanged,
            // even if it reports a server error.
            final ApiResponseEntity<GroupListEntity> apiResponseEntity = getApiManager().getCustomersApi().groupsList(userId);
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(GetGroupListInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
