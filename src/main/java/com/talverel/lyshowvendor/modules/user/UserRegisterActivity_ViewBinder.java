package com.talverel.lyshowvendor.modules.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for UserRegisterActivity; each call returns a new binding as its Unbinder.
 */
public final class UserRegisterActivity_ViewBinder implements ViewBinder<UserRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterActivity target, Object source) {
    return new UserRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
