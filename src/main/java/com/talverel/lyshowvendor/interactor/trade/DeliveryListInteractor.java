/*
 * Fetches the delivery list from the trade API, a call that takes no arguments, and posts the
 * typed response to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.DeliveryListEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class DeliveryListInteractor extends AbsInteractor {
    public DeliveryListInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        final ApiResponseEntity<DeliveryListEntity> apiResponseEntity = getApiManager().getTradeApi().deliveryList();
        // Declaring the response final lets this anonymous Runnable capture it; the callback also
        // receives this interactor.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(DeliveryListInteractor.this, apiResponseEntity);
            }
        });
    }
}
