/*
 * ButterKnife binder for CustomerGroupAddActivity: bind creates the matching _ViewBinding, which
 * finds the views in source, and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerGroupAddActivity_ViewBinder implements ViewBinder<CustomerGroupAddActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerGroupAddActivity target, Object source) {
    return new CustomerGroupAddActivity_ViewBinding<>(target, finder, source);
  }
}
