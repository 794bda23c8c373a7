/*
 * Hands view binding for MyAccountFragment to MyAccountFragment_ViewBinding, passing the target,
 * the finder and the source.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountFragment_ViewBinder implements ViewBinder<MyAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAccountFragment target, Object source) {
    return new MyAccountFragment_ViewBinding<>(target, finder, source);
  }
}
