/*
 * Fetches the goods class list and reports it through callback.onComplete, posted to mMainThread.
 * Unlike the delete and account interactors, it builds a new GoodsApiImpl on each run instead of
 * using getApiManager.
 */
package com.talverel.lyshowvendor.interactor.goods;

import com.talverel.lyshowvendor.data.net.api.GoodsApi;
import com.talverel.lyshowvendor.data.net.api.impl.GoodsApiImpl;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

import java.util.List;

public class GetGoodsListClsInteractor extends AbsInteractor {
    /**
     * Held as a field rather than a final local, so the posted Runnable reads the value that run()
     * stored just before the post.
     */
    private ApiResponseEntity<List<GoodsClsEntity>> apiResponseEntity;

    public GetGoodsListClsInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        final GoodsApi goodsApi=new GoodsApiImpl();

        apiResponseEntity = goodsApi.getGoodsCls();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetGoodsListClsInteractor.this,apiResponseEntity);
            }
        });
    }
}
