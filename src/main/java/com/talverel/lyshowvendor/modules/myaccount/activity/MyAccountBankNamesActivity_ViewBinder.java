/*
 * Factory that ButterKnife calls to bind MyAccountBankNamesActivity; it creates the matching
 * binding object, which holds the views until unbind.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountBankNamesActivity_ViewBinder implements ViewBinder<MyAccountBankNamesActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountBankNamesActivity target, Object source) {
    return new MyAccountBankNamesActivity_ViewBinding<>(target, finder, source);
  }
}
