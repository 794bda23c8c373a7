/*
 * Renames the shop of the stored user through shopManageModifyShopName and reports the outcome to
 * callback.onComplete via mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class ModifyShopNameInteractor extends AbsInteractor {
    private String shopName;

    public ModifyShopNameInteractor(String shopName, Intetactor.Callback callback) {
        super(callback);
        this.shopName = shopName;
    }

    @Override
    public void run() {
        // The id is read from SharedUtil with -1 as the fallback. On -1 the callback gets null and
        // no request is sent, so callers must handle a null entity before reading it.
        int userId= SharedUtil.getInt("userId",-1);

        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyShopNameInteractor.this,null);
                }
            });
        } else {
            // Final so the anonymous Runnable can capture it.
            final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().shopManageModifyShopName(userId, shopName);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ModifyShopNameInteractor.this, apiResponseEntity);
                }
            });
        }

    }
}
