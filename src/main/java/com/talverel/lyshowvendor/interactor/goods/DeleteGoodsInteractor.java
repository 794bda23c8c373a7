/*
 * Deletes one goods item by id through the goods API and passes the raw response to
 * callback.onComplete via mMainThread. The interactor itself is the first argument, so a receiver
 * shared by several requests can tell which one finished.
 */
package com.talverel.lyshowvendor.interactor.goods;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class DeleteGoodsInteractor extends AbsInteractor {
    private int goodsId;

    public DeleteGoodsInteractor(int goodsId, Intetactor.Callback callback) {
        super(callback);
        this.goodsId = goodsId;
    }

    @Override
    public void run() {
        final ApiResponseEntity apiResponseEntity = getApiManager().getGoodsApi().deleteGoods(goodsId);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(DeleteGoodsInteractor.this,apiResponseEntity);
            }
        });
    }
}
