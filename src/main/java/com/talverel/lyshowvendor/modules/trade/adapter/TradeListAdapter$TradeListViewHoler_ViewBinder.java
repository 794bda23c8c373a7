/*
 * Gives ButterKnife a factory for the trade card holder's bindings. bind fills its view fields and
 * returns the Unbinder that clears them.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeListAdapter$TradeListViewHoler_ViewBinder implements ViewBinder<TradeListAdapter.TradeListViewHoler> {
  @Override
  public Unbinder bind(Finder finder, TradeListAdapter.TradeListViewHoler target, Object source) {
    return new TradeListAdapter$TradeListViewHoler_ViewBinding<>(target, finder, source);
  }
}
