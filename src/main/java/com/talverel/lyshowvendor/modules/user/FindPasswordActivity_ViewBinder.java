package com.talverel.lyshowvendor.modules.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for FindPasswordActivity; each call returns a new binding as its Unbinder.
 */
public final class FindPasswordActivity_ViewBinder implements ViewBinder<FindPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, FindPasswordActivity target, Object source) {
    return new FindPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
