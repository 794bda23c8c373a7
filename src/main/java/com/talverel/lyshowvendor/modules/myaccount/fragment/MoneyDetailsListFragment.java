/*
 * Shows a list of account fund records of one financial type, with pull-to-refresh and load-more,
 * and opens an income or expenditure detail screen when a record is tapped. The type travels in
 * the arguments bundle that newInstance writes and onCreate reads back. The day count and time
 * range come from the host activity if it implements MoneyDetailsListListener, and getPresenter
 * passes all four values to the presenter. Refresh and load-more gestures go to that presenter,
 * which answers through setMoneyDetailsDatas to replace the rows or addMoneyDetailsDatas to append
 * them.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountExpenditureDetailActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountMyIncomeDetailActivity;
import com.talverel.lyshowvendor.modules.myaccount.adapter.MyAccountFinancialDetailsListAdapter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.IMyAccountFinancialDetailsListPresenter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.MyAccountFinancialDetailsListPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountMoneyDetailsListView;

import java.util.List;

public class MoneyDetailsListFragment extends AbsBaseFragment<IMyAccountFinancialDetailsListPresenter> implements MyAccountMoneyDetailsListView {
    /**
     * Bundle key used by both newInstance and onCreate, so both must refer to this same constant.
     */
    public static final String FINANCIAL_TYPE = "financialType";
    /**
     * These three defaults are the ones passed to the presenter when the host activity does not
     * implement MoneyDetailsListListener.
     */
    private int days = 999;
    private String startTime = "";
    private String endTime = "";

    @BindView(R.id.rv_money_details_list) XRecyclerView rvMoneyDetailsList;

    private int financialType;
    private MyAccountFinancialDetailsListAdapter detailsListAdapter;

    /**
     * Stores the type in the arguments bundle rather than a field, because the framework keeps
     * arguments when it recreates a fragment and onCreate reads them back from there.
     */
    public static Fragment newInstance(int financialType) {
        MoneyDetailsListFragment moneyDetailsListFragment = new MoneyDetailsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FINANCIAL_TYPE, financialType);
        moneyDetailsListFragment.setArguments(bundle);
        return moneyDetailsListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances made by newInstance always carry arguments, so a bundle is returned here; -1
        // comes back only if the key is missing.
        financialType = getArguments().getInt(FINANCIAL_TYPE, -1);
    }

    @Override
    protected IMyAccountFinancialDetailsListPresenter getPresenter() {
        // The filter values are read from the host at this moment and handed to the presenter's
        // constructor. The financialType field must already be set by onCreate, or the presenter
        // receives 0.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MoneyDetailsListListener) {
                days = ((MoneyDetailsListListener) activity).onGetDays();
                startTime = ((MoneyDetailsListListener) activity).onGetStartTime();
                endTime = ((MoneyDetailsListListener) activity).onGetEndTime();
            }
        }
        return new MyAccountFinancialDetailsListPresenter(financialType, days, startTime, endTime, this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_money_detailslist;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        detailsListAdapter = new MyAccountFinancialDetailsListAdapter();
        rvMoneyDetailsList.setAdapter(detailsListAdapter);
        rvMoneyDetailsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-down and scroll-to-end gestures go to the presenter. Its reply must reach
        // setMoneyDetailsDatas or addMoneyDetailsDatas, because those are the calls that stop the
        // matching spinner.
        rvMoneyDetailsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore();
            }
        });

        detailsListAdapter.setOnItemClickListener(new OnItemClickListener<MyAccountFinancialDetailsEntity.FundArrayBean>() {
            @Override
            public void onItemClick(int position, MyAccountFinancialDetailsEntity.FundArrayBean fundArrayBean) {
                // Null items are ignored. For example, a record with fundType 1 and fundid 42
                // opens the income screen with the extra "fundid" set to 42, while any type other
                // than 1 or 2 does nothing.
                if(null != fundArrayBean) {
                    int fundid = fundArrayBean.getFundid();
                    int fundType = fundArrayBean.getFundType();
                    // 1 = income, 2 = expenditure
                    switch(fundType) {
                        case 1:
                            Intent incomeDetailIntent = new Intent(getContext(), MyAccountMyIncomeDetailActivity.class);
                            incomeDetailIntent.putExtra("fundid", fundid);
                            startActivity(incomeDetailIntent);
                            break;
                        case 2:
                            Intent expenditureDetailIntent = new Intent(getContext(), MyAccountExpenditureDetailActivity.class);
                            expenditureDetailIntent.putExtra("fundid", fundid);
                            startActivity(expenditureDetailIntent);
                            break;

                        default:
                    }
                }
            }
        });
    }

    /**
     * The host activity implements this to supply the date filter; getPresenter calls each getter
     * once per presenter it creates.
     */
    public interface MoneyDetailsListListener {
        String onGetStartTime();

        String onGetEndTime();

        int onGetDays();
    }

    @Override
    public void setMoneyDetailsDatas(List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray) {
        // Stops the pull-to-refresh indicator, then replaces the adapter's rows with the new first
        // page.
        rvMoneyDetailsList.refreshComplete();
        detailsListAdapter.setDatas(fundArray);
    }

    @Override
    public void addMoneyDetailsDatas(List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray) {
        // Stops the load-more indicator, then appends the next page after the existing rows.
        rvMoneyDetailsList.loadMoreComplete();
        detailsListAdapter.addDatas(fundArray);
    }
}
