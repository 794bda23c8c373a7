/*
 * Fills the four view fields of a GoodsListHolder from its row layout, and clears them again
 * later. The constructor looks up each view by id through the Finder and casts it to the field's
 * type. unbind nulls the same fields and drops the target, so each binding can be unbound just
 * once.
 */
package com.talverel.lyshowvendor.modules.goods.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class GoodsListAdapter$GoodsListHolder_ViewBinding<T extends GoodsListAdapter.GoodsListHolder> implements Unbinder {
  protected T target;

  public GoodsListAdapter$GoodsListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source; the quoted field name goes
    // into its error message.
    target.ivItemGoosListProductPic = finder.findRequiredViewAsType(source, R.id.iv_item_goos_list_product_pic, "field 'ivItemGoosListProductPic'", ImageView.class);
    target.tvItemGoosListProductName = finder.findRequiredViewAsType(source, R.id.tv_item_goos_list_product_name, "field 'tvItemGoosListProductName'", TextView.class);
    target.tvItemGoosListProductPrice = finder.findRequiredViewAsType(source, R.id.tv_item_goos_list_product_price, "field 'tvItemGoosListProductPrice'", TextView.class);
    target.tvItemGoosListProductInventory = finder.findRequiredViewAsType(source, R.id.tv_item_goos_list_product_inventory, "field 'tvItemGoosListProductInventory'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivItemGoosListProductPic = null;
    target.tvItemGoosListProductName = null;
    target.tvItemGoosListProductPrice = null;
    target.tvItemGoosListProductInventory = null;

    this.target = null;
  }
}
