/*
 * Assigns TradeManagerActivity's tab layout and view pager fields from the source hierarchy, and
 * the finder fails if either id is missing. unbind nulls both fields and then the target, so
 * calling it a second time throws.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class TradeManagerActivity_ViewBinding<T extends TradeManagerActivity> implements Unbinder {
  protected T target;

  public TradeManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabTradeManager = finder.findRequiredViewAsType(source, R.id.tab_trade_manager, "field 'tabTradeManager'", TabLayout.class);
    target.vpTradeManager = finder.findRequiredViewAsType(source, R.id.vp_trade_manager, "field 'vpTradeManager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabTradeManager = null;
    target.vpTradeManager = null;

    this.target = null;
  }
}
