package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;

import java.util.List;

public interface GoodsApi {
    /**
     * pageIndex, catId and row are all ints, so mixing up their order is not caught by the
     * compiler.
     */
    ApiResponseEntity<GoodsListEntity> getList(int lyslyyq, int pageIndex, String title, int catId, int row);

    ApiResponseEntity<List<GoodsClsEntity>> getGoodsCls();

    ApiResponseEntity<List<GoodsStyleEntity>> getGoodsStyle();

    /**
     * Unlike the other calls, this one takes goodsId instead of lyslyyq.
     */
    ApiResponseEntity deleteGoods(int goodsId);
}
