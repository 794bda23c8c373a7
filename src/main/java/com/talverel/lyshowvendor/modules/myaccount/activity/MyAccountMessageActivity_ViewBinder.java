/*
 * Lets ButterKnife bind MyAccountMessageActivity: bind creates a
 * MyAccountMessageActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountMessageActivity_ViewBinder implements ViewBinder<MyAccountMessageActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountMessageActivity target, Object source) {
    return new MyAccountMessageActivity_ViewBinding<>(target, finder, source);
  }
}
