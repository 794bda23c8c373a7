/*
 * Looks up each annotated row view by its resource id and stores it in the matching
 * CustomerListHolder field, then on unbind nulls those fields so the holder stops referencing the
 * row views. The binding keeps the holder as its target, and unbind may be called only once
 * because it clears that target.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.CircleImageView;

public class CustomerListRecyclerViewAdapter$CustomerListHolder_ViewBinding<T extends CustomerListRecyclerViewAdapter.CustomerListHolder> implements Unbinder {
  protected T target;

  public CustomerListRecyclerViewAdapter$CustomerListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type; the
    // quoted field name identifies which binding failed.
    target.tvItemCustomerLable = finder.findRequiredViewAsType(source, R.id.tv_item_customer_lable, "field 'tvItemCustomerLable'", TextView.class);
    target.ivItemCustomerLogo = finder.findRequiredViewAsType(source, R.id.iv_item_customer_logo, "field 'ivItemCustomerLogo'", CircleImageView.class);
    target.tvItemCustomerUsername = finder.findRequiredViewAsType(source, R.id.tv_item_customer_username, "field 'tvItemCustomerUsername'", TextView.class);
    target.tvItemCustomerAddress = finder.findRequiredViewAsType(source, R.id.tv_item_customer_address, "field 'tvItemCustomerAddress'", TextView.class);
    target.rlMessage = finder.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.rlCall = finder.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.smContentView = finder.findRequiredViewAsType(source, R.id.smContentView, "field 'smContentView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemCustomerLable = null;
    target.ivItemCustomerLogo = null;
    target.tvItemCustomerUsername = null;
    target.tvItemCustomerAddress = null;
    target.rlMessage = null;
    target.rlCall = null;
    target.smContentView = null;

    this.target = null;
  }
}
