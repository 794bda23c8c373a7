/*
 * Lists received-funds orders in a RecyclerView, one row per OrdersArrayBean. onCreateViewHolder
 * inflates the row layout, and the holder binds its views in its constructor. onBindHolder then
 * writes each order's money, id and time into those views for the given position.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.modules.common.adapter.AbsRecyclerViewAdapter;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.List;

public class MyAccountFundsReceivedListAdapter extends AbsRecyclerViewAdapter<MyAccountFundsReceivedEntity.OrdersArrayBean, MyAccountFundsReceivedListAdapter.MyAccountFundsReceivedHolder> {

    @Override
    public void onBindHolder(MyAccountFundsReceivedHolder holder, int position, List<MyAccountFundsReceivedEntity.OrdersArrayBean> datas) {
        MyAccountFundsReceivedEntity.OrdersArrayBean ordersArrayBean = datas.get(position);
        String money = ordersArrayBean.getMoney();
        int ordersId = ordersArrayBean.getOrdersId();
        String ordersTime = ordersArrayBean.getOrdersTime();

        // Empty money or time clears the text, so a recycled row shows none of the previous
        // order's values.
        if (!StringUtil.isEmpty(money)){
            holder.tvMyAccountFundsReceiverOrderMoney.setText(money);
        } else {
            holder.tvMyAccountFundsReceiverOrderMoney.setText("");
        }

        // ordersId is an int, so the number row is always filled; an id of 1024 shows as the fixed
        // prefix followed by 1024.
        holder.tvMyAccountFundsReceiverOrderNum.setText("订单号：" + ordersId);

        if (!StringUtil.isEmpty(ordersTime)){
            holder.tvMyAccountFundsReceiverOrderTime.setText(ordersTime);
        } else {
            holder.tvMyAccountFundsReceiverOrderTime.setText("");
        }

    }

    @Override
    public MyAccountFundsReceivedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funds_received_list, parent, false);
        return new MyAccountFundsReceivedHolder(itemView);
    }


    /**
     * The fields are package-visible because the binding class assigns them directly.
     */
    class MyAccountFundsReceivedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_my_account_funds_receiver_order_num)
        TextView tvMyAccountFundsReceiverOrderNum;
        @BindView(R.id.tv_my_account_funds_receiver_order_time)
        TextView tvMyAccountFundsReceiverOrderTime;
        @BindView(R.id.tv_my_account_funds_receiver_order_money)
        TextView tvMyAccountFundsReceiverOrderMoney;

        public MyAccountFundsReceivedHolder(View itemView) {
            super(itemView);

            // Binding in the constructor sets the three fields before onBindHolder uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
