/*
 * Hosts the order-management tabs: a ViewPager filled by TradeManagerFragmentPagerAdapter and
 * linked to a TabLayout, opened at the tab index passed in the intent. It has no presenter and no
 * loading view. Apart from styling the toolbar, its work is acting as the TradeListListener for
 * the list fragments and forwarding their taps to the navigator, which opens details, price change
 * or shipping for the given order id.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.trade.adapter.TradeManagerFragmentPagerAdapter;
import com.talverel.lyshowvendor.modules.trade.fragment.TradeListFragment;

/**
 * 订单管理
 */
public class TradeManagerActivity extends AbsBaseActivity implements TradeListFragment.TradeListListener {

    @BindView(R.id.tab_trade_manager)
    TabLayout tabTradeManager;
    @BindView(R.id.vp_trade_manager)
    ViewPager vpTradeManager;


    /**
     * Tab to open first, read from PAGE_INDEX and 0 when the extra is absent.
     */
    private int pager;

    public static final String PAGE_INDEX = "pageIndex";

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_trade_manager;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.trade_manager;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        pager = getIntent().getIntExtra(PAGE_INDEX, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initToolbar();

        TradeManagerFragmentPagerAdapter pagerAdapter = new TradeManagerFragmentPagerAdapter(getSupportFragmentManager());
        vpTradeManager.setAdapter(pagerAdapter);
        // Keeps up to six pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        vpTradeManager.setOffscreenPageLimit(6);
        tabTradeManager.setupWithViewPager(vpTradeManager);

        // Called after setupWithViewPager so the selected tab follows the initial page.
        vpTradeManager.setCurrentItem(pager);
    }

    private void initToolbar() {
        toolBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolBarTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        toolBar.setNavigationIcon(R.drawable.nav_return_icon_white);
    }

    @Override
    public void onTradeDetailsClick(int objectid) {
        navigator.toTradeDetails(this, objectid);
    }

    @Override
    public void onModifyPriceClick(int objectid) {
        navigator.toModifyPrice(this, objectid);
    }

    /**
     * Only forwards to the base class; no result is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDeliverGoodsClick(int objectid) {
        navigator.toDeliverGoods(this, objectid);
    }
}
