/*
 * Shows customers in a RecyclerView, one row per entry of the adapter's list, inflating
 * item_customer_list and binding it through CustomerListHolder. onBindViewHolder fills the avatar,
 * name, group label and address from the entry at the row's position and wires three click
 * targets. The row content goes to the OnItemClickListener, and the message and call areas go to
 * the OnSwipeMenuListener. Both listeners must be set before a row is tapped, since the click
 * handlers call them without checks. setDatas swaps the list and refreshes every row.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户列表适配器
 */
public class CustomerListRecyclerViewAdapter extends RecyclerView.Adapter<CustomerListRecyclerViewAdapter.CustomerListHolder> {

    /**
     * Receives taps on a row's message and call areas.
     */
    private OnSwipeMenuListener onSwipeMenuListener;

    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until setDatas supplies a list.
     */
    private List<AllCustomerEntity.CustomerInfoEntity> datas = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show up only after
     * the adapter is notified.
     */
    public List<AllCustomerEntity.CustomerInfoEntity> getDatas() {
        return datas;
    }

    public void setOnSwipeMenuListener(OnSwipeMenuListener onSwipeMenuListener) {
        this.onSwipeMenuListener = onSwipeMenuListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than copying it and redraws all rows; the list must
     * not be null because getItemCount calls size on it.
     */
    public void setDatas(List<AllCustomerEntity.CustomerInfoEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public CustomerListRecyclerViewAdapter.CustomerListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // holders itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_list, parent, false);
        return new CustomerListHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final CustomerListRecyclerViewAdapter.CustomerListHolder viewHolder, final int position) {
        // Resets the avatar first because holders are reused. Without this, a row with no head
        // image URL would keep the previous customer's picture; the previous customer's pending
        // load is cancelled below for the same reason.
        viewHolder.ivItemCustomerLogo.setImageResource(R.drawable.logo);
        final AllCustomerEntity.CustomerInfoEntity infoEntity = datas.get(position);
        String headimgurl = infoEntity.getHeadimgurl();
        Context context = viewHolder.itemView.getContext();
        if (!StringUtil.isEmpty(headimgurl)) {
            // The image is decoded at the pixel size DensityUtil.dip2px gives for 50 on each side,
            // matching the avatar rather than the full picture.
            Picasso.with(context).load(headimgurl)
                    .resize(DensityUtil.dip2px(context, 50), DensityUtil.dip2px(context, 50))
                    .into(viewHolder.ivItemCustomerLogo);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.ivItemCustomerLogo);
        }
        String name = infoEntity.getName();
        if (!StringUtil.isEmpty(name)) {
            String currentNameFirst = infoEntity.getCustomerType();
            String lastNameFirst = "";
            // The group label is shown only on the first row of each run of equal customer types,
            // comparing with the row above; row 0 compares with the empty string. For types A, A,
            // B the label appears on rows 0 and 2.
            if (position > 0) {
                lastNameFirst = datas.get(position - 1).getCustomerType();
            }
            if (!currentNameFirst.equals(lastNameFirst)) {
                viewHolder.tvItemCustomerLable.setText(currentNameFirst);
                viewHolder.tvItemCustomerLable.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvItemCustomerLable.setVisibility(View.GONE);
            }
            viewHolder.tvItemCustomerUsername.setText(name);
        } else {
            // A customer without a name gets no label, and the reused row's old name is cleared.
            viewHolder.tvItemCustomerLable.setVisibility(View.GONE);
            viewHolder.tvItemCustomerUsername.setText("");
        }
        String province = datas.get(position).getProvince();
        String city = datas.get(position).getCity();
        // The address is shown only when both parts are present, joined as "province · city";
        // otherwise it is cleared.
        if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)) {
            viewHolder.tvItemCustomerAddress.setText(province + " · " + city);
        } else {
            viewHolder.tvItemCustomerAddress.setText("");
        }

        // Each listener captures the position and entity as they were when this row was bound, and
        // a rebind replaces the previous listeners.
        viewHolder.smContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position, infoEntity);
            }
        });

        viewHolder.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwipeMenuListener.onMessageClick(position, infoEntity);
            }
        });

        viewHolder.rlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwipeMenuListener.onCallClick(position, infoEntity);
            }
        });
    }

    public class CustomerListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_customer_lable)
        TextView tvItemCustomerLable;
        @BindView(R.id.iv_item_customer_logo)
        CircleImageView ivItemCustomerLogo;
        @BindView(R.id.tv_item_customer_username)
        TextView tvItemCustomerUsername;
        @BindView(R.id.tv_item_customer_address)
        TextView tvItemCustomerAddress;
        @BindView(R.id.rl_message)
        RelativeLayout rlMessage;
        @BindView(R.id.rl_call)
        RelativeLayout rlCall;
        @BindView(R.id.smContentView)
        RelativeLayout smContentView;

        /**
         * Binding in the constructor fills the annotated fields once per inflated row, so
         * onBindViewHolder can use them on every reuse.
         */
        public CustomerListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for a row's message and call areas, each given the row's position and customer
     * entry.
     */
    public interface OnSwipeMenuListener {
        public void onMessageClick(int position, AllCustomerEntity.CustomerInfoEntity customerInfoEntity);

        public void onCallClick(int position, AllCustomerEntity.CustomerInfoEntity customerInfoEntity);
    }
}
