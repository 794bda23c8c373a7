/*
 * Hands a BalanceWithdrawActivity and its view source to a new
 * BalanceWithdrawActivity_ViewBinding, which does the lookups and returns the Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalanceWithdrawActivity_ViewBinder
  implements ViewBinder<BalanceWithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, BalanceWithdrawActivity target, Object source) {
    return new BalanceWithdrawActivity_ViewBinding<>(target, finder, source);
  }
}
