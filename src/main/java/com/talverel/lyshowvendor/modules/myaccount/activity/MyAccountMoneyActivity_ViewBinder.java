/*
 * Connects ButterKnife to MyAccountMoneyActivity: bind returns a new
 * MyAccountMoneyActivity_ViewBinding for the target and view source as its Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountMoneyActivity_ViewBinder implements ViewBinder<MyAccountMoneyActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountMoneyActivity target, Object source) {
    return new MyAccountMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
