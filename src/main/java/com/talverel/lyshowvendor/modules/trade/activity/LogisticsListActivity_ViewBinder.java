/*
 * Creates a LogisticsListActivity_ViewBinding for the given activity, Finder and view source, and
 * returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsListActivity_ViewBinder implements ViewBinder<LogisticsListActivity> {
  @Override
  public Unbinder bind(Finder finder, LogisticsListActivity target, Object source) {
    return new LogisticsListActivity_ViewBinding<>(target, finder, source);
  }
}
