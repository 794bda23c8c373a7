/*
 * Adds a customer for the signed-in user. The constructor keeps the nine form values. run() reads
 * the saved userId, makes the blocking customers API call and posts its response to the callback
 * through mMainThread, so the callback can update views on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 添加客户交互器
 */
public class AddCustomerInteractor extends AbsInteractor {

    private String name;          //客户名称
    private String phone;         //手机号
    private String remark;        //备注
    private String group;         //分组名称
    private String headimgurl;    //头像地址
    private String province;      //省
    private String city;          //市
    private String area;          //区
    private String address;       //详细地址

    /**
     * Values are stored as given, with no checks; null or empty ones reach the API call unchanged.
     */
    public AddCustomerInteractor(String name, String phone, String remark, String group, String headimgurl, String province, String city, String area, String address, Intetactor.Callback callback) {
        super(callback);
        this.name = name;
        this.phone = phone;
        this.remark = remark;
        this.group = group;
        this.headimgurl = headimgurl;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
    }

    @Override
    public void run() {
        // -1 is what SharedUtil returns when no userId is saved, and it is the value the check
        // below treats as signed out.
        int userId = SharedUtil.getInt("userId", -1);
        // Without a saved userId no request is sent and the callback gets null.
        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(AddCustomerInteractor.this, null);
                }
            });
        } else {
            // Order of CustomersApiImpl.addCustomer (its JSON keys), not the interface's names.
            final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().addCustomer(userId, name, phone, remark, group, headimgurl, province, city, area, address);
            // The response is final so the posted Runnable can capture it; the callback gets
            // whatever the API returned.
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(AddCustomerInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
