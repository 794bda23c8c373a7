/*
 * For a CustomerListFragment, creates the binding object that attaches the fragment's views and
 * later releases them.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerListFragment_ViewBinder
    implements ViewBinder<CustomerListFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerListFragment target, Object source) {
    return new CustomerListFragment_ViewBinding<>(target, finder, source);
  }
}
