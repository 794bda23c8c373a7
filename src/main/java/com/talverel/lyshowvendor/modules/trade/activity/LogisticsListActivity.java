/*
 * Shows a list of logistics company names and hands the tapped name back to the activity that
 * started it. The LogisticsListPresenter built in getPresenter gets this activity as its view.
 * setLogisticsListDatas builds an ArrayAdapter over the names and installs a row click listener.
 * Picking a row returns that name under LOGISTICS_NAME with RESULT_OK and finishes the screen.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.trade.presenter.LogisticsListPresenter;
import com.talverel.lyshowvendor.modules.trade.view.LogisticsListView;

import java.util.List;

/**
 * 物流公司列表页面
 */
public class LogisticsListActivity extends AbsBaseActivity implements LogisticsListView {

    /**
     * Intent extra key for the chosen company name; TradeDeliverGoodsActivity reads it back in
     * onActivityResult.
     */
    public static final String LOGISTICS_NAME = "logistics_name";

    @BindView(R.id.lv_logistics_list)
    ListView lvLogisticsList;


    @Override
    protected Presenter getPresenter() {
        return new LogisticsListPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_logistics_list;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.logistics_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void setLogisticsListDatas(final List<String> datas) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_array_list, R.id.name, datas);
        lvLogisticsList.setAdapter(arrayAdapter);
        // The listener captures the same list the adapter displays, so position indexes straight
        // into datas; for example, tapping the third row returns datas.get(2).
        lvLogisticsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(LOGISTICS_NAME, datas.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
