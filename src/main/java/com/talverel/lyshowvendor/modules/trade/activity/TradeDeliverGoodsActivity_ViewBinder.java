/*
 * Creates the TradeDeliverGoodsActivity_ViewBinding, whose constructor performs the view lookups
 * and click wiring and whose unbind clears them again.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDeliverGoodsActivity_ViewBinder implements ViewBinder<TradeDeliverGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeDeliverGoodsActivity target, Object source) {
    return new TradeDeliverGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
