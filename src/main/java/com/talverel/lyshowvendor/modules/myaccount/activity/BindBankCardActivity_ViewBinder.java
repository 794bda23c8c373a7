/*
 * Creates a BindBankCardActivity_ViewBinding for the given activity and source, returning it as
 * the Unbinder that later clears those bindings.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindBankCardActivity_ViewBinder
  implements ViewBinder<BindBankCardActivity> {
  @Override
  public Unbinder bind(Finder finder, BindBankCardActivity target, Object source) {
    return new BindBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
