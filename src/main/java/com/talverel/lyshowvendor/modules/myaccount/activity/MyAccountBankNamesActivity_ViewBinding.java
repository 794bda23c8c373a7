package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the bank list field. unbind() nulls it and refuses a second call.
 */
public class MyAccountBankNamesActivity_ViewBinding<T extends MyAccountBankNamesActivity> implements Unbinder {
  protected T target;

  public MyAccountBankNamesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.lvBankNameList = finder.findRequiredViewAsType(source, R.id.lv_bank_name_list, "field 'lvBankNameList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvBankNameList = null;

    this.target = null;
  }
}
