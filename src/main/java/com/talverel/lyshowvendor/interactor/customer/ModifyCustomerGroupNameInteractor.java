/*
 * Renames a customer group for the merchant whose userId is saved. run() reads that id on the
 * worker thread, sends the old and new names when the id is set, and posts the response to the
 * callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 修改客户分组名称交互器
 */
public class ModifyCustomerGroupNameInteractor extends AbsInteractor {

    /**
     * Sent with the saved userId to pick out the group that is renamed.
     */
    private String oldGroupName;    //原分组名称
    private String newGroupName;    //新分组名称

    /**
     * Both names are stored without comparison, so a request is still sent when the old and new
     * names are equal.
     */
    public ModifyCustomerGroupNameInteractor(String oldGroupName, String newGroupName, Intetactor.Callback callback) {
        super(callback);
        this.oldGroupName = oldGroupName;
        this.newGroupName = newGroupName;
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
                    callback.onComplete(ModifyCustomerGroupNameInteractor.this, null);
                }
            });
        } else {
            // Sent as oldgroupName / newgroupName (CustomersApiImpl).
            final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().modifyGroupName(userId, oldGroupName, newGroupName);
            // Posted from the worker thread. onComplete runs later on the main looper, after run()
            // has already returned.
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyCustomerGroupNameInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
