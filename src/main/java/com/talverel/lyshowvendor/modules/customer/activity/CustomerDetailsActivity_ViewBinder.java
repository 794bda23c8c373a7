/*
 * ButterKnife binder for CustomerDetailsActivity: bind creates the matching _ViewBinding, which
 * finds the views in source, and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerDetailsActivity_ViewBinder implements ViewBinder<CustomerDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerDetailsActivity target, Object source) {
    return new CustomerDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
