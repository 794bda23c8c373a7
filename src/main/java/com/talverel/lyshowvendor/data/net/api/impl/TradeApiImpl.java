/*
 * Wraps the seller trade endpoints as blocking request methods. Each method packs its arguments
 * into a JSONObject and serializes it to a string. It then posts that string through the shared
 * ApiHttpClient, passing a Gson TypeToken that describes the expected reply, and returns what
 * postSync gives back. The methods share no state beyond that client and the TRADE_URL base. Every
 * method that builds its body inside a try returns null when a JSONException is raised, so callers
 * must check for null before reading the reply.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.api.TradeApi;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BuyerMaterialEntity;
import com.talverel.lyshowvendor.entity.DeliveryListEntity;
import com.talverel.lyshowvendor.entity.LogisticsEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.entity.TradeAllEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

public class TradeApiImpl implements TradeApi {

    /**
     * Base for every trade endpoint. The trailing slash lets each constant append a bare path:
     * TRADE_URL + "deliveryList" gives the deliveryList URL under /trade/. Changing this value
     * moves all ten endpoints at once.
     */
    static final String TRADE_URL = "https://seller-api.example/trade/";

    /**
     * 订单管理
     */
    public static final String URL_TRADE_MANAGE_ALL = TRADE_URL + "tradeManageAll";
    /**
     * 获取订单详情
     */
    public static final String URL_ORDERS_DETAILS = TRADE_URL + "ordersDetails";
    /**
     * 获取订单物流
     */
    public static final String URL_ORDERS_DELIVER_MSG = TRADE_URL + "ordersDeliverMsg";
    /**
     * 删除订单
     */
    public static final String URL_DELETE_ORDERS = TRADE_URL + "deleteOrders";
    /**
     * 修改订单金额
     */
    public static final String URL_CHANGE_ORDERS_PRICE = TRADE_URL + "changeOrdersPrice";
    /**
     * 获取订单简要信息
     */
    public static final String URL_SIMPLE_ORDERS_MESSAGE = TRADE_URL + "simpleOrdersMessage";
    /**
     * 获取支持的物流公司
     */
    public static final String URL_DELIVERY_LIST = TRADE_URL + "deliveryList";
    /**
     * 发货
     */
    public static final String URL_DELIVER_GOODS = TRADE_URL + "deliverGoods";
    /**
     * 关闭订单
     */
    public static final String URL_SHUT_ORDERS = TRADE_URL + "shutOrders";
    /**
     * 买家资料
     */
    public static final String URL_BUYER_MATERIAL = TRADE_URL + "buyerMaterial";

    /**
     * Taken once from ApiHttpClient.getInstance(). Because the field is final, this one client
     * serves every call made on this object.
     */
    private final ApiHttpClient apiHttpClient;

    public TradeApiImpl() {
        apiHttpClient = ApiHttpClient.getInstance();
    }

    /**
     * Posts the order-list query with userId, tradeStatus, page and rows as JSON numbers. For
     * example, (7, 2, 1, 20) becomes a body holding userId 7, tradeStatus 2, page 1 and rows 20.
     * Returns null if the body cannot be built.
     */
    @Override
    public ApiResponseEntity<TradeAllEntity> tradeManageAll(int userId, int tradeStatus, int page, int rows) {
        // Stays null unless postSync is reached, which makes null the return value when body
        // building fails.
        ApiResponseEntity<TradeAllEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("tradeStatus", tradeStatus);
            jsonObject.put("page", page);
            jsonObject.put("rows", rows);
            String postString = jsonObject.toString();

            // The anonymous TypeToken subclass keeps the full generic type. That lets Gson fill
            // the data field as a TradeAllEntity instead of a generic map.
            Type resultType = new TypeToken<ApiResponseEntity<TradeAllEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_TRADE_MANAGE_ALL, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Fetches one order's details. The id is sent under the lowercase key "objectid", unlike the
     * camel-case "userId" above, so renaming the key changes the field the request carries.
     */
    @Override
    public ApiResponseEntity<OrdersDetailsEntity> ordersDetails(int objectId) {
        ApiResponseEntity<OrdersDetailsEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<OrdersDetailsEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_ORDERS_DETAILS, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Same single-id body as ordersDetails, but the reply data is parsed as a LogisticsEntity.
     */
    @Override
    public ApiResponseEntity<LogisticsEntity> ordersDeliverMsg(int objectId) {
        ApiResponseEntity<LogisticsEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<LogisticsEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_ORDERS_DELIVER_MSG, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Deletes an order. The raw ApiResponseEntity token gives Gson no payload type for the data
     * field.
     */
    @Override
    public ApiResponseEntity deleteOrders(int objectId) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_DELETE_ORDERS, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * The price is put as the caller's string, so it is sent as a JSON string: "12.50" stays
     * quoted rather than becoming a number. No formatting or checking happens here. A null price
     * is left out, because JSONObject.put with a null value removes the key.
     */
    @Override
    public ApiResponseEntity changeOrdersPrice(int objectId, String price) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            jsonObject.put("price", price);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_CHANGE_ORDERS_PRICE, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Same single-id body again, with the reply data typed as SimpleOrdersMessageEntity.
     */
    @Override
    public ApiResponseEntity<SimpleOrdersMessageEntity> simpleOrdersMessage(int objectId) {

        ApiResponseEntity<SimpleOrdersMessageEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<SimpleOrdersMessageEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_SIMPLE_ORDERS_MESSAGE, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Takes no arguments and puts nothing, so the body is "{}". With no put call there is no
     * checked JSONException, so the method needs no try block and returns postSync's result
     * directly.
     */
    @Override
    public ApiResponseEntity<DeliveryListEntity> deliveryList() {
        JSONObject jsonObject = new JSONObject();
        String postString = jsonObject.toString();

        Type resultType = new TypeToken<ApiResponseEntity<DeliveryListEntity>>() {
        }.getType();
        return apiHttpClient.postSync(URL_DELIVERY_LIST, postString, resultType);
    }

    /**
     * Ships an order: the carrier name and tracking number go as strings beside the order id. For
     * example, (42, "SF", "123") posts objectid 42, deliverName "SF" and expressno "123". A null
     * name or number is dropped from the body by put.
     */
    @Override
    public ApiResponseEntity deliverGoods(int objectId, String deliverName, String expressno) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            jsonObject.put("deliverName", deliverName);
            jsonObject.put("expressno", expressno);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_DELIVER_GOODS, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Uses the same single-id body as deleteOrders, posted to the shut-orders endpoint.
     */
    @Override
    public ApiResponseEntity shutOrders(int objectId) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_SHUT_ORDERS, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Reads buyer data for the given order id, with the reply data typed as BuyerMaterialEntity.
     */
    @Override
    public ApiResponseEntity<BuyerMaterialEntity> buyerMaterial(int objectId) {
        ApiResponseEntity<BuyerMaterialEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectid", objectId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<BuyerMaterialEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_BUYER_MATERIAL, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }
}
