/*
 * Shows financial details as tabbed pages and holds the date filter those pages read back through
 * the MoneyDetailsListListener getters. initialize opens the tab given by the pageIndex extra.
 * When a selectTime date is passed, initialize also narrows the range to that one day. The toolbar
 * filter item opens MyAccountDateFilterActivity for a result. An OK result stores the new range
 * and sets the same adapter on the ViewPager again.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.myaccount.adapter.MyAccountFinancialDetailsFragmentPagerAdapter;
import com.talverel.lyshowvendor.modules.myaccount.fragment.MoneyDetailsListFragment;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.StringUtil;

public class MyAccountMoneyDetailsActivity extends AbsBaseActivity implements MoneyDetailsListFragment.MoneyDetailsListListener {
  public static final String TAG = "MyAccountMoneyDetailsActivity";
  // 日期筛选请求码
  public static final int DATE_FILTER_REQUEST_CODE = 100;
  public static final String PAGE_INDEX = "pageIndex";
  public static final String SELECT_DETE = "selectTime";
  @BindView(R.id.tab_my_account_money_details)
  TabLayout tabMyAccountMoneyDetails;
  @BindView(R.id.vp_my_account_money_details)
  ViewPager vpMyAccountMoneyDetails;

  /**
   * 日期筛选
   */
  private int days = 999;
  /**
   * Start and end stay empty, and days stays 999, until a selectTime extra or a filter result sets
   * them.
   */
  private String startTime = "";
  private String endTime = "";
  private int pageIndex;
  private MyAccountFinancialDetailsFragmentPagerAdapter pagerAdapter;

  @Override
  protected Presenter getPresenter() {
    return null;
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.act_my_account_money_details;
  }

  @Override
  protected int getWindowTitleResID() {
    return R.string.financial_details;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    // Without a pageIndex extra this is 999, and setCurrentItem below clamps it to the last page.
    pageIndex = getIntent().getIntExtra(PAGE_INDEX, 999);
    String date = getIntent().getStringExtra(SELECT_DETE);
    if (!StringUtil.isEmpty(date)) {//如果跳到详情页的日期不为空, 则也在当前页筛选当前日期
      startTime = date;
      endTime = date;
      days = 0;
    }
    pagerAdapter = new MyAccountFinancialDetailsFragmentPagerAdapter(getSupportFragmentManager());
    vpMyAccountMoneyDetails.setAdapter(pagerAdapter);
    tabMyAccountMoneyDetails.setupWithViewPager(vpMyAccountMoneyDetails);

    // Only the filter item is handled, yet every menu click is reported as consumed.
    toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
          case R.id.filter:
            LogUtil.d(TAG, "筛选");
            toDateFilter();
            break;
        }
        return true;
      }
    });
    vpMyAccountMoneyDetails.setCurrentItem(pageIndex);
  }

  /**
   * 选择日期筛选页面
   */
  private void toDateFilter() {
    Intent intent = new Intent(context(), MyAccountDateFilterActivity.class);
    // The current days value goes under the key days, and the reply arrives in onActivityResult
    // with request code 100.
    intent.putExtra("days", days);
    startActivityForResult(intent, DATE_FILTER_REQUEST_CODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code leaves the filter as it was. On RESULT_OK, data is read with no null
    // check.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case DATE_FILTER_REQUEST_CODE:
          // A missing days extra falls back to 999, while missing times come back as null, not
          // empty.
          days = data.getIntExtra("days", 999);
          startTime = data.getStringExtra("startTime");
          endTime = data.getStringExtra("endTime");
          // Setting the same adapter again is what reloads the pages after the range changes; the
          // pages read the new range through the getters below.
          vpMyAccountMoneyDetails.setAdapter(pagerAdapter);
          break;
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_my_account_money_details, menu);
    return true;
  }

   /*
    * 接口
    * 提供筛选的时间区间
    * */

  @Override
  public int onGetDays() {
    return days;
  }

  @Override
  public String onGetStartTime() {
    return startTime;
  }

  @Override
  public String onGetEndTime() {
    return endTime;
  }
}
