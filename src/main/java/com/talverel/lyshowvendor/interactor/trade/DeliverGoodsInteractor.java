/*
 * Records a shipment for one object id through the trade API, sending the deliverer name and
 * express number, and returns the untyped response to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class DeliverGoodsInteractor extends AbsInteractor {
    int objectid;
    /**
     * Sent as the second argument of deliverGoods, before expressno; swapping the two fields would
     * send each value in the other's place.
     */
    String deliverName;
    String expressno;


    public DeliverGoodsInteractor(int objectid, String deliverName, String expressno, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
        this.deliverName = deliverName;
        this.expressno = expressno;
    }

    @Override
    public void run() {
        // Arguments go in the order objectid, deliverName, expressno, matching the constructor.
        final ApiResponseEntity apiResponseEntity = getApiManager().getTradeApi().deliverGoods(objectid, deliverName, expressno);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(DeliverGoodsInteractor.this, apiResponseEntity);
            }
        });
    }
}
