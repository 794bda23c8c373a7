package com.talverel.lyshowvendor.modules.myaccount.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

/**
 * Binds the fragment's list field. unbind() nulls it and refuses a second call.
 */
public class MoneyDetailsListFragment_ViewBinding<T extends MoneyDetailsListFragment> implements Unbinder {
  protected T target;

  public MoneyDetailsListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRecyclerView.
    target.rvMoneyDetailsList = finder.findRequiredViewAsType(source, R.id.rv_money_details_list, "field 'rvMoneyDetailsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMoneyDetailsList = null;

    this.target = null;
  }
}
