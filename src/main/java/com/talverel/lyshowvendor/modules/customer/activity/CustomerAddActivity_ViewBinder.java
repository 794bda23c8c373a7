/*
 * Creates the binding for a CustomerAddActivity from a view source; the returned Unbinder is what
 * later releases its views and listeners.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerAddActivity_ViewBinder implements ViewBinder<CustomerAddActivity> {
  @Override public Unbinder bind(Finder finder, CustomerAddActivity target, Object source) {
    return new CustomerAddActivity_ViewBinding<>(target, finder, source);
  }
}
