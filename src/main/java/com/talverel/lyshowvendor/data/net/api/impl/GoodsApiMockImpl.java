/*
 * Fake GoodsApi that builds fixed responses in memory instead of making network calls. Each method
 * fills an ApiResponseEntity with ConstantUtil.ResultCode.OK, a message and fixed data, then
 * sleeps the calling thread for two seconds to imitate request latency. Arguments are ignored
 * throughout. Any exception, including an interrupt during the sleep, discards the built response
 * and returns null, the same failure signal the network implementation uses.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.talverel.lyshowvendor.data.net.api.GoodsApi;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsApiMockImpl implements GoodsApi{
    @Override
    public ApiResponseEntity<GoodsListEntity> getList(int page, int rows, String style, int updateTime, int cls) {
        ApiResponseEntity<GoodsListEntity> apiResponseEntity = null;
        try {
            List<GoodsListEntity.GoodsEntity> goodsListEntity = new ArrayList<>();

            // Always produces twelve goods that are identical except for their ids, which run from
            // 0 to 11. page, rows, style, updateTime and cls have no effect, so every call returns
            // the same twelve.
            for (int i = 0; i < 12; i++) {
                GoodsListEntity.GoodsEntity goodsEntity = new GoodsListEntity.GoodsEntity();
                goodsEntity.setId(i);
                goodsEntity.setPhoto("https://img.alicdn.com/bao/uploaded/i1/TB1J1OWKXXXXXc.XFXXXXXXXXXX_!!0-item_pic.jpg_220x330Q90.jpg_.webp");
                goodsEntity.setPrice(485.6);
                goodsEntity.setStockCount(35);
                goodsEntity.setTitle("连体裤女夏粉红小布娃娃2016新款韩版显瘦印花高腰阔腿连体短裤");
                goodsEntity.setUnit("件");
                goodsEntity.setUserId(69);
                goodsEntity.setUpdateTime("2016-08-03 11:28:18");

                goodsListEntity.add(goodsEntity);
            }

            GoodsListEntity entity = new GoodsListEntity();
            // total is simply the list size, 12, not a count across pages.
            entity.setTotal(goodsListEntity.size());
            entity.setGoods(goodsListEntity);

            apiResponseEntity = new ApiResponseEntity<>();
            apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
            apiResponseEntity.setMessage("查询成功");
            apiResponseEntity.setData(entity);
            // sleep is static and pauses the current thread, so calling this off the main thread
            // matters. An interrupt throws InterruptedException into the catch, and the fully
            // built response is replaced by null.
            Thread.currentThread().sleep(2000);
        } catch (Exception e) {
            apiResponseEntity = null;
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity<List<GoodsStyleEntity>> getGoodsStyle() {

        ApiResponseEntity<List<GoodsStyleEntity>> apiResponseEntity = null;

        try {
            List<GoodsStyleEntity> styleEntities = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                GoodsStyleEntity goodsStyleEntity = new GoodsStyleEntity();
                // Style ids are the strings fg0 to fg4, unlike class ids below, which are the ints
                // 0 to 4.
                goodsStyleEntity.setId("fg"+i);
                goodsStyleEntity.setName("风格" + i);
                styleEntities.add(goodsStyleEntity);
            }
            apiResponseEntity = new ApiResponseEntity<>();
            apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
            apiResponseEntity.setMessage("成功");
            apiResponseEntity.setData(styleEntities);
            Thread.currentThread().sleep(2000);
        } catch (Exception e) {
            apiResponseEntity = null;
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<List<GoodsClsEntity>> getGoodsCls() {
        ApiResponseEntity<List<GoodsClsEntity>> apiResponseEntity = null;

        try {
            List<GoodsClsEntity> goodsClsEntities = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                GoodsClsEntity clsEntity = new GoodsClsEntity();
                // Class ids are 0 to 4, each paired with a name built from the same index.
                clsEntity.setClsId(i);
                clsEntity.setName("分类" + i);
                goodsClsEntities.add(clsEntity);
            }
            apiResponseEntity = new ApiResponseEntity<>();
            apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
            apiResponseEntity.setMessage("成功");
            apiResponseEntity.setData(goodsClsEntities);
            Thread.currentThread().sleep(2000);
        } catch (Exception e) {
            apiResponseEntity = null;
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity deleteGoods(int goodsId) {
        ApiResponseEntity apiResponseEntity = null;
        try {
            // No data is set, so the reply carries only OK and a message. goodsId is ignored, so
            // deletion reports success every time unless the sleep is interrupted.
            apiResponseEntity = new ApiResponseEntity();
            apiResponseEntity.setMessage("success");
            apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);

            Thread.currentThread().sleep(2000);
        } catch (Exception e) {
            apiResponseEntity = null;
            e.printStackTrace();
        }
        return apiResponseEntity;
    }
}
