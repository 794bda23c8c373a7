/*
 * Factory that ButterKnife calls to bind MyAccountDateFilterActivity; it creates the matching
 * binding object, which holds the views until unbind.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountDateFilterActivity_ViewBinder implements ViewBinder<MyAccountDateFilterActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountDateFilterActivity target, Object source) {
    return new MyAccountDateFilterActivity_ViewBinding<>(target, finder, source);
  }
}
