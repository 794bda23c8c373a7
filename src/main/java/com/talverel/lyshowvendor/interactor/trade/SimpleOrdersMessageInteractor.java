/*
 * Fetches a short order message for one object id from the trade API and returns the typed
 * response to the callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class SimpleOrdersMessageInteractor extends AbsInteractor {
    /**
     * Object id set only by the constructor and passed straight to simpleOrdersMessage.
     */
    int objectid;

    public SimpleOrdersMessageInteractor(int objectid, Intetactor.Callback callback) {
        super(callback);
        this.objectid = objectid;
    }

    @Override
    public void run() {
        final ApiResponseEntity<SimpleOrdersMessageEntity> apiResponseEntity = getApiManager().getTradeApi().simpleOrdersMessage(objectid);
        // The callback is posted rather than called inline and receives this interactor with the
        // response, so a shared callback can tell this result apart.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(SimpleOrdersMessageInteractor.this, apiResponseEntity);
            }
        });
    }
}
