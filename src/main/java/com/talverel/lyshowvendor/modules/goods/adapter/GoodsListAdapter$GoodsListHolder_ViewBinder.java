/*
 * Gives ButterKnife a factory for GoodsListHolder: bind returns a
 * GoodsListAdapter$GoodsListHolder_ViewBinding built from the holder, the finder and the source
 * view.
 */
package com.talverel.lyshowvendor.modules.goods.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListAdapter$GoodsListHolder_ViewBinder implements ViewBinder<GoodsListAdapter.GoodsListHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsListAdapter.GoodsListHolder target, Object source) {
    return new GoodsListAdapter$GoodsListHolder_ViewBinding<>(target, finder, source);
  }
}
