/*
 * Gives ButterKnife a factory for the fragment: bind returns a
 * GoodsListManagerFragment_ViewBinding built from the target, finder and source.
 */
package com.talverel.lyshowvendor.modules.goods.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListManagerFragment_ViewBinder implements ViewBinder<GoodsListManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsListManagerFragment target, Object source) {
    return new GoodsListManagerFragment_ViewBinding<>(target, finder, source);
  }
}
