/*
 * Loads buyer material data for one object id from the trade API and returns the typed response to
 * the callback, posted through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BuyerMaterialEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 查看买家用料交互器
 */
public class BuyerMaterialInteractor extends AbsInteractor {
    /**
     * Object id set only by the constructor and passed straight to buyerMaterial.
     */
    int objectid;

    public BuyerMaterialInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity<BuyerMaterialEntity> apiResponseEntity = getApiManager().getTradeApi().buyerMaterial(objectid);
        // The callback receives this interactor together with the response, so one callback can
        // serve several requests.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(BuyerMaterialInteractor.this, apiResponseEntity);
            }
        });
    }

}
