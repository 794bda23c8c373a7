/*
 * Deletes one customer by customerId on the shared worker thread and posts the API response to the
 * callback on the main thread. It reads no saved userId, so there is no null branch here.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 删除客户交互器
 */
public class DelectCustomerInteractor extends AbsInteractor {

    private int customerId;    //客户ID

    public DelectCustomerInteractor(int customerId, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
    }

    @Override
    public void run() {
        // The call is synchronous, so onComplete runs only after the delete has returned.
        final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().deleteCustomer(customerId);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(DelectCustomerInteractor.this, apiResponseEntity);
            }
        });
    }
}
