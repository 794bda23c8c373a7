/*
 * Hands ButterKnife a binding for MyAccountFundsReceivedActivity: bind passes the target, finder
 * and view source to a new MyAccountFundsReceivedActivity_ViewBinding and returns it as the
 * Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountFundsReceivedActivity_ViewBinder implements ViewBinder<MyAccountFundsReceivedActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountFundsReceivedActivity target, Object source) {
    return new MyAccountFundsReceivedActivity_ViewBinding<>(target, finder, source);
  }
}
