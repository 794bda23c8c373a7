/*
 * Creates a customer group named groupName for the merchant whose userId is saved in SharedUtil.
 * run() reads that id on the worker thread, calls addNewGroup when it is set, and posts the
 * response to the callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 添加客户分组交互器
 */
public class AddCustomerGroupInteractor extends AbsInteractor {

    private String groupName;    //新分组名称

    /**
     * groupName is stored as given, with no check. An empty or null name is still sent.
     */
    public AddCustomerGroupInteractor(String groupName, Intetactor.Callback callback) {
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
                    callback.onComplete(AddCustomerGroupInteractor.this, null);
                }
            });
        } else {
            // Blocks the worker thread until the API returns. The result is final so the posted
            // Runnable can capture it.
            final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().addNewGroup(userId, groupName);
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(AddCustomerGroupInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
