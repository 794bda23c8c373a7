/*
 * Looks up seven TextViews in a view source and assigns them to fields of a
 * MyAccountExpenditureDetailActivity, then clears those fields on unbind. The constructor stores
 * the target and does all the lookups at once. unbind reads the stored target, nulls every field
 * the constructor set, and finally drops the target, so a second unbind call fails.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountExpenditureDetailActivity_ViewBinding<T extends MyAccountExpenditureDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is absent or the view is not
   * a TextView, and the quoted field name goes into that error message.
   */
  public MyAccountExpenditureDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvExpenditureDetailObjectNo = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_object_no, "field 'tvExpenditureDetailObjectNo'", TextView.class);
    target.tvExpenditureDetailBankNo = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_bankNo, "field 'tvExpenditureDetailBankNo'", TextView.class);
    target.tvExpenditureDetailMoney = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_money, "field 'tvExpenditureDetailMoney'", TextView.class);
    target.tvExpenditureDetailTimeTitle = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_time_title, "field 'tvExpenditureDetailTimeTitle'", TextView.class);
    target.tvExpenditureDetailTime = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_time, "field 'tvExpenditureDetailTime'", TextView.class);
    target.tvExpenditureDetailSituation = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_situation, "field 'tvExpenditureDetailSituation'", TextView.class);
    target.tvExpenditureDetailRemark = finder.findRequiredViewAsType(source, R.id.tv_expenditure_detail_remark, "field 'tvExpenditureDetailRemark'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, because the last step below clears it, so calling it
    // twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExpenditureDetailObjectNo = null;
    target.tvExpenditureDetailBankNo = null;
    target.tvExpenditureDetailMoney = null;
    target.tvExpenditureDetailTimeTitle = null;
    target.tvExpenditureDetailTime = null;
    target.tvExpenditureDetailSituation = null;
    target.tvExpenditureDetailRemark = null;

    this.target = null;
  }
}
