/*
 * Fetches the full details of one order by object id from the trade API and returns the typed
 * response to the callback, posted through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 查询订单详细交互器
 */
public class OrdersDetailsInteractor extends AbsInteractor {
    /**
     * Set once by the constructor and read only by run().
     */
    int objectid;

    public OrdersDetailsInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity<OrdersDetailsEntity> apiResponseEntity = getApiManager().getTradeApi().ordersDetails(objectid);
        // The callback is posted rather than called inline; it receives this interactor and the
        // response so one callback can serve several interactors.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(OrdersDetailsInteractor.this, apiResponseEntity);
            }
        });
    }
}
