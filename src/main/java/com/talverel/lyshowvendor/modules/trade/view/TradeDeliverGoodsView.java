/*
 * View contract for delivering an order: it shows the order id, buyer, price and address, and
 * hands back the logistics name and number that were entered.
 */
package com.talverel.lyshowvendor.modules.trade.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

public interface TradeDeliverGoodsView extends LoadDataView{

    void setObjectid(int objectid);
    void setBuyerName(String buyerName);
    void setPrice(double price);
    String getLogisticsNumber();
    String getLogisticsName();
    void onDeliverGoodsOK();
    void setAddress(String address);
}
