/*
 * Butter Knife binder for GoodsDetailsActivity: bind returns a GoodsDetailsActivity_ViewBinding,
 * which finds the annotated buttons and WebView and wires the @OnClick handler.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailsActivity_ViewBinder implements ViewBinder<GoodsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailsActivity target, Object source) {
    return new GoodsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
