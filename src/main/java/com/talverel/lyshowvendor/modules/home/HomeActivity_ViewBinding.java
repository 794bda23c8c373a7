/*
 * Connects HomeActivity's container, tab RadioGroup and four tab RadioButtons to views in source.
 * Each tab button is found once, cast to RadioButton for its field, kept in a private field and
 * given a debouncing listener that hands the tapped view to target.onClick. The group and the
 * container get fields only.
 */
package com.talverel.lyshowvendor.modules.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds HomeActivity's container, tab group and four tab buttons; each tab's click goes to
 * target.onClick(View). unbind() undoes every assignment made here.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * These four hold the tab buttons only so that unbind can remove their listeners.
   */
  private View viewRbHomeMyWorkbench;

  private View viewRbHomeCustomer;

  private View viewRbHomeGoodsManage;

  private View viewRbHomeMyAccount;

  /**
   * target is final because the listeners below capture it; a missing id or a wrong type stops
   * binding with an exception at that view.
   */
  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.flHomeContainer = finder.findRequiredViewAsType(source, R.id.fl_home_container, "field 'flHomeContainer'", FrameLayout.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.rb_home_my_workbench, "field 'rbHomeMyWorkbench' and method 'onClick'");
    target.rbHomeMyWorkbench = finder.castView(view, R.id.rb_home_my_workbench, "field 'rbHomeMyWorkbench'", RadioButton.class);
    viewRbHomeMyWorkbench = view;
    // Debouncing passes one click on and drops another that comes right after it, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share this onClick, which receives the tapped button to tell which tab it
        // was.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_home_customer, "field 'rbHomeCustomer' and method 'onClick'");
    target.rbHomeCustomer = finder.castView(view, R.id.rb_home_customer, "field 'rbHomeCustomer'", RadioButton.class);
    viewRbHomeCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_home_goods_manage, "field 'rbHomeGoodsManage' and method 'onClick'");
    target.rbHomeGoodsManage = finder.castView(view, R.id.rb_home_goods_manage, "field 'rbHomeGoodsManage'", RadioButton.class);
    viewRbHomeGoodsManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_home_my_account, "field 'rbHomeMyAccount' and method 'onClick'");
    target.rbHomeMyAccount = finder.castView(view, R.id.rb_home_my_account, "field 'rbHomeMyAccount'", RadioButton.class);
    viewRbHomeMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group is bound as a field only, with no listener set here.
    target.rgHomeTab = finder.findRequiredViewAsType(source, R.id.rg_home_tab, "field 'rgHomeTab'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbind.
    target.flHomeContainer = null;
    target.rbHomeMyWorkbench = null;
    target.rbHomeCustomer = null;
    target.rbHomeGoodsManage = null;
    target.rbHomeMyAccount = null;
    target.rgHomeTab = null;

    // Each listener is removed before its view is dropped, since the listener captures target.
    viewRbHomeMyWorkbench.setOnClickListener(null);
    viewRbHomeMyWorkbench = null;
    viewRbHomeCustomer.setOnClickListener(null);
    viewRbHomeCustomer = null;
    viewRbHomeGoodsManage.setOnClickListener(null);
    viewRbHomeGoodsManage = null;
    viewRbHomeMyAccount.setOnClickListener(null);
    viewRbHomeMyAccount = null;

    this.target = null;
  }
}
