package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BuyerMaterialEntity;
import com.talverel.lyshowvendor.entity.DeliveryListEntity;
import com.talverel.lyshowvendor.entity.LogisticsEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.entity.TradeAllEntity;

public interface TradeApi {
    ApiResponseEntity<BuyerMaterialEntity> buyerMaterial(int lyslyyq);

    /**
     * pagindex, orderstate and ordertype are all ints, so their order is not type-checked.
     */
    ApiResponseEntity<TradeAllEntity> tradeManageAll(int lyslyyq, int pagindex, int orderstate, int ordertype);

    ApiResponseEntity<OrdersDetailsEntity> ordersDetails(int lyslyyq);

    ApiResponseEntity<SimpleOrdersMessageEntity> simpleOrdersMessage(int lyslyyq);

    ApiResponseEntity shutOrders(int lyslyyq);

    /**
     * now_price is passed as a String rather than a number.
     */
    ApiResponseEntity changeOrdersPrice(int lyslyyq, String now_price);

    /**
     * exprcompid comes before expressid, and both are Strings.
     */
    ApiResponseEntity deliverGoods(int lyslyyq, String exprcompid, String expressid);

    ApiResponseEntity<DeliveryListEntity> deliveryList();

    ApiResponseEntity<LogisticsEntity> ordersDeliverMsg(int lyslyyq);

    ApiResponseEntity deleteOrders(int lyslyyq);
}
