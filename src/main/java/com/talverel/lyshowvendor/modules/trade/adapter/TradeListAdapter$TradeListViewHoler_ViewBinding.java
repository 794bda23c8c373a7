/*
 * Fills the seven view fields of a trade list card from its item view, so TradeListAdapter can set
 * them on each bind. No listeners are attached here; the adapter sets those itself. unbind nulls
 * the fields and the target, so a second call throws IllegalStateException.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class TradeListAdapter$TradeListViewHoler_ViewBinding<T extends TradeListAdapter.TradeListViewHoler> implements Unbinder {
  protected T target;

  public TradeListAdapter$TradeListViewHoler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws straight away if the id is absent from source or its view is not
    // of the named class. The quoted text only labels the field in that message.
    target.tvTradeListOrderName = finder.findRequiredViewAsType(source, R.id.tv_trade_list_order_name, "field 'tvTradeListOrderName'", TextView.class);
    target.tvTradeListOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_trade_list_order_status, "field 'tvTradeListOrderStatus'", TextView.class);
    target.ivTradeListPic = finder.findRequiredViewAsType(source, R.id.iv_trade_list_pic, "field 'ivTradeListPic'", ImageView.class);
    target.tvTradeListOrderNum = finder.findRequiredViewAsType(source, R.id.tv_trade_list_order_num, "field 'tvTradeListOrderNum'", TextView.class);
    target.tvTradeListGoodsCount = finder.findRequiredViewAsType(source, R.id.tv_trade_list_goods_count, "field 'tvTradeListGoodsCount'", TextView.class);
    target.tvTradeListGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_trade_list_goods_price, "field 'tvTradeListGoodsPrice'", TextView.class);
    target.btnTradeList = finder.findRequiredViewAsType(source, R.id.btn_trade_list, "field 'btnTradeList'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTradeListOrderName = null;
    target.tvTradeListOrderStatus = null;
    target.ivTradeListPic = null;
    target.tvTradeListOrderNum = null;
    target.tvTradeListGoodsCount = null;
    target.tvTradeListGoodsPrice = null;
    target.btnTradeList = null;

    // With target cleared, the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
