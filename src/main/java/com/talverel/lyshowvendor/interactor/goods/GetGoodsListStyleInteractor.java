/*
 * Fetches the goods style list with a fresh GoodsApiImpl and hands the response to
 * callback.onComplete via mMainThread.
 */
package com.talverel.lyshowvendor.interactor.goods;

import com.talverel.lyshowvendor.data.net.api.GoodsApi;
import com.talverel.lyshowvendor.data.net.api.impl.GoodsApiImpl;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

import java.util.List;

public class GetGoodsListStyleInteractor extends AbsInteractor {
    /**
     * Stored in a field, not a final local, so the anonymous Runnable can read it. The value it
     * sees is the one assigned in run() before the post.
     */
    private ApiResponseEntity<List<GoodsStyleEntity>> apiResponseEntity;

    public GetGoodsListStyleInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        final GoodsApi goodsApi=new GoodsApiImpl();

        apiResponseEntity = goodsApi.getGoodsStyle();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetGoodsListStyleInteractor.this,apiResponseEntity);
            }
        });
    }
}
