/*
 * Shows message pages as tabs: a fragment pager adapter feeds the ViewPager, and the TabLayout is
 * linked to the pager so tabs and swipes stay in step. There is no presenter, and the page content
 * comes entirely from MyMessageFragmentPagerAdapter.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.myaccount.adapter.MyMessageFragmentPagerAdapter;

public class MyAccountMessageActivity extends AbsBaseActivity {
  @BindView(R.id.tab_my_message)
  TabLayout tabMyMessage;
  @BindView(R.id.vp_my_message_vp)
  ViewPager vpMyMessageVp;

  @Override
  protected Presenter getPresenter() {
    return null;
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.act_my_message;
  }

  @Override
  protected int getWindowTitleResID() {
    return R.string.my_message;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    MyMessageFragmentPagerAdapter myMessageFragmentPagerAdapter = new MyMessageFragmentPagerAdapter(getSupportFragmentManager());
    vpMyMessageVp.setAdapter(myMessageFragmentPagerAdapter);
    // Runs after setAdapter, so the tabs are created from the adapter's pages and titles straight
    // away.
    tabMyMessage.setupWithViewPager(vpMyMessageVp);
  }
}
