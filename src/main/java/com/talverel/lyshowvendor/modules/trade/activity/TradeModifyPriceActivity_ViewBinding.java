/*
 * Connects the views of the modify-price screen to the fields of a TradeModifyPriceActivity. It
 * also sends clicks on two of those views to the activity's single onClick method. The constructor
 * does all lookups at once. unbind later clears the fields and listeners, and it can run only once
 * per binding.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class TradeModifyPriceActivity_ViewBinding<T extends TradeModifyPriceActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener. The activity keeps its own
   * field for the same button.
   */
  private View view2131558735;

  private View view2131558718;

  public TradeModifyPriceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTradeModifyOrderNum = finder.findRequiredViewAsType(source, R.id.tv_trade_modify_order_num, "field 'tvTradeModifyOrderNum'", TextView.class);
    target.tvTradeBuyerName = finder.findRequiredViewAsType(source, R.id.tv_trade_buyer_name, "field 'tvTradeBuyerName'", TextView.class);
    target.tvTradPrice = finder.findRequiredViewAsType(source, R.id.tv_trad_price, "field 'tvTradPrice'", TextView.class);
    target.etTradeModifyPrice = finder.findRequiredViewAsType(source, R.id.et_trade_modify_price, "field 'etTradeModifyPrice'", AppCompatEditText.class);
    // The lookup fails at once if the id is missing from source. castView then checks that the
    // view really is a Button.
    view = finder.findRequiredView(source, R.id.btn_trade_modify, "field 'btnTradeModify' and method 'onClick'");
    target.btnTradeModify = finder.castView(view, R.id.btn_trade_modify, "field 'btnTradeModify'", Button.class);
    view2131558735 = view;
    // Both listeners forward to the same target.onClick. The activity therefore has to tell the
    // two views apart by the view it is handed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no field on the activity. It is looked up only to carry a click listener, and
    // the stored reference below lets unbind remove it.
    view = finder.findRequiredView(source, R.id.lable_trade_details, "method 'onClick'");
    view2131558718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTradeModifyOrderNum = null;
    target.tvTradeBuyerName = null;
    target.tvTradPrice = null;
    target.etTradeModifyPrice = null;
    target.btnTradeModify = null;

    view2131558735.setOnClickListener(null);
    view2131558735 = null;
    view2131558718.setOnClickListener(null);
    view2131558718 = null;

    this.target = null;
  }
}
