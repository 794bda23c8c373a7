/*
 * Butter Knife binder for GoodsAddActivity: bind returns a GoodsAddActivity_ViewBinding, which
 * looks up the activity's annotated views through the finder and can later unbind them.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsAddActivity_ViewBinder implements ViewBinder<GoodsAddActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsAddActivity target, Object source) {
    return new GoodsAddActivity_ViewBinding<>(target, finder, source);
  }
}
