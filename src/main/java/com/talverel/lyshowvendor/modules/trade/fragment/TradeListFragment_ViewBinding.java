/*
 * Fills the fragment's recycler, list container and empty-layout fields by id when it is
 * constructed. unbind sets them back to null, which the fragment's null checks rely on once the
 * view is gone. The binding keeps the target only until unbind.
 */
package com.talverel.lyshowvendor.modules.trade.fragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

// Generated code from Butter Knife. Do not modify!
public class TradeListFragment_ViewBinding<T extends TradeListFragment> implements Unbinder {
  protected T target;

  public TradeListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong class makes binding fail.
    target.rvTradList = finder.findRequiredViewAsType(source, R.id.rv_trad_list, "field 'rvTradList'", XRecyclerView.class);
    target.llTradeListContainer = finder.findRequiredViewAsType(source, R.id.ll_trade_list_container, "field 'llTradeListContainer'", LinearLayout.class);
    target.llTradeListEmpty = finder.findRequiredViewAsType(source, R.id.ll_trade_list_empty, "field 'llTradeListEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, rvTradList is null, so setTradListDatas and addTradListDatas skip late
    // replies.
    target.rvTradList = null;
    target.llTradeListContainer = null;
    target.llTradeListEmpty = null;

    this.target = null;
  }
}
