/*
 * Assigns the income detail activity's seven TextView fields from the given source in its
 * constructor and sets them back to null in unbind. target is kept so unbind can reach those
 * fields, and clearing it afterwards marks the binding as spent.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountMyIncomeDetailActivity_ViewBinding<T extends MyAccountMyIncomeDetailActivity> implements Unbinder {
  protected T target;

  public MyAccountMyIncomeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or is not a
    // TextView, naming the field in its error.
    target.tvIncomeDetailsObjectNo = finder.findRequiredViewAsType(source, R.id.tv_income_details_object_no, "field 'tvIncomeDetailsObjectNo'", TextView.class);
    target.tvIncomeDetailsOrderId = finder.findRequiredViewAsType(source, R.id.tv_income_details_order_id, "field 'tvIncomeDetailsOrderId'", TextView.class);
    target.tvIncomeDetailsPayType = finder.findRequiredViewAsType(source, R.id.tv_income_details_pay_type, "field 'tvIncomeDetailsPayType'", TextView.class);
    target.tvIncomeDetailsMoney = finder.findRequiredViewAsType(source, R.id.tv_income_details_money, "field 'tvIncomeDetailsMoney'", TextView.class);
    target.tvIncomeDetailsTime = finder.findRequiredViewAsType(source, R.id.tv_income_details_time, "field 'tvIncomeDetailsTime'", TextView.class);
    target.tvIncomeDetailsSituation = finder.findRequiredViewAsType(source, R.id.tv_income_details_situation, "field 'tvIncomeDetailsSituation'", TextView.class);
    target.tvIncomeDetailsRemark = finder.findRequiredViewAsType(source, R.id.tv_income_details_remark, "field 'tvIncomeDetailsRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncomeDetailsObjectNo = null;
    target.tvIncomeDetailsOrderId = null;
    target.tvIncomeDetailsPayType = null;
    target.tvIncomeDetailsMoney = null;
    target.tvIncomeDetailsTime = null;
    target.tvIncomeDetailsSituation = null;
    target.tvIncomeDetailsRemark = null;

    // Drops the activity reference last, after its fields have been cleared.
    this.target = null;
  }
}
