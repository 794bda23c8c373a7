/*
 * Builds the binding that fills a financial-details row holder's text views from source; the
 * Unbinder it returns clears them again.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountFinancialDetailsListAdapter$MyAccountFinancialDetailsListHolder_ViewBinder implements ViewBinder<MyAccountFinancialDetailsListAdapter.MyAccountFinancialDetailsListHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccountFinancialDetailsListAdapter.MyAccountFinancialDetailsListHolder target, Object source) {
    return new MyAccountFinancialDetailsListAdapter$MyAccountFinancialDetailsListHolder_ViewBinding<>(target, finder, source);
  }
}
