/*
 * Creates the TradeModifyPriceActivity_ViewBinding that assigns this activity's bound views and
 * click handlers, and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeModifyPriceActivity_ViewBinder implements ViewBinder<TradeModifyPriceActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeModifyPriceActivity target, Object source) {
    return new TradeModifyPriceActivity_ViewBinding<>(target, finder, source);
  }
}
