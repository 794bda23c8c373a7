/*
 * Looks up the tab layout and view pager of MyAccountMoneyDetailsActivity by id in the given
 * source and writes them into its fields. Both lookups are required, so a layout lacking either id
 * fails at bind time.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountMoneyDetailsActivity_ViewBinding<T extends MyAccountMoneyDetailsActivity> implements Unbinder {
  protected T target;

  public MyAccountMoneyDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabMyAccountMoneyDetails = finder.findRequiredViewAsType(source, R.id.tab_my_account_money_details, "field 'tabMyAccountMoneyDetails'", TabLayout.class);
    target.vpMyAccountMoneyDetails = finder.findRequiredViewAsType(source, R.id.vp_my_account_money_details, "field 'vpMyAccountMoneyDetails'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already set to null by the last line of the first call, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabMyAccountMoneyDetails = null;
    target.vpMyAccountMoneyDetails = null;

    this.target = null;
  }
}
