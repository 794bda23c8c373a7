/*
 * Updates a customer's province, city, area and detailed address in a single request on the worker
 * thread. The response is posted to the callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 修改客户省市区及详细地址交互器
 */
public class ModifyCustomerAddrInteractor extends AbsInteractor {

    private int customerId;     //客户ID
    private String province;    //省
    private String city;        //市
    private String area;        //区
    private String address;     //详细地址

    /**
     * All four address parts are stored as given. Null or empty values are passed on unchanged.
     */
    public ModifyCustomerAddrInteractor(int customerId, String province, String city, String area, String address, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
    }

    @Override
    public void run() {
        // All four parts go to the API together in one call, keyed only by customerId, with no
        // saved userId.
        final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().modifyAddr(customerId, province, city, area, address);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(ModifyCustomerAddrInteractor.this, apiResponseEntity);
            }
        });
    }
}
