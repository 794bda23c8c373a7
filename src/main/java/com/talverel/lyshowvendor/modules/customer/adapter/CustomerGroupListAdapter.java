/*
 * Shows customer group names in a RecyclerView, one row for each string given to setDatas, each
 * with edit and delete icons. Row holders get their views through ButterKnife.bind in the holder
 * constructor. Edit and delete taps report the row's group name, not its position, to the
 * listener. One fixed group name has its tool icons hidden, so it offers no edit or delete from
 * this list.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerGroupListAdapter extends RecyclerView.Adapter<CustomerGroupListAdapter.CustomerGroupListHoldView>{
    private List<String> datas = new ArrayList<>();

    private onCustomerGroupListItemListener onCustomerGroupListItemListener;

    public void setOnCustomerGroupListItemListener(CustomerGroupListAdapter.onCustomerGroupListItemListener onCustomerGroupListItemListener) {
        this.onCustomerGroupListItemListener = onCustomerGroupListItemListener;
    }

    /**
     * Stores the caller's list as it is and redraws all rows.
     */
    public void setDatas(List<String> datas){
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public List<String> getDatas() {
        return this.datas;
    }



    @Override
    public CustomerGroupListHoldView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_group_list, parent, false);
        return new CustomerGroupListHoldView(itemView);
    }

    @Override
    public void onBindViewHolder(CustomerGroupListHoldView holder, int position) {
        final String name = datas.get(position);
        // Visibility is set in both branches because holders are reused: a row that last showed
        // the fixed group would otherwise keep its tools hidden when rebound to another name.
        if ("我的客户".equals(name)) {
            holder.llTool.setVisibility(View.GONE);
        } else {
            holder.llTool.setVisibility(View.VISIBLE);
        }
        holder.tvGroupName.setText(name);

        // With no listener set the icons are not wired. Listeners are rebuilt on each bind so each
        // one captures the name of the row it is bound to now.
        if (onCustomerGroupListItemListener != null) {

            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCustomerGroupListItemListener.onEditClick(name);
                }
            });

            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCustomerGroupListItemListener.onDeleteClick(name);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class CustomerGroupListHoldView extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public CustomerGroupListHoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the tool icons; both methods get the row's group name, and for edit that name
     * is the one before renaming.
     */
    public interface onCustomerGroupListItemListener {
        void onEditClick(String oldGroupName);
        void onDeleteClick(String groupName);
    }


}
