/*
 * View contract for the change-price screen: it shows the order summary, returns the new price as
 * typed text, and is told when the change succeeds.
 */
package com.talverel.lyshowvendor.modules.trade.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

public interface TradeMofifyPriceView extends LoadDataView{
    void setObjectid(int objectid);
    void setBuyerName(String name);
    void setPrice(double price);
    String getMofifyPrice();
    void modifyPriceOk();
}
