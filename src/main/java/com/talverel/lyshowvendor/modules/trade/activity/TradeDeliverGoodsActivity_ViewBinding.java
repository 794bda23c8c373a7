/*
 * Wires TradeDeliverGoodsActivity's views. The constructor looks up each required view by id
 * through the Finder and assigns it to the matching activity field. The two labels and the deliver
 * button get debouncing listeners that forward to the activity's onClick. Those three views are
 * kept in their own fields so unbind can detach their listeners. unbind nulls the activity fields,
 * clears the listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.LableBarView;

public class TradeDeliverGoodsActivity_ViewBinding<T extends TradeDeliverGoodsActivity> implements Unbinder {
  /**
   * Nulled by unbind, which then serves as the already-unbound marker.
   */
  protected T target;

  private View view2131558718;

  private View view2131558723;

  private View view2131558725;

  public TradeDeliverGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is fetched untyped because the same View is both cast into the field and kept for
    // its listener; the description string names the field and method for the error raised if the
    // id is missing.
    view = finder.findRequiredView(source, R.id.lable_trade_details, "field 'lableTradeDetails' and method 'onClick'");
    target.lableTradeDetails = finder.castView(view, R.id.lable_trade_details, "field 'lableTradeDetails'", LableBarView.class);
    view2131558718 = view;
    // DebouncingOnClickListener damps rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTradeOrderNum = finder.findRequiredViewAsType(source, R.id.tv_trade_order_num, "field 'tvTradeOrderNum'", TextView.class);
    target.tvTradeBuyerName = finder.findRequiredViewAsType(source, R.id.tv_trade_buyer_name, "field 'tvTradeBuyerName'", TextView.class);
    target.tvTradeDeliveryAddress = finder.findRequiredViewAsType(source, R.id.tv_trade_delivery_address, "field 'tvTradeDeliveryAddress'", TextView.class);
    target.tvTradPrice = finder.findRequiredViewAsType(source, R.id.tv_trad_price, "field 'tvTradPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.lable_trade_logistics_name, "field 'lableTradeLogisticsName' and method 'onClick'");
    target.lableTradeLogisticsName = finder.castView(view, R.id.lable_trade_logistics_name, "field 'lableTradeLogisticsName'", LableBarView.class);
    view2131558723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etTradeLogisticsNumber = finder.findRequiredViewAsType(source, R.id.et_trade_logistics_number, "field 'etTradeLogisticsNumber'", AppCompatEditText.class);
    // The deliver button has no activity field, only the click handler, so it is stored here just
    // so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.btn_trade_deliver_goods, "method 'onClick'");
    view2131558725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lableTradeDetails = null;
    target.tvTradeOrderNum = null;
    target.tvTradeBuyerName = null;
    target.tvTradeDeliveryAddress = null;
    target.tvTradPrice = null;
    target.lableTradeLogisticsName = null;
    target.etTradeLogisticsNumber = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    view2131558718.setOnClickListener(null);
    view2131558718 = null;
    view2131558723.setOnClickListener(null);
    view2131558723 = null;
    view2131558725.setOnClickListener(null);
    view2131558725 = null;

    this.target = null;
  }
}
