/*
 * Binds MyAccountMyIncomeDetailActivity's views: bind builds the matching _ViewBinding, whose
 * constructor does the lookups, and returns it as the Unbinder used later to clear them.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountMyIncomeDetailActivity_ViewBinder implements ViewBinder<MyAccountMyIncomeDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountMyIncomeDetailActivity target,
      Object source) {
    return new MyAccountMyIncomeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
