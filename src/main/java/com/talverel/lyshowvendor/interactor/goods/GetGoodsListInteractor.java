/*
 * Requests one page of goods filtered by style, class and update time, then posts the result to
 * callback.onComplete through mMainThread. All filter values are fixed at construction and read
 * once in run().
 */
package com.talverel.lyshowvendor.interactor.goods;

import com.talverel.lyshowvendor.data.net.api.GoodsApi;
import com.talverel.lyshowvendor.data.net.api.impl.GoodsApiImpl;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 商品列表
 */
public class GetGoodsListInteractor extends AbsInteractor{
    private ApiResponseEntity<GoodsListEntity> apiResponseEntity;
    private int page;
    private int rows;
    private String style;
    private int cls;
    private int updateTime;

    /**
     * The constructor takes updateTime before cls. This matches the argument order of getList, not
     * the order the fields are declared in. Both are ints, so a caller that swaps them still
     * compiles.
     */
    public GetGoodsListInteractor(int page, int rows, String style, int updateTime, int cls, Intetactor.Callback callback) {
        super(callback);
        this.page = page;
        this.rows = rows;
        this.style = style;
        this.updateTime = updateTime;
        this.cls = cls;
    }

    @Override
    public void run() {
        final GoodsApi goodsApi=new GoodsApiImpl();

        apiResponseEntity = goodsApi.getList(page,rows,style,updateTime,cls);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(GetGoodsListInteractor.this,apiResponseEntity);
            }
        });
    }
}
