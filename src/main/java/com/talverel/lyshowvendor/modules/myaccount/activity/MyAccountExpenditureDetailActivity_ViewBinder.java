/*
 * Factory that ButterKnife calls to bind MyAccountExpenditureDetailActivity; it creates the
 * matching binding object, which holds the views until unbind.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountExpenditureDetailActivity_ViewBinder implements ViewBinder<MyAccountExpenditureDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountExpenditureDetailActivity target, Object source) {
    return new MyAccountExpenditureDetailActivity_ViewBinding<>(target, finder, source);
  }
}
