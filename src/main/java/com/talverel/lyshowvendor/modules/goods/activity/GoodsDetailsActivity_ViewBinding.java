/*
 * Connects GoodsDetailsActivity's two ImageButtons and its WebView to views in source. Each button
 * is found once, cast to ImageButton for its field, kept for unbind and given a debouncing
 * listener that passes the tapped view to target.onClick. unbind nulls the fields, removes both
 * listeners and then clears target.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the two title-bar buttons, both routed to target.onClick, and the page's WebView.
 */
public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listeners.
   */
  private View viewIbtnGoodsDetailsReturn;
  private View viewIbtnGoodsDrtailsMore;

  public GoodsDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both for the
    // error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.ibtn_goods_details_return, "field 'ibtnGoodsDetailsReturn' and method 'onClick'");
    // castView fails if the view found is not an ImageButton.
    target.ibtnGoodsDetailsReturn = finder.castView(view, R.id.ibtn_goods_details_return, "field 'ibtnGoodsDetailsReturn'", ImageButton.class);
    viewIbtnGoodsDetailsReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onClick, which must tell them apart by the view it is
        // passed.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_goods_drtails_more, "field 'ibtnGoodsDrtailsMore' and method 'onClick'");
    target.ibtnGoodsDrtailsMore = finder.castView(view, R.id.ibtn_goods_drtails_more, "field 'ibtnGoodsDrtailsMore'", ImageButton.class);
    viewIbtnGoodsDrtailsMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView has no listener, so unbind only nulls its field.
    target.webView = finder.findRequiredViewAsType(source, R.id.goods_details_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoodsDetailsReturn = null;
    target.ibtnGoodsDrtailsMore = null;
    target.webView = null;

    // Listeners are cleared so the buttons no longer reference the activity.
    viewIbtnGoodsDetailsReturn.setOnClickListener(null);
    viewIbtnGoodsDetailsReturn = null;
    viewIbtnGoodsDrtailsMore.setOnClickListener(null);
    viewIbtnGoodsDrtailsMore = null;

    this.target = null;
  }
}
