/*
 * View contract for an order details screen that combines LoadDataView and BaseView. Each detail
 * arrives through its own setter, with the money, freight and order time already formatted as
 * strings.
 */
package com.talverel.lyshowvendor.modules.trade.view;

import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.modules.common.view.BaseView;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface TradeDetailsView extends LoadDataView, BaseView {

    void setObjectid(int objectid);
    void setStatus(int status);
    void setBuyerName(String buyerName);
    void setBuyerPhone(String buyerPhone);
    void setBuyerAddress(String buyerAddress);
    /**
     * Goods lines are passed as the entity's own ShopArrayBean items.
     */
    void setGoodsList(List<OrdersDetailsEntity.ShopArrayBean> goodsList);
    void setTotalMoney(String totalMoney);
    void setFreight(String freight);
    void setPhoneNumber(String phoneNumber);
    void setPlaceOrderTime(String placeOrderTime);

}
