package com.talverel.lyshowvendor.modules.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for CertificationActivity; each call returns a new binding as its Unbinder.
 */
public final class CertificationActivity_ViewBinder implements ViewBinder<CertificationActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationActivity target, Object source) {
    return new CertificationActivity_ViewBinding<>(target, finder, source);
  }
}
