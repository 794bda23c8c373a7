/*
 * Connects CustomerGroupListHoldView to its binding: bind() builds a view binding that fills the
 * holder's fields from source and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerGroupListAdapter$CustomerGroupListHoldView_ViewBinder implements ViewBinder<CustomerGroupListAdapter.CustomerGroupListHoldView> {
  @Override
  public Unbinder bind(Finder finder, CustomerGroupListAdapter.CustomerGroupListHoldView target, Object source) {
    return new CustomerGroupListAdapter$CustomerGroupListHoldView_ViewBinding<>(target, finder, source);
  }
}
