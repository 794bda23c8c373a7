/*
 * Asks the trade API to change an order's price for one object id and reports the untyped response
 * to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class ChangeOrdersPriceInteractor extends AbsInteractor {
    int objectid;
    /**
     * Kept as a String and sent unchanged, so the caller decides its format.
     */
    String price;

    public ChangeOrdersPriceInteractor(int objectid, String price, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
        this.price = price;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getTradeApi().changeOrdersPrice(objectid, price);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // This interactor is passed with the response so a shared callback can tell which
                // request finished.
                callback.onComplete(ChangeOrdersPriceInteractor.this, apiResponseEntity);
            }
        });
    }
}
