/*
 * Fetches delivery messages for one object id from the trade API as a logistics entity and hands
 * the response to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.LogisticsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class OrdersDeliverMsgInteractor extends AbsInteractor {
    /**
     * Object id set only by the constructor and passed straight to ordersDeliverMsg.
     */
    int objectid;
    public OrdersDeliverMsgInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity<LogisticsEntity> apiResponseEntity = getApiManager().getTradeApi().ordersDeliverMsg(objectid);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // This interactor is passed with the response so a shared callback can tell which
                // request finished.
                callback.onComplete(OrdersDeliverMsgInteractor.this, apiResponseEntity);
            }
        });
    }
}
