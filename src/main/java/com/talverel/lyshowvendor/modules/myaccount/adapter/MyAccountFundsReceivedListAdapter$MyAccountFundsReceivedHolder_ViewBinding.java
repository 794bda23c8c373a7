/*
 * Fills the order number, time and money text fields of a funds-received row holder by id in
 * source and sets them to null on unbind. A missing id or a view that is not a TextView fails the
 * lookup. A second unbind throws, because target has already been cleared.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountFundsReceivedListAdapter$MyAccountFundsReceivedHolder_ViewBinding<T extends MyAccountFundsReceivedListAdapter.MyAccountFundsReceivedHolder> implements Unbinder {
  protected T target;

  public MyAccountFundsReceivedListAdapter$MyAccountFundsReceivedHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMyAccountFundsReceiverOrderNum = finder.findRequiredViewAsType(source, R.id.tv_my_account_funds_receiver_order_num, "field 'tvMyAccountFundsReceiverOrderNum'", TextView.class);
    target.tvMyAccountFundsReceiverOrderTime = finder.findRequiredViewAsType(source, R.id.tv_my_account_funds_receiver_order_time, "field 'tvMyAccountFundsReceiverOrderTime'", TextView.class);
    target.tvMyAccountFundsReceiverOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_my_account_funds_receiver_order_money, "field 'tvMyAccountFundsReceiverOrderMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyAccountFundsReceiverOrderNum = null;
    target.tvMyAccountFundsReceiverOrderTime = null;
    target.tvMyAccountFundsReceiverOrderMoney = null;

    this.target = null;
  }
}
