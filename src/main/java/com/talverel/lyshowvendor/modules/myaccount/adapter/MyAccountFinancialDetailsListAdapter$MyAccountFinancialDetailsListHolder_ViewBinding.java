/*
 * Fills the four text view fields of a financial-details row holder by id lookup in source and
 * clears them on unbind. A lookup fails if its id is missing or the view found is not a TextView.
 * unbind can run only once, because it sets target to null and a second call then throws
 * IllegalStateException.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountFinancialDetailsListAdapter$MyAccountFinancialDetailsListHolder_ViewBinding<T extends MyAccountFinancialDetailsListAdapter.MyAccountFinancialDetailsListHolder> implements Unbinder {
  protected T target;

  public MyAccountFinancialDetailsListAdapter$MyAccountFinancialDetailsListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoneyDetailsListName = finder.findRequiredViewAsType(source, R.id.tv_money_details_list_name, "field 'tvMoneyDetailsListName'", TextView.class);
    target.tvMoneyDetailsListTime = finder.findRequiredViewAsType(source, R.id.tv_money_details_list_time, "field 'tvMoneyDetailsListTime'", TextView.class);
    target.tvMoneyDetailsListMony = finder.findRequiredViewAsType(source, R.id.tv_money_details_list_mony, "field 'tvMoneyDetailsListMony'", TextView.class);
    target.tvMoneyDetailsListBalance = finder.findRequiredViewAsType(source, R.id.tv_money_details_list_balance, "field 'tvMoneyDetailsListBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoneyDetailsListName = null;
    target.tvMoneyDetailsListTime = null;
    target.tvMoneyDetailsListMony = null;
    target.tvMoneyDetailsListBalance = null;

    this.target = null;
  }
}
