/*
 * Fills TradeDetailsActivity's bound fields from the source view hierarchy and wires the handle
 * button to the activity's no-argument onClick, then undoes both in unbind. The finder fails at
 * once if any required id is missing, so the activity's layout must contain all three ids. unbind
 * clears the fields and the listener and may run only once.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

public class TradeDetailsActivity_ViewBinding<T extends TradeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been nulled.
   */
  private View viewBtnTradeDetailsHandle;

  public TradeDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.xrvTradeDetails = finder.findRequiredViewAsType(source, R.id.xrv_trade_details, "field 'xrvTradeDetails'", XRecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_trade_details_handle, "field 'btnTradeDetailsHandle' and method 'onClick'");
    target.btnTradeDetailsHandle = finder.castView(view, R.id.btn_trade_details_handle, "field 'btnTradeDetailsHandle'", Button.class);
    viewBtnTradeDetailsHandle = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llTradeDetailsContainer = finder.findRequiredViewAsType(source, R.id.ll_trade_details_container, "field 'llTradeDetailsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvTradeDetails = null;
    target.btnTradeDetailsHandle = null;
    target.llTradeDetailsContainer = null;

    viewBtnTradeDetailsHandle.setOnClickListener(null);
    viewBtnTradeDetailsHandle = null;

    this.target = null;
  }
}
