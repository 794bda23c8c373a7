/*
 * Loads each group of the given merchant together with its customers, on the worker thread, and
 * posts the response to the callback on the main looper.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 获取各分组及其客户交互器
 */
public class GetGroupsAllCustomerInteractor extends AbsInteractor {

    /**
     * Supplied by the caller, unlike the interactors that read the saved userId.
     */
    private int userId;    //商家用户ID

    public GetGroupsAllCustomerInteractor(int userId, Intetactor.Callback callback) {
        super(callback);
        this.userId = userId;
    }

    @Override
    public void run() {
        // CustomersApi declares this call raw; the data is AllGroupCustomerEntity.
        final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().getGroupsAllCustomer(userId);
        // The raw entity is passed through, so the callback must cast its data itself.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetGroupsAllCustomerInteractor.this, apiResponseEntity);
            }
        });
    }
}
