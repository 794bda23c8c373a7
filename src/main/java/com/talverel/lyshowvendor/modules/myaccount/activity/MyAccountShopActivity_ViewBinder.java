/*
 * Lets Butterknife bind MyAccountShopActivity: bind passes the target, finder and source to a new
 * MyAccountShopActivity_ViewBinding and returns it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountShopActivity_ViewBinder implements ViewBinder<MyAccountShopActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountShopActivity target, Object source) {
    return new MyAccountShopActivity_ViewBinding<>(target, finder, source);
  }
}
