package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

/**
 * Binds the received-funds list field. unbind() nulls it and refuses a second call.
 */
public class MyAccountFundsReceivedActivity_ViewBinding<T extends MyAccountFundsReceivedActivity> implements Unbinder {
  protected T target;

  public MyAccountFundsReceivedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRecyclerView.
    target.rvMyAccountFundsReceivedList = finder.findRequiredViewAsType(source, R.id.rv_my_account_funds_received_list, "field 'rvMyAccountFundsReceivedList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMyAccountFundsReceivedList = null;

    this.target = null;
  }
}
