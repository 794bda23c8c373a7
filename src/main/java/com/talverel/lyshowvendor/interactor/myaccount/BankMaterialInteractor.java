/*
 * Loads the bank details for the stored user. The user id comes from SharedUtil. With no usable
 * id, the API is not called at all and the callback gets null; otherwise it gets the response of
 * bankMaterial.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountBankMaterialEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class BankMaterialInteractor extends AbsInteractor {
    public BankMaterialInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        int userId = SharedUtil.getInt("userId", -1);

        // -1 is the fallback given to getInt, so it stands for no stored id. Callers of this
        // interactor must accept a null entity in onComplete.
        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(BankMaterialInteractor.this, null);
                }
            });
        } else {
            final ApiResponseEntity<MyAccountBankMaterialEntity> apiResponseEntity = getApiManager().getMyAccountApi().bankMaterial(userId);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(BankMaterialInteractor.this, apiResponseEntity);
                }
            });
        }

    }
}
