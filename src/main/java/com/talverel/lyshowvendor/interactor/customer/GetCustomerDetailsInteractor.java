/*
 * Loads the details of one customer by customerId on the worker thread and posts the typed
 * response to the callback on the main looper.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 获取客户详情交互器
 */
public class GetCustomerDetailsInteractor extends AbsInteractor {

    /**
     * Sent unchanged; no check is made for an invalid or negative id.
     */
    private int customerId;    //客户ID

    public GetCustomerDetailsInteractor(int customerId, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
    }

    @Override
    public void run() {
        // The response is typed CustomerDetailsEntity. The raw callback receives it as Object, so
        // callers cast it back.
        final ApiResponseEntity<CustomerDetailsEntity> apiResponseEntity = getApiManager().getCustomersApi().customerInformation(customerId);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetCustomerDetailsInteractor.this, apiResponseEntity);
            }
        });
    }
}
