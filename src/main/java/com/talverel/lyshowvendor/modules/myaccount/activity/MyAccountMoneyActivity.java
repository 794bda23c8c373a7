/*
 * Shows the account money dashboard: four amounts as two-decimal prices, a line chart of order
 * amounts, and shortcuts to detail screens. A MyAccountMoneyManagerPresenter pushes data in
 * through the view setters. Taps on the summary blocks go to navigator with a page index and an
 * optional date. initialize only recolors the status bar on Lollipop and later, and the views come
 * from ButterKnife bindings.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.MyAccountMoneyManagerPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountMoneyManagerView;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class MyAccountMoneyActivity extends AbsBaseActivity implements MyAccountMoneyManagerView {

  @BindView(R.id.btn_mony_manager_withdraw)
  Button btnMonyManagerWithdraw;
  @BindView(R.id.tv_mony_manager_balance)
  TextView tvMonyManagerBalance;
  @BindView(R.id.tv_mony_manager_incomeToday)
  TextView tvMonyManagerIncomeToday;
  @BindView(R.id.tv_mony_manager_amountIncome)
  TextView tvMonyManagerAmountIncome;
  @BindView(R.id.tv_mony_manager_collectMoney)
  TextView tvMonyManagerCollectMoney;
  @BindView(R.id.line_chart_money_manager)
  LineChartView lineChartMoneyManager;

  boolean hasAxes = true;
  boolean hasAxesNames = true;

  @Override
  protected Presenter getPresenter() {
    return new MyAccountMoneyManagerPresenter(this);
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.act_money_manager;
  }

  @Override
  protected int getWindowTitleResID() {
    return R.string.money_manager;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    // setStatusBarColor exists from API 21 and only takes effect once
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence the version check and setting the flag
    // first; older devices keep the theme's status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(0xff15616c);
    }
  }

  @Override
  public void setBalance(double balance) {
    // StringUtil.getPriceByFormat with 2 gives two decimals, and the other three amount setters
    // format the same way.
    tvMonyManagerBalance.setText(StringUtil.getPriceByFormat(balance, 2));
  }

  @Override
  public void setIncomeToday(double incomeToday) {
    tvMonyManagerIncomeToday.setText(StringUtil.getPriceByFormat(incomeToday, 2));
  }

  @Override
  public void setAmountIncome(double amountIncome) {
    tvMonyManagerAmountIncome.setText(StringUtil.getPriceByFormat(amountIncome, 2));
  }

  @Override
  public void setCollectMoney(double collectMoney) {
    tvMonyManagerCollectMoney.setText(StringUtil.getPriceByFormat(collectMoney, 2));
  }

  @Override
  public void setOrderAmount(List<MyAccountFundOrderAmountEntity.OrderAmountArrayBean> orderAmountArray) {
    // Rebuilds the chart on each call, using the list index as the x value of both a point and its
    // axis label so the two line up. Three entries give points at x 0, 1 and 2, each labelled with
    // its entry's time string.
    List<PointValue> pointValues = new ArrayList<>();
    List<AxisValue> axisValues = new ArrayList<>();

    for (int i = 0; i < orderAmountArray.size(); i++) {
      MyAccountFundOrderAmountEntity.OrderAmountArrayBean amountArrayBean = orderAmountArray.get(i);
      String time = amountArrayBean.getTime();
      double amount = amountArrayBean.getAmount();
      // PointValue holds floats, so each amount is narrowed from double to float.
      pointValues.add(new PointValue(i, (float) amount));
      AxisValue axisValue = new AxisValue(i).setLabel(time);
      axisValues.add(axisValue);
    }

    Line line = new Line(pointValues)
        .setColor(0xffff7171)
        .setShape(ValueShape.CIRCLE)
        .setCubic(false)
        .setFilled(false)
        .setHasPoints(true)
        .setHasLabels(true);

    List<Line> lines = new ArrayList<Line>();
    lines.add(line);

    LineChartData data = new LineChartData();
    data.setLines(lines);

    //坐标轴
    Axis axisX = new Axis()
        .setHasTiltedLabels(true)
        .setValues(axisValues)
        .setHasLines(true);
    //坐标轴 数字
    Axis axisY = new Axis().setHasLines(true);

    // Only the X axis gets explicit labels, tilted, taken from the times above. The Y axis is
    // given no values, so its scale is left to the chart library.
    data.setAxisXBottom(axisX);
    data.setAxisYLeft(axisY);

    lineChartMoneyManager.setLineChartData(data);
  }

  @OnClick({R.id.rl_mony_manager_balance, R.id.ll_mony_manager_collectMoney, R.id.ll_mony_manager_account_money, R.id.ll_mony_manager_account_tody,
      R.id.btn_mony_manager_withdraw})
  public void onClick(View view) {
    // Balance opens financial details on page 0. Total income and today's income both open page 1,
    // with today's income filtered to today's date. The order total opens the funds-received list,
    // and the button opens withdrawal.
    switch (view.getId()) {
      case R.id.rl_mony_manager_balance:
        // 帐户余额
        navigator.toFinancialDetails(MyAccountMoneyActivity.this, 0,"");
        break;
      case R.id.ll_mony_manager_collectMoney:
        // 商品订单总额
        navigator.toFundsReceived(MyAccountMoneyActivity.this);
        break;

      case R.id.ll_mony_manager_account_money:
        // 累计收入
        navigator.toFinancialDetails(MyAccountMoneyActivity.this, 1,"");
        break;

      case R.id.ll_mony_manager_account_tody:
        // 今日收入
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 年
        int mYear = calendar.get(Calendar.YEAR);
        // 月
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        // 日
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded, so the fifth day of
        // the third month gives year-3-5.
        String date = mYear + "-" + mMonth + "-" + mDay;
        navigator.toFinancialDetails(MyAccountMoneyActivity.this, 1, date);
        break;
      case R.id.btn_mony_manager_withdraw:
        // 提现
        navigator.toBalanceWithdraw(MyAccountMoneyActivity.this);
        break;
    }
  }
}
