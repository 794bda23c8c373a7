/*
 * Shows the orders of one status in a recycler with pull-to-refresh and load-more. The status
 * travels from newInstance through the fragment arguments into tradeStatus in onCreate, and from
 * there into the presenter built in getPresenter. The presenter sends back a first page through
 * setTradListDatas, which replaces the rows, or a further page through addTradListDatas, which
 * appends them. Row taps and ship buttons go to the host activity when it implements
 * TradeListListener. A price change opens TradeModifyPriceActivity for a result and patches the
 * matching row when it returns.
 */
package com.talverel.lyshowvendor.modules.trade.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.modules.common.DividerItemDecoration;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.trade.activity.TradeModifyPriceActivity;
import com.talverel.lyshowvendor.modules.trade.adapter.TradeListAdapter;
import com.talverel.lyshowvendor.modules.trade.presenter.ITradeListPresenter;
import com.talverel.lyshowvendor.modules.trade.presenter.TradeListPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeListView;
import com.talverel.lyshowvendor.utils.LogUtil;

import java.util.List;

/**
 * <p/>
 * 描述：<p>按订单状态显示的订单列表</p>
 */
public class TradeListFragment extends AbsBaseFragment<ITradeListPresenter> implements TradeListView, OnItemClickListener<TradeAllEntity.TradeArrayBean>, TradeListAdapter.OnTradeListBtnListener {

    public static final String TAG = "TradeListFragment";

    @BindView(R.id.rv_trad_list)
    XRecyclerView rvTradList;
    @BindView(R.id.ll_trade_list_container)
    LinearLayout llTradeListContainer;
    @BindView(R.id.ll_trade_list_empty)
    RelativeLayout llTradeListEmpty;
    private TradeListAdapter tradeListAdapter;

    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    public static final String TRADE_STATUS = "tradeStatus";
    private int tradeStatus;
    /**
     * Request code for the price screen, matched again in onActivityResult.
     */
    public static final int MODIFY_PRICE = 1000;

    /**
     * 获取 实例
     *
     * @param status 订单状态
     * @return 实例
     */
    public static Fragment newInstance(int status) {
        // The status goes into the arguments bundle rather than a field, so the framework restores
        // it when it recreates the fragment.
        TradeListFragment tradeListFragment = new TradeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TRADE_STATUS, status);
        tradeListFragment.setArguments(bundle);
        return tradeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tradeStatus is set only here, so a presenter built before onCreate would get the default
        // 0.
        tradeStatus = getArguments().getInt(TRADE_STATUS);
    }

    @Override
    protected ITradeListPresenter getPresenter() {
        // Each fragment gets its own presenter, bound to this fragment's status.
        return new TradeListPresenter(this, tradeStatus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results reporting RESULT_OK are handled. Canceled or other results leave the rows
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MODIFY_PRICE://订单修改价格成功
                    // onModifyPriceClick sends the order id under this same key. If the extra is
                    // missing, object is -1.
                    int object = data.getIntExtra("objectid", -1);
                    String price = data.getStringExtra("trade_price");
                    List<TradeAllEntity.TradeArrayBean> datas = tradeListAdapter.getDatas();
                    if (datas != null) {
                        // The loop checks every row, so each row whose objectid matches gets the
                        // new amount. For example, a price of "12.50" is stored as 12.5.
                        for (int i = 0; i < datas.size(); i++) {
                            int objectid = datas.get(i).getObjectid();
                            if (objectid == object) {
                                datas.get(i).setGoodsAmount(Double.parseDouble(price));
                            }
                        }
                        // One full refresh runs after the loop, whether or not a row matched.
                        tradeListAdapter.notifyDataSetChanged();
                        LogUtil.d(TAG, "object:" + object + " price:" + price);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_trade_list;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base fragment places its loading view over this container.
        return llTradeListContainer;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        Log.d(TAG, "initialize() returned: " + tradeStatus);
        // The adapter gets both listeners before it is attached, so a row or button tap can never
        // reach it without a handler.
        tradeListAdapter = new TradeListAdapter();
        tradeListAdapter.setOnItemClickListener(this);
        tradeListAdapter.setOnTradeListBtnListener(this);
        rvTradList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTradList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        rvTradList.setAdapter(tradeListAdapter);
        // Pull-down and scroll-to-end only forward to the presenter. The presenter answers later
        // through setTradListDatas or addTradListDatas, which stop the spinners.
        rvTradList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore();
            }
        });
        View noTradeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_oreder, null);
    }

    @Override
    public void setTradListDatas(List<TradeAllEntity.TradeArrayBean> datas) {
        // unbind sets the bound views to null. The check lets a reply that arrives after the view
        // is gone do nothing.
        if (rvTradList != null) {
            rvTradList.refreshComplete();
            // A null list swaps in the empty layout. A non-null list, even an empty one, shows the
            // container and replaces the adapter rows.
            if (datas != null) {
                //显示数据
                llTradeListEmpty.setVisibility(View.GONE);
                llTradeListContainer.setVisibility(View.VISIBLE);
                tradeListAdapter.setDatas(datas);
            } else {//显示空布局
                llTradeListEmpty.setVisibility(View.VISIBLE);
                llTradeListContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void addTradListDatas(List<TradeAllEntity.TradeArrayBean> datas) {
        // The load-more spinner always stops; a null page keeps the existing rows. As in
        // setTradListDatas, a reply arriving after the view is gone touches nothing.
        if (rvTradList != null) {
            rvTradList.loadMoreComplete();
            if (datas != null) {
                tradeListAdapter.addDatas(datas);
            }
        }
    }

    @Override
    public void showNoTrade() {
        // A new no-order view is inflated on each call and handed to the base fragment's helper.
        // The call is skipped when that helper is null.
        if (varyViewHelper != null) {
            View noOrder = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_oreder, null);
            varyViewHelper.showLayout(noOrder);
        }
    }

    @Override
    public void onItemClick(int position, TradeAllEntity.TradeArrayBean tradeArrayBean) {
        // The tap is forwarded only when the host activity implements TradeListListener. Otherwise
        // it is ignored.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof TradeListListener) {
            ((TradeListListener) activity).onTradeDetailsClick(tradeArrayBean.getObjectid());
        }
    }

    @Override
    public void onModifyPriceClick(int objectid) {
        // The price screen is started for a result with MODIFY_PRICE, so the return is handled in
        // onActivityResult.
        Intent intent = new Intent(getContext(), TradeModifyPriceActivity.class);
        intent.putExtra("objectid", objectid);
        startActivityForResult(intent, MODIFY_PRICE);
    }

    @Override
    public void onDeliverGoodsClick(int objectid) {
        // Shipping is left to the host activity, with the same listener check as a row tap.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof TradeListListener) {
            ((TradeListListener) activity).onDeliverGoodsClick(objectid);
        }
    }

    /**
     * A host activity implements this interface to receive order actions keyed by objectid.
     */
    public interface TradeListListener {
        void onModifyPriceClick(int objectid);

        void onDeliverGoodsClick(int objectid);

        void onTradeDetailsClick(int objectid);
    }
}
