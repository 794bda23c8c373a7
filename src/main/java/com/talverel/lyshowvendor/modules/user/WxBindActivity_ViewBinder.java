package com.talverel.lyshowvendor.modules.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for WxBindActivity; each call returns a new binding as its Unbinder.
 */
public final class WxBindActivity_ViewBinder implements ViewBinder<WxBindActivity> {
  @Override
  public Unbinder bind(Finder finder, WxBindActivity target, Object source) {
    return new WxBindActivity_ViewBinding<>(target, finder, source);
  }
}
