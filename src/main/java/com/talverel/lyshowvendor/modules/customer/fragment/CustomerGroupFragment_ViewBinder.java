/*
 * Butter Knife entry point for CustomerGroupFragment: bind returns a binding that has already
 * filled the fragment's list and container fields.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerGroupFragment_ViewBinder implements ViewBinder<CustomerGroupFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerGroupFragment target, Object source) {
    return new CustomerGroupFragment_ViewBinding<>(target, finder, source);
  }
}
