/*
 * Sets the activity's webview field from R.id.web_goos when constructed and nulls it in unbind(),
 * which may run only once.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the WebView that shows the add-goods page.
 */
public class GoodsAddActivity_ViewBinding<T extends GoodsAddActivity> implements Unbinder {
  protected T target;

  public GoodsAddActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing from the source or the view is not a WebView.
    target.webview = finder.findRequiredViewAsType(source, R.id.web_goos, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
