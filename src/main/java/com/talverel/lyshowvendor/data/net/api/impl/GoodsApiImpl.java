/*
 * Sends goods queries and deletes to the goods endpoints through ApiHttpClient and returns the
 * reply parsed into ApiResponseEntity. getList and deleteGoods build a JSON body, while the style
 * and class lookups send an empty string. Error handling differs per method. getList catches only
 * JSONException, getGoodsStyle and deleteGoods catch any Exception, and getGoodsCls catches
 * nothing, so its failures reach the caller while the others turn into null.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.api.GoodsApi;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsApiImpl implements GoodsApi {

    /**
     * No access modifier, so these constants are readable from other classes in the same package.
     */
    final static String GOODS_URL = "https://api.vendor.example/goods/";
    final static String URL_GOODS_LIST = GOODS_URL + "list";
    final static String URL_GOODS_STYLE = GOODS_URL + "getStyle";
    final static String URL_GOODS_CLS = GOODS_URL + "getCls";
    final static String URL_GOODS_DELETE = GOODS_URL + "delete";

    private ApiHttpClient apiHttpClient;

    public GoodsApiImpl() {
        this.apiHttpClient = ApiHttpClient.getInstance();
    }

    @Override
    public ApiResponseEntity<GoodsListEntity> getList(int page, int rows, String style, int updateTime, int cls) {
        ApiResponseEntity<GoodsListEntity> apiResponseEntity;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("rows", rows);
            jsonObject.put("style", style);
            // The updateTime argument is sent under the key "updataTime"; the key string, not the
            // parameter name, is what the server receives.
            jsonObject.put("updataTime", updateTime);
            jsonObject.put("cls", cls);
            apiResponseEntity = apiHttpClient.postSync(URL_GOODS_LIST, jsonObject.toString(), new TypeToken<ApiResponseEntity<GoodsListEntity>>() {
            }.getType());
        } catch (JSONException e) {
            // Set explicitly because the variable has no initial value; the compiler requires it
            // to be assigned on this path before the return.
            apiResponseEntity = null;
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<List<GoodsStyleEntity>> getGoodsStyle() {

        ApiResponseEntity<List<GoodsStyleEntity>> apiResponseEntity = null;

        try {
            // The body is an empty string. Because the catch takes any Exception, a runtime
            // failure from postSync also becomes a null return.
            apiResponseEntity = apiHttpClient.postSync(URL_GOODS_STYLE, "", new TypeToken<ApiResponseEntity<List<GoodsStyleEntity>>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<List<GoodsClsEntity>> getGoodsCls() {

        // No try block: whatever postSync throws propagates, and whatever it returns, null
        // included, is passed through unchanged.
        return apiHttpClient.postSync(URL_GOODS_CLS, "", new TypeToken<ApiResponseEntity<List<GoodsClsEntity>>>() {
        }.getType());
    }

    @Override
    public ApiResponseEntity deleteGoods(int goodsId) {
        ApiResponseEntity apiResponseEntity = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goodsId", goodsId);
            String params = jsonObject.toString();
            // Raw TypeToken, so no entity type is given for the data payload of the delete reply.
            apiResponseEntity = apiHttpClient.postSync(URL_GOODS_DELETE, params, new TypeToken<ApiResponseEntity>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

}
