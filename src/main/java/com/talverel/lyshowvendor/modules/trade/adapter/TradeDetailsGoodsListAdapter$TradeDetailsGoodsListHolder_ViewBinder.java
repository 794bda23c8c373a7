/*
 * Gives ButterKnife a factory for the goods-row holder's bindings. bind fills the holder's view
 * fields from source and returns the Unbinder that clears them again.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDetailsGoodsListAdapter$TradeDetailsGoodsListHolder_ViewBinder implements ViewBinder<TradeDetailsGoodsListAdapter.TradeDetailsGoodsListHolder> {
  @Override
  public Unbinder bind(Finder finder, TradeDetailsGoodsListAdapter.TradeDetailsGoodsListHolder target, Object source) {
    return new TradeDetailsGoodsListAdapter$TradeDetailsGoodsListHolder_ViewBinding<>(target, finder, source);
  }
}
