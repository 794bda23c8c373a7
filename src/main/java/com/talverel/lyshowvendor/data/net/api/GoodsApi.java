package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;

import java.util.List;

public interface GoodsApi {
    /**
     * page, rows, updateTime and cls are all ints, so mixing up their order is not caught by the
     * compiler.
     */
    ApiResponseEntity<GoodsListEntity> getList(int page, int rows, String style, int updateTime, int cls);

    ApiResponseEntity<List<GoodsClsEntity>> getGoodsCls();

    ApiResponseEntity<List<GoodsStyleEntity>> getGoodsStyle();

    ApiResponseEntity deleteGoods(int goodsId);
}
