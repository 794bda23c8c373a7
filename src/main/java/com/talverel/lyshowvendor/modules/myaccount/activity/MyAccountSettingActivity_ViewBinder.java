/*
 * Binds MyAccountSettingActivity: bind builds the matching _ViewBinding from the target, finder
 * and source and returns it as the Unbinder for later clearing.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountSettingActivity_ViewBinder implements ViewBinder<MyAccountSettingActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountSettingActivity target, Object source) {
    return new MyAccountSettingActivity_ViewBinding<>(target, finder, source);
  }
}
