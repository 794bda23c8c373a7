/*
 * Updates the shop address of the stored user from four strings given at construction. run() reads
 * the user id from SharedUtil. If it is the -1 fallback, the API is skipped and the callback gets
 * null; otherwise shopManageModifyAddr is called and its raw response is posted.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class ModifyAddrInteractor extends AbsInteractor {

    String province;
    String city;
    String area;
    String address;

    public ModifyAddrInteractor(String province, String city, String area, String address, Intetactor.Callback callback) {
        super(callback);
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;

    }

    @Override
    public void run() {
        int userId= SharedUtil.getInt("userId",-1);

        // Both branches post through mMainThread, so onComplete is delivered the same way whether
        // or not a request was made.
        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyAddrInteractor.this,null);
                }
            });
        } else {
            final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().shopManageModifyAddr(userId, province, city, area, address);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyAddrInteractor.this, apiResponseEntity);
                }
            });

        }

    }
}
