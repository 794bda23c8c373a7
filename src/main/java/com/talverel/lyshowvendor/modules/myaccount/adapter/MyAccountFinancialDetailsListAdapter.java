/*
 * Shows money-detail records in a RecyclerView, one row per FundArrayBean. onCreateViewHolder
 * inflates a row, and the holder binds its four text views when it is built. onBindHolder receives
 * the list position and the data list, writes the balance, name, amount and time into those views,
 * and colors the amount by fund type.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.modules.common.adapter.AbsRecyclerViewAdapter;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.List;

public class MyAccountFinancialDetailsListAdapter extends AbsRecyclerViewAdapter<MyAccountFinancialDetailsEntity.FundArrayBean, MyAccountFinancialDetailsListAdapter.MyAccountFinancialDetailsListHolder>{

    @Override
    public void onBindHolder(MyAccountFinancialDetailsListHolder holder, int position, List<MyAccountFinancialDetailsEntity.FundArrayBean> datas) {
        // position must be a valid index into datas, the list supplied by the base adapter.
        MyAccountFinancialDetailsEntity.FundArrayBean fundArrayBean = datas.get(position);
        Context context = holder.itemView.getContext();
        double balance = fundArrayBean.getBalance();
        String time = fundArrayBean.getTime();
        int fundType = fundArrayBean.getFundType();
        String mony = fundArrayBean.getMoney();
        String name = fundArrayBean.getName();
        // The balance is a double, so it is always set; it is formatted by
        // StringUtil.getPriceByFormat with 2 as the second argument.
        holder.tvMoneyDetailsListBalance.setText(StringUtil.getPriceByFormat(balance,2));
        // Empty fields clear the text, so a recycled row keeps none of the previous record's
        // values.
        if (!StringUtil.isEmpty(name)){
            holder.tvMoneyDetailsListName.setText(name);
        } else {
            holder.tvMoneyDetailsListName.setText("");
        }
        // Type 1 uses colorMoney and type 2 uses colorPrimary. Any other type sets no color, so
        // the amount keeps its current text color.
        switch (fundType){
            case 1:
                holder.tvMoneyDetailsListMony.setTextColor(context.getResources().getColor(R.color.colorMoney));
                break;
            case 2:
                holder.tvMoneyDetailsListMony.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
        }
        if (!StringUtil.isEmpty(mony)){
            holder.tvMoneyDetailsListMony.setText(mony);
        } else {
            holder.tvMoneyDetailsListMony.setText("");
        }
        if (!StringUtil.isEmpty(time)){
            holder.tvMoneyDetailsListTime.setText(time);
        } else {
            holder.tvMoneyDetailsListTime.setText("");
        }
    }

    @Override
    public MyAccountFinancialDetailsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the row
        // and leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_details_list, parent, false);
        return new MyAccountFinancialDetailsListHolder(itemView);
    }

    /**
     * The fields are package-visible because the binding class assigns them directly.
     */
    class MyAccountFinancialDetailsListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money_details_list_name)
        TextView tvMoneyDetailsListName;
        @BindView(R.id.tv_money_details_list_time)
        TextView tvMoneyDetailsListTime;
        @BindView(R.id.tv_money_details_list_mony)
        TextView tvMoneyDetailsListMony;
        @BindView(R.id.tv_money_details_list_balance)
        TextView tvMoneyDetailsListBalance;

        public MyAccountFinancialDetailsListHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so the fields are set before any onBindHolder
            // call reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
