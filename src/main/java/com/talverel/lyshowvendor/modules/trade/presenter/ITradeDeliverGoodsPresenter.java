/*
 * Delivery screen actions: load the order summary, then ship the order.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ITradeDeliverGoodsPresenter extends Presenter {
    void loadSimpleOrdersMessage();

    void deliverGoods();
}
