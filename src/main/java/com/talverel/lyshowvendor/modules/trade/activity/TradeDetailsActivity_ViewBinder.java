/*
 * Creates the TradeDetailsActivity_ViewBinding that fills the activity's bound views, and returns
 * it as the Unbinder used to release them.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeDetailsActivity_ViewBinder implements ViewBinder<TradeDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TradeDetailsActivity target, Object source) {
    return new TradeDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
