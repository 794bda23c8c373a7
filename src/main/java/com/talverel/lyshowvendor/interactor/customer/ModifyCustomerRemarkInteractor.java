/*
 * Replaces one customer's remark, by customerId, on the worker thread and posts the response to
 * the callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 修改客户备注交互器
 */
public class ModifyCustomerRemarkInteractor extends AbsInteractor {

    private int customerId;    //客户ID
    /**
     * Sent as given. An empty string is passed on unchanged.
     */
    private String remark;     //新备注

    public ModifyCustomerRemarkInteractor(int customerId, String remark, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
        this.remark = remark;
    }

    @Override
    public void run() {
        // No saved userId is needed: the customer id alone addresses the record.
        final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().modifyRemark(customerId, remark);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(ModifyCustomerRemarkInteractor.this, apiResponseEntity);
            }
        });
    }
}
