package com.talverel.lyshowvendor.modules.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for VendorDescriptionActivity; each call returns a new binding as its Unbinder.
 */
public final class VendorDescriptionActivity_ViewBinder implements ViewBinder<VendorDescriptionActivity> {
  @Override
  public Unbinder bind(Finder finder, VendorDescriptionActivity target, Object source) {
    return new VendorDescriptionActivity_ViewBinding<>(target, finder, source);
  }
}
