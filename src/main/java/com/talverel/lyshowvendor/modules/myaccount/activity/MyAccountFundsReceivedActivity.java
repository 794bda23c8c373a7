/*
 * Shows a pull-to-refresh, load-more list of funds-received orders and opens order details when an
 * item is tapped. The activity builds its own presenter and hands refresh and load-more gestures
 * to it through mPresenter. The presenter answers through setFundsReceivedDatas, which replaces
 * the list, or addFundsReceivedDatas, which appends to it. Each of the two first stops the
 * matching XRecyclerView indicator. The adapter field is created in initialize, so both callbacks
 * rely on initialize having run first.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.myaccount.adapter.MyAccountFundsReceivedListAdapter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.IMyAccountFundsReceivedPresenter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.MyAccountFundsReceivedPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountFundsReceivedView;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDetailsActivity;

import java.util.List;

public class MyAccountFundsReceivedActivity extends AbsBaseActivity<IMyAccountFundsReceivedPresenter> implements MyAccountFundsReceivedView {
  private MyAccountFundsReceivedListAdapter myAccountFundsReceivedListAdapter;
  @BindView(R.id.rv_my_account_funds_received_list)
  XRecyclerView rvMyAccountFundsReceivedList;

  @Override
  protected IMyAccountFundsReceivedPresenter getPresenter() {
    return new MyAccountFundsReceivedPresenter(this);
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.act_my_account_funds_received;
  }

  @Override
  protected int getWindowTitleResID() {
    return R.string.funds_received;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    myAccountFundsReceivedListAdapter = new MyAccountFundsReceivedListAdapter();
    rvMyAccountFundsReceivedList.setAdapter(myAccountFundsReceivedListAdapter);
    rvMyAccountFundsReceivedList.setLayoutManager(new LinearLayoutManager(this));
    // Swipe gestures go straight to the presenter, and the results come back through the two view
    // methods at the end of the class.
    rvMyAccountFundsReceivedList.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // 下拉刷新
        mPresenter.onRefresh();
      }

      @Override
      public void onLoadMore() {
        // 上拉加载更多
        mPresenter.onLoadMore();
      }
    });

    myAccountFundsReceivedListAdapter.setOnItemClickListener(new OnItemClickListener<MyAccountFundsReceivedEntity.OrdersArrayBean>() {
      @Override
      public void onItemClick(int position, MyAccountFundsReceivedEntity.OrdersArrayBean ordersArrayBean) {
        // A null item does nothing; otherwise its order id is sent to TradeDetailsActivity as an
        // int extra under the key objectid.
        if (ordersArrayBean != null) {
          int ordersId = ordersArrayBean.getOrdersId();
          Intent intent = new Intent(MyAccountFundsReceivedActivity.this, TradeDetailsActivity.class);
          intent.putExtra("objectid", ordersId);
          startActivity(intent);
        }
      }
    });
  }

  @Override
  public void setFundsReceivedDatas(List<MyAccountFundsReceivedEntity.OrdersArrayBean> datas) {
    // Stops the pull-down indicator, then replaces the whole list with the fresh page.
    rvMyAccountFundsReceivedList.refreshComplete();
    myAccountFundsReceivedListAdapter.setDatas(datas);
  }

  @Override
  public void addFundsReceivedDatas(List<MyAccountFundsReceivedEntity.OrdersArrayBean> datas) {
    // Stops the load-more footer, then appends the next page after the rows already shown.
    rvMyAccountFundsReceivedList.loadMoreComplete();
    myAccountFundsReceivedListAdapter.addDatas(datas);
  }
}
