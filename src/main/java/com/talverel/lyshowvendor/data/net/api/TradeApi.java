package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BuyerMaterialEntity;
import com.talverel.lyshowvendor.entity.DeliveryListEntity;
import com.talverel.lyshowvendor.entity.LogisticsEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.entity.TradeAllEntity;

public interface TradeApi {
    ApiResponseEntity<BuyerMaterialEntity> buyerMaterial(int objectId);

    /**
     * tradeStatus, page and rows are all ints, so their order is not type-checked.
     */
    ApiResponseEntity<TradeAllEntity> tradeManageAll(int userId, int tradeStatus, int page, int rows);

    ApiResponseEntity<OrdersDetailsEntity> ordersDetails(int objectId);

    ApiResponseEntity<SimpleOrdersMessageEntity> simpleOrdersMessage(int objectId);

    ApiResponseEntity shutOrders(int objectId);

    /**
     * price is passed as a String rather than a number.
     */
    ApiResponseEntity changeOrdersPrice(int objectId, String price);

    /**
     * deliverName comes before expressno, and both are Strings.
     */
    ApiResponseEntity deliverGoods(int objectId, String deliverName, String expressno);

    ApiResponseEntity<DeliveryListEntity> deliveryList();

    ApiResponseEntity<LogisticsEntity> ordersDeliverMsg(int objectId);

    ApiResponseEntity deleteOrders(int objectId);
}
