/*
 * Binds the settings screen: two views that are only displayed and three clickable views whose
 * debounced listeners all call target.onClick with the tapped view. Each clickable view is looked
 * up once, cast for its field and also kept privately, so unbind() can remove its listener after
 * nulling the target's fields.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the settings rows; about-us, call and logout go to target.onClick.
 */
public class MyAccountSettingActivity_ViewBinding<T extends MyAccountSettingActivity> implements Unbinder {
  protected T target;

  private View rlSettingAboutusView;

  private View rlSettingCallView;

  private View btnSettingLogoutView;

  public MyAccountSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvSettingCallNum = finder.findRequiredViewAsType(source, R.id.tv_setting_call_num, "field 'tvSettingCallNum'", TextView.class);
    // rlSettingV is bound as a TextView despite its prefix; castView checks the real class, so the
    // layout view for this id must be a TextView or binding throws.
    target.rlSettingV = finder.findRequiredViewAsType(source, R.id.rl_setting_v, "field 'rlSettingV'", TextView.class);
    // findRequiredView followed by castView lets the same looked-up view serve both the field and
    // the listener.
    view = finder.findRequiredView(source, R.id.rl_setting_aboutus, "field 'rlSettingAboutus' and method 'onClick'");
    target.rlSettingAboutus = finder.castView(view, R.id.rl_setting_aboutus, "field 'rlSettingAboutus'", RelativeLayout.class);
    rlSettingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_call, "field 'rlSettingCall' and method 'onClick'");
    target.rlSettingCall = finder.castView(view, R.id.rl_setting_call, "field 'rlSettingCall'", RelativeLayout.class);
    rlSettingCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onClick'");
    target.btnSettingLogout = finder.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", Button.class);
    btnSettingLogoutView = view;
    // All three listeners feed one onClick, so the activity must switch on the view id to tell
    // about-us, call and logout apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSettingCallNum = null;
    target.rlSettingV = null;
    target.rlSettingAboutus = null;
    target.rlSettingCall = null;
    target.btnSettingLogout = null;

    // Listeners are removed before the references are dropped; each captures the target, so a view
    // that outlived the activity would otherwise keep it reachable.
    rlSettingAboutusView.setOnClickListener(null);
    rlSettingAboutusView = null;
    rlSettingCallView.setOnClickListener(null);
    rlSettingCallView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;

    this.target = null;
  }
}
