/*
 * Binds MyAccountPasswordManagerActivity: bind constructs the matching _ViewBinding, which looks
 * up the views and attaches the click listeners, and returns it so the caller can unbind later.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountPasswordManagerActivity_ViewBinder implements ViewBinder<MyAccountPasswordManagerActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountPasswordManagerActivity target,
      Object source) {
    return new MyAccountPasswordManagerActivity_ViewBinding<>(target, finder, source);
  }
}
