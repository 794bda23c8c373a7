/*
 * Deletes a customer group for the merchant whose userId is saved. When the id is set, run() calls
 * deleteGroup on the worker thread and posts the result to the callback on the main looper.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 删除客户分组交互器
 */
public class DeleteCustomerGroupInteractor extends AbsInteractor {

    /**
     * The group is sent by its name, together with the saved userId, not by an id.
     */
    private String groupName;    //分组名称

    public DeleteCustomerGroupInteractor(String groupName, Intetactor.Callback callback) {
        super(callback);
        this.groupName = groupName;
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
                    callback.onComplete(DeleteCustomerGroupInteractor.this, null);
                }
            });
        } else {
            // Blocks until the server answers. The entity is final so that the Runnable posted
            // below can capture it.
            final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().deleteGroup(userId, groupName);
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(DeleteCustomerGroupInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
