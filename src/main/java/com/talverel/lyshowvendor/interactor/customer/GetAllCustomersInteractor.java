/*
 * Fetches every customer of the given merchant on the worker thread and hands the typed response
 * to the callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 获取全部客户列表交互器
 */
public class GetAllCustomersInteractor extends AbsInteractor {

    /**
     * Passed in by the caller, not read from SharedUtil, so no -1 check is done here.
     */
    private int userId;    //商家用户ID

    public GetAllCustomersInteractor(int userId, Intetactor.Callback callback) {
        super(callback);
        this.userId = userId;
    }

    @Override
    public void run() {
        // The typed result reaches callers through the raw Callback field, so the callback must
        // cast its argument to this type.
        final ApiResponseEntity<AllCustomerEntity> apiResponseEntity = getApiManager().getCustomersApi().getAllCustomers(userId);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetAllCustomersInteractor.this, apiResponseEntity);
            }
        });
    }
}
