/*
 * Hands view binding for MoneyDetailsListFragment to MoneyDetailsListFragment_ViewBinding, passing
 * it the target, the finder and the source object.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyDetailsListFragment_ViewBinder implements ViewBinder<MoneyDetailsListFragment> {
  @Override
  public Unbinder bind(Finder finder, MoneyDetailsListFragment target, Object source) {
    return new MoneyDetailsListFragment_ViewBinding<>(target, finder, source);
  }
}
