/*
 * Wires the shop account screen's views into the activity's fields and sends taps on seven rows to
 * the activity's single onClick method. The constructor looks up each view by id in source, casts
 * it to the field's declared type and stores it on target. For each clickable row it also keeps
 * its own reference and installs a debouncing listener that passes the tapped view to
 * target.onClick. unbind may run once; it clears the activity fields, the listeners and the stored
 * row references.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.CircleImageView;

public class MyAccountShopActivity_ViewBinding<T extends MyAccountShopActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null at the end of unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * These row views are kept only so unbind can detach their click listeners, and the last four of
   * them are never assigned to any activity field.
   */
  private View viewProvinceCityArea;

  private View viewAddress;

  private View viewWxBand;

  private View viewShopLogo;

  private View viewShopName;

  private View viewBrandName;

  private View viewShopDes;

  /**
   * target is final because each anonymous listener captures it. Every lookup uses a findRequired
   * method, so a missing id or a view of the wrong type fails here instead of leaving a null
   * field. The quoted text names the field or method for that failure message.
   */
  public MyAccountShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivMyShopLogo = finder.findRequiredViewAsType(source, R.id.iv_my_shop_logo, "field 'ivMyShopLogo'", CircleImageView.class);
    target.tvMyShopName = finder.findRequiredViewAsType(source, R.id.tv_my_shop_name, "field 'tvMyShopName'", TextView.class);
    target.tvMyShopBrandName = finder.findRequiredViewAsType(source, R.id.tv_my_shop_brand_name, "field 'tvMyShopBrandName'", TextView.class);
    target.tvMyShopDes = finder.findRequiredViewAsType(source, R.id.tv_my_shop_des, "field 'tvMyShopDes'", TextView.class);
    target.tvMyShopAddress = finder.findRequiredViewAsType(source, R.id.tv_my_shop_address, "field 'tvMyShopAddress'", TextView.class);
    target.llMyShopContainer = finder.findRequiredViewAsType(source, R.id.ll_my_shop_container, "field 'llMyShopContainer'", LinearLayout.class);
    // A view that both fills a field and takes clicks is found once and then cast, and that same
    // instance is kept for its listener.
    view = finder.findRequiredView(source, R.id.rl_my_account_shop_province_city_area, "field 'rlMyAccountShopProvinceCityArea' and method 'onClick'");
    target.rlMyAccountShopProvinceCityArea = finder.castView(view, R.id.rl_my_account_shop_province_city_area, "field 'rlMyAccountShopProvinceCityArea'", RelativeLayout.class);
    viewProvinceCityArea = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All seven rows call the same
    // onClick with the tapped view, so the activity must tell them apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_account_shop_address, "field 'rlMyAccountShopAddress' and method 'onClick'");
    target.rlMyAccountShopAddress = finder.castView(view, R.id.rl_my_account_shop_address, "field 'rlMyAccountShopAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyShopProvince = finder.findRequiredViewAsType(source, R.id.tv_my_shop_province, "field 'tvMyShopProvince'", TextView.class);
    target.tvMyShopCity = finder.findRequiredViewAsType(source, R.id.tv_my_shop_city, "field 'tvMyShopCity'", TextView.class);
    target.tvMyShopArea = finder.findRequiredViewAsType(source, R.id.tv_my_shop_area, "field 'tvMyShopArea'", TextView.class);
    target.tvMyShopWxBandGo = finder.findRequiredViewAsType(source, R.id.tv_my_shop_wxBandGo, "field 'tvMyShopWxBandGo'", TextView.class);
    target.tvMyShopWxBandTitle = finder.findRequiredViewAsType(source, R.id.tv_my_shop_wxBand_title, "field 'tvMyShopWxBandTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_my_account_shop_wxBand, "field 'rlMyAccountShopWxBand' and method 'onClick'");
    target.rlMyAccountShopWxBand = finder.castView(view, R.id.rl_my_account_shop_wxBand, "field 'rlMyAccountShopWxBand'", RelativeLayout.class);
    viewWxBand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the rows have no activity field, and only the binding's own reference holds
    // them.
    view = finder.findRequiredView(source, R.id.rl_shop_logo, "method 'onClick'");
    viewShopLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_shop_name, "method 'onClick'");
    viewShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_shop_brand_name, "method 'onClick'");
    viewBrandName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_shop_de, "method 'onClick'");
    viewShopDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and checking it for null makes a second unbind throw instead of
    // running again on cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMyShopLogo = null;
    target.tvMyShopName = null;
    target.tvMyShopBrandName = null;
    target.tvMyShopDes = null;
    target.tvMyShopAddress = null;
    target.llMyShopContainer = null;
    target.rlMyAccountShopProvinceCityArea = null;
    target.rlMyAccountShopAddress = null;
    target.tvMyShopProvince = null;
    target.tvMyShopCity = null;
    target.tvMyShopArea = null;
    target.tvMyShopWxBandGo = null;
    target.tvMyShopWxBandTitle = null;
    target.rlMyAccountShopWxBand = null;

    // Removing each listener drops the view's hold on the anonymous listener, which captures the
    // activity, so the views no longer reach the activity after unbind.
    viewProvinceCityArea.setOnClickListener(null);
    viewProvinceCityArea = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewWxBand.setOnClickListener(null);
    viewWxBand = null;
    viewShopLogo.setOnClickListener(null);
    viewShopLogo = null;
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewBrandName.setOnClickListener(null);
    viewBrandName = null;
    viewShopDes.setOnClickListener(null);
    viewShopDes = null;

    this.target = null;
  }
}
