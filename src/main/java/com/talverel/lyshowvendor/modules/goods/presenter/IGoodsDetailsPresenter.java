/*
 * Adds the single delete action a goods details presenter offers beyond Presenter's methods.
 */
package com.talverel.lyshowvendor.modules.goods.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface IGoodsDetailsPresenter extends Presenter {

    void delectGoods(int goodsId);


}
