/*
 * View contract for the paged trade list: TradeListPresenter calls setTradListDatas for the first
 * page and addTradListDatas for each later one.
 */
package com.talverel.lyshowvendor.modules.trade.view;

import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface TradeListView extends LoadDataView{

    void setTradListDatas(List<TradeAllEntity.TradeArrayBean> tradeArray);

    void addTradListDatas(List<TradeAllEntity.TradeArrayBean> tradeArray);

    void showNoTrade();

}
