/*
 * For a CustomerManagerFragment, creates the binding object that attaches the fragment's views and
 * click handlers.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerManagerFragment_ViewBinder
    implements ViewBinder<CustomerManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerManagerFragment target, Object source) {
    return new CustomerManagerFragment_ViewBinding<>(target, finder, source);
  }
}
