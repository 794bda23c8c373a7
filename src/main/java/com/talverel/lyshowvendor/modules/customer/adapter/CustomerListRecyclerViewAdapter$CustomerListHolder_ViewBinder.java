/*
 * Butter Knife entry point for the customer list row holder: bind creates a view binding that
 * fills the holder's view fields from the source view and returns it for later unbinding.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerListRecyclerViewAdapter$CustomerListHolder_ViewBinder implements ViewBinder<CustomerListRecyclerViewAdapter.CustomerListHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerListRecyclerViewAdapter.CustomerListHolder target,
      Object source) {
    return new CustomerListRecyclerViewAdapter$CustomerListHolder_ViewBinding<>(target, finder, source);
  }
}
