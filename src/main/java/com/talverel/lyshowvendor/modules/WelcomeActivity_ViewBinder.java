/*
 * Lets the ButterKnife binder create a WelcomeActivity_ViewBinding for a WelcomeActivity target
 * and return it as the Unbinder.
 */
package com.talverel.lyshowvendor.modules;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override
  public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
