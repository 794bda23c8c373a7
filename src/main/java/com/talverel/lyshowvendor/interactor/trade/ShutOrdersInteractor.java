/*
 * Asks the trade API to close the order for one object id and posts the untyped response, together
 * with this interactor, to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 关闭订单交互器
 */
public class ShutOrdersInteractor extends AbsInteractor {
    /**
     * Set only by the constructor and passed unchanged to shutOrders.
     */
    int objectid;

    public ShutOrdersInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getTradeApi().shutOrders(objectid);
        // The response is declared final above so this anonymous Runnable can capture it.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(ShutOrdersInteractor.this, apiResponseEntity);
            }
        });
    }
}
