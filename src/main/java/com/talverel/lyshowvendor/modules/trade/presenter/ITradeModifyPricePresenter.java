/*
 * A single action that submits a changed order price.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ITradeModifyPricePresenter extends Presenter{
    void modifyPrice();
}
