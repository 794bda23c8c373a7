/*
 * Builds the binding that fills a funds-received row holder's three text views; the Unbinder it
 * returns clears them.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountFundsReceivedListAdapter$MyAccountFundsReceivedHolder_ViewBinder implements ViewBinder<MyAccountFundsReceivedListAdapter.MyAccountFundsReceivedHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccountFundsReceivedListAdapter.MyAccountFundsReceivedHolder target, Object source) {
    return new MyAccountFundsReceivedListAdapter$MyAccountFundsReceivedHolder_ViewBinding<>(target, finder, source);
  }
}
