/*
 * Asks the trade API to delete the order for one object id and posts the untyped response, along
 * with this interactor, to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 删除订单交互器
 */
public class DeleteOrdersInteractor extends AbsInteractor {
    /**
     * Set once by the constructor and passed unchanged to deleteOrders.
     */
    int objectid;

    public DeleteOrdersInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getTradeApi().deleteOrders(objectid);
        // The result reaches the callback only through this posted Runnable, never by a direct
        // call from run().
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(DeleteOrdersInteractor.this, apiResponseEntity);
            }
        });
    }
}
