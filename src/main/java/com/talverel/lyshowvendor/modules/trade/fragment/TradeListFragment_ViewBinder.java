/*
 * Butter Knife entry point for TradeListFragment: bind creates the binding object that fills the
 * fragment's three view fields from the given source.
 */
package com.talverel.lyshowvendor.modules.trade.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TradeListFragment_ViewBinder implements ViewBinder<TradeListFragment> {
  @Override
  public Unbinder bind(Finder finder, TradeListFragment target, Object source) {
    return new TradeListFragment_ViewBinding<>(target, finder, source);
  }
}
