/*
 * Feeds an expandable list with customer groups as parent rows and each group's customers as child
 * rows, both read from the list passed to setDatas. Group rows show the group name with its member
 * count and a right-hand arrow that follows the expanded state. Child rows show avatar, name and
 * address. Rows are recycled through convertView, and each row carries a ViewHolder tag that
 * caches its child views, so every bind must overwrite whatever the row showed before. Taps on a
 * child's content, message and call areas go to the two listeners set from outside.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerGroupExpandableAdapter extends BaseExpandableListAdapter{
    public static final String TAG = CustomerGroupExpandableAdapter.class.getSimpleName();

    /**
     * Starts empty so every count is zero before setDatas is called; setDatas stores the caller's
     * list reference as it is, so later edits to that list show after the next notify.
     */
    private List<AllGroupCustomerEntity.CustomerGroupArrayBean> datas = new ArrayList<>();
    private Context context;

    /**
     * Both listeners are called from the child rows' click handlers, so set them before rows are
     * shown and tapped.
     */
    private OnItemClickListener<AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean> onItemClickListener;
    private OnSwipeMenuListener onSwipeMenuListener;

    public void setOnItemClickListener(OnItemClickListener<AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean> onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnSwipeMenuListener(OnSwipeMenuListener onSwipeMenuListener){
        this.onSwipeMenuListener = onSwipeMenuListener;
    }

    public CustomerGroupExpandableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole data reference and asks the list to redraw every group and child.
     */
    public void setDatas(List<AllGroupCustomerEntity.CustomerGroupArrayBean> datas){
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public List<AllGroupCustomerEntity.CustomerGroupArrayBean> getDatas(){
        return this.datas;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its customer array, e.g. a group holding 3
        // customers expands into 3 child rows.
        return datas.get(groupPosition).getCustomerArray().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getCustomerArray().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they repeat across groups (child 0 of every group has id 0);
        // hasStableIds returning false keeps the list from relying on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder groupViewHolder;
        // A reused row already holds its ViewHolder as its tag, so its cached views are taken from
        // there instead of being looked up again.
        if(convertView != null) {
            groupViewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_customer_group, parent, false);
            groupViewHolder = new ViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        }
        TextView tvGroupNmae = (TextView) groupViewHolder.getView(R.id.group_name);

        String groupName = datas.get(groupPosition).getGroupName();
        int groupNum = datas.get(groupPosition).getGroupNum();

        // The label is name plus count, e.g. a group named "VIP" with 12 members shows "VIP(12)";
        // nothing is written when the name is empty.
        if (!StringUtil.isEmpty(groupName)) {
            tvGroupNmae.setText(groupName + "(" + groupNum + ")" );
        }

        // The arrow points down when the group is open. setBounds to the drawable's minimum size
        // is needed because setCompoundDrawables draws nothing for a drawable without bounds.
        if(isExpanded) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.arrows_down_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvGroupNmae.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.arrows_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvGroupNmae.setCompoundDrawables(null, null, drawable, null);
        }

        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder childViewHolder;
        if(convertView != null) {
            childViewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_list, parent, false);
            childViewHolder = new ViewHolder(convertView);
            convertView.setTag(childViewHolder);
        }

        ImageView customerLogo = (ImageView) childViewHolder.getView(R.id.iv_item_customer_logo);
        // Resets to the default logo on every bind, so a recycled row does not keep the previous
        // customer's avatar while a new one loads or when there is none.
        customerLogo.setImageResource(R.drawable.logo);

        TextView tvNmae = (TextView) childViewHolder.getView(R.id.tv_item_customer_username);
        TextView tvaddress = (TextView) childViewHolder.getView(R.id.tv_item_customer_address);

        final AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean = datas.get(groupPosition).getCustomerArray().get(childPosition);

        if (null != customerArrayBean) {
            String headimgurl = customerArrayBean.getHeadimgurl();
            String name = customerArrayBean.getName();
            String province = customerArrayBean.getProvince();
            String city = customerArrayBean.getCity();

            if (!StringUtil.isEmpty(headimgurl)) {
                // The avatar is resized to a 50dp square converted to pixels for the screen
                // density, so the bitmap matches the row's image size.
                Picasso.with(convertView.getContext())
                        .load(headimgurl)
                        .resize(DensityUtil.dip2px(context, 50f), DensityUtil.dip2px(context, 50f))
                        .into(customerLogo);
            } else {
                // The previous customer's pending load must not land on this row.
                Picasso.with(convertView.getContext()).cancelRequest(customerLogo);
            }

            // An empty name or address clears what a recycled row showed before.
            if (!StringUtil.isEmpty(name)) {
                tvNmae.setText(name);
            } else {
                tvNmae.setText("");
            }

            // Both parts are joined with a middle dot, e.g. province "Zhejiang" and city
            // "Hangzhou" give "Zhejiang · Hangzhou".
            if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)){
                tvaddress.setText(province + " · " + city);
            } else {
                tvaddress.setText("");
            }

            // Listeners are set again on every bind so each one captures this row's customer; the
            // position passed is the child's index inside its group, not a flat index across
            // groups.
            childViewHolder.getView(R.id.rl_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSwipeMenuListener.onMessageClick(childPosition, customerArrayBean);
                }
            });

            childViewHolder.getView(R.id.rl_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSwipeMenuListener.onCallClick(childPosition, customerArrayBean);
                }
            });

            // A tap on the row's content area, as distinct from the message and call areas, goes
            // to the item click listener.
            childViewHolder.getView(R.id.smContentView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(childPosition, customerArrayBean);
                }
            });
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public class ViewHolder {
        private View layoutView;
        private Map<Integer, View> mapCache = new HashMap<>();

        public ViewHolder(View layoutView){
            this.layoutView = layoutView;
        }

        /**
         * The first call for an id runs findViewById and caches the result, including null; later
         * calls return the cached view, so each id is searched at most once per row.
         */
        public View getView(int resId) {
            View view = null;
            if(mapCache.containsKey(resId)) {
                view = mapCache.get(resId);
            } else {
                view = layoutView.findViewById(resId);
                mapCache.put(resId, view);
            }
            return view;
        }

    }

    /**
     * Receives the two row actions; both get the child's position within its group and the
     * customer bound to that row.
     */
    public interface OnSwipeMenuListener {
        void onMessageClick(int position, AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean);
        void onCallClick(int position, AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean);
    }
}
