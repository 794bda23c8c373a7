/*
 * Wires the money screen's views to fields of the target activity and routes five clickable views,
 * the withdraw button and four amount boxes, through debounced listeners to one target.onClick,
 * which tells them apart by the view passed in. The constructor must run after the layout is in
 * place, since every lookup is required and throws when the id is absent or of the wrong class.
 * unbind() undoes both halves: it nulls the target's fields, then detaches each stored listener
 * and drops the stored view reference.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds the money screen's amounts and chart; the withdraw button and the four amount boxes go to
 * target.onClick.
 */
public class MyAccountMoneyActivity_ViewBinding<T extends MyAccountMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind() can detach its listener; the four boxes are held
   * nowhere else, as the target has no field for them.
   */
  private View btnMonyManagerWithdrawView;

  private View rlMonyManagerBalanceView;

  private View llMonyManagerCollectMoneyView;

  private View llMonyManagerAccountMoneyView;

  private View llMonyManagerAccountTodyView;

  /**
   * target is final because each anonymous listener captures it; finder resolves every id against
   * source.
   */
  public MyAccountMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception message if
    // the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.btn_mony_manager_withdraw, "field 'btnMonyManagerWithdraw' and method 'onClick'");
    target.btnMonyManagerWithdraw = finder.castView(view, R.id.btn_mony_manager_withdraw, "field 'btnMonyManagerWithdraw'", Button.class);
    btnMonyManagerWithdrawView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main loop; the flag is shared by all such listeners, so a fast double tap
    // on withdraw, or a tap on a box in the same moment, calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: bound to fields but given no listener, so unbind() only nulls them.
    target.tvMonyManagerBalance = finder.findRequiredViewAsType(source, R.id.tv_mony_manager_balance, "field 'tvMonyManagerBalance'", TextView.class);
    target.tvMonyManagerIncomeToday = finder.findRequiredViewAsType(source, R.id.tv_mony_manager_incomeToday, "field 'tvMonyManagerIncomeToday'", TextView.class);
    target.tvMonyManagerAmountIncome = finder.findRequiredViewAsType(source, R.id.tv_mony_manager_amountIncome, "field 'tvMonyManagerAmountIncome'", TextView.class);
    target.tvMonyManagerCollectMoney = finder.findRequiredViewAsType(source, R.id.tv_mony_manager_collectMoney, "field 'tvMonyManagerCollectMoney'", TextView.class);
    target.lineChartMoneyManager = finder.findRequiredViewAsType(source, R.id.line_chart_money_manager, "field 'lineChartMoneyManager'", LineChartView.class);
    // The four boxes have no field on the target; only their click is bound.
    view = finder.findRequiredView(source, R.id.rl_mony_manager_balance, "method 'onClick'");
    rlMonyManagerBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mony_manager_collectMoney, "method 'onClick'");
    llMonyManagerCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mony_manager_account_money, "method 'onClick'");
    llMonyManagerAccountMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mony_manager_account_tody, "method 'onClick'");
    llMonyManagerAccountTodyView = view;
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

    // Fields are nulled first; the stored views below still hold their listeners until the next
    // block removes them.
    target.btnMonyManagerWithdraw = null;
    target.tvMonyManagerBalance = null;
    target.tvMonyManagerIncomeToday = null;
    target.tvMonyManagerAmountIncome = null;
    target.tvMonyManagerCollectMoney = null;
    target.lineChartMoneyManager = null;

    // Each stored view is non-null here, because the constructor would have thrown before
    // completing if any lookup had failed.
    btnMonyManagerWithdrawView.setOnClickListener(null);
    btnMonyManagerWithdrawView = null;
    rlMonyManagerBalanceView.setOnClickListener(null);
    rlMonyManagerBalanceView = null;
    llMonyManagerCollectMoneyView.setOnClickListener(null);
    llMonyManagerCollectMoneyView = null;
    llMonyManagerAccountMoneyView.setOnClickListener(null);
    llMonyManagerAccountMoneyView = null;
    llMonyManagerAccountTodyView.setOnClickListener(null);
    llMonyManagerAccountTodyView = null;

    this.target = null;
  }
}
