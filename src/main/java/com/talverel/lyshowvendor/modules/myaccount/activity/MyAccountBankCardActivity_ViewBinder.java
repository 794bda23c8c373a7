/*
 * Factory that ButterKnife calls to bind MyAccountBankCardActivity; it creates the matching
 * binding object, which holds the views until unbind.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountBankCardActivity_ViewBinder implements ViewBinder<MyAccountBankCardActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountBankCardActivity target, Object source) {
    return new MyAccountBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
