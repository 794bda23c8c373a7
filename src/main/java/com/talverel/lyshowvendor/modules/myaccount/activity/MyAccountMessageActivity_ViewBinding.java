/*
 * Finds the tab layout and view pager of MyAccountMessageActivity in a view source and stores them
 * in its fields. unbind nulls both fields and then the stored target.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountMessageActivity_ViewBinding<T extends MyAccountMessageActivity> implements Unbinder {
  protected T target;

  public MyAccountMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabMyMessage = finder.findRequiredViewAsType(source, R.id.tab_my_message, "field 'tabMyMessage'", TabLayout.class);
    target.vpMyMessageVp = finder.findRequiredViewAsType(source, R.id.vp_my_message_vp, "field 'vpMyMessageVp'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is cleared last, so a second unbind finds null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabMyMessage = null;
    target.vpMyMessageVp = null;

    this.target = null;
  }
}
