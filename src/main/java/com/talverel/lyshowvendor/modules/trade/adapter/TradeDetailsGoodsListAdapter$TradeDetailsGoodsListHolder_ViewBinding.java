/*
 * Fills the eight view fields of a goods-row holder from its item view, so
 * TradeDetailsGoodsListAdapter can set the image, texts, table and More/Fewer buttons directly. No
 * listeners are attached here; the adapter sets click handling on each bind. unbind nulls every
 * field and the stored target, so calling it a second time throws.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class TradeDetailsGoodsListAdapter$TradeDetailsGoodsListHolder_ViewBinding<T extends TradeDetailsGoodsListAdapter.TradeDetailsGoodsListHolder> implements Unbinder {
  protected T target;

  public TradeDetailsGoodsListAdapter$TradeDetailsGoodsListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or its view is not of the
    // given class. The quoted text only names the field in that error.
    target.ivTradeDetailsInventory = finder.findRequiredViewAsType(source, R.id.iv_trade_details_inventory, "field 'ivTradeDetailsInventory'", ImageView.class);
    target.tvTradeDetailsGoodsTitle = finder.findRequiredViewAsType(source, R.id.tv_trade_details_goods_title, "field 'tvTradeDetailsGoodsTitle'", TextView.class);
    target.tvTradeDetailsGoodsid = finder.findRequiredViewAsType(source, R.id.tv_trade_details_goodsid, "field 'tvTradeDetailsGoodsid'", TextView.class);
    target.tvTradeDetailsPrice = finder.findRequiredViewAsType(source, R.id.tv_trade_details_price, "field 'tvTradeDetailsPrice'", TextView.class);
    target.llTradeDetailsInventoryTable = finder.findRequiredViewAsType(source, R.id.ll_trade_details_inventory_table, "field 'llTradeDetailsInventoryTable'", LinearLayout.class);
    target.tvTradeDetailsQuantity = finder.findRequiredViewAsType(source, R.id.tv_trade_details_goods_quantity, "field 'tvTradeDetailsQuantity'", TextView.class);
    target.btnTradeDetailsInventoryMore = finder.findRequiredViewAsType(source, R.id.btn_trade_details_inventory_more, "field 'btnTradeDetailsInventoryMore'", Button.class);
    target.btnTradeDetailsInventoryFewer = finder.findRequiredViewAsType(source, R.id.btn_trade_details_inventory_fewer, "field 'btnTradeDetailsInventoryFewer'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTradeDetailsInventory = null;
    target.tvTradeDetailsGoodsTitle = null;
    target.tvTradeDetailsGoodsid = null;
    target.tvTradeDetailsPrice = null;
    target.llTradeDetailsInventoryTable = null;
    target.tvTradeDetailsQuantity = null;
    target.btnTradeDetailsInventoryMore = null;
    target.btnTradeDetailsInventoryFewer = null;

    // Once target is cleared, the null check at the top of unbind rejects any repeated call.
    this.target = null;
  }
}
