/*
 * Binds MyAccountMoneyDetailsActivity for ButterKnife: bind passes the target, finder and view
 * source to a new MyAccountMoneyDetailsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountMoneyDetailsActivity_ViewBinder implements ViewBinder<MyAccountMoneyDetailsActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountMoneyDetailsActivity target, Object source) {
    return new MyAccountMoneyDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
