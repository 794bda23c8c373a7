/*
 * Keeps an in-memory list of follower beans and renders each one as an item_follow_me row with a
 * name and a head image. setDatas swaps in a copy of the caller's list, while addDatas appends to
 * the list already held, which suits loading further pages. Both redraw every row with
 * notifyDataSetChanged. onBindViewHolder reads by position from the same list that getItemCount
 * sizes, and Picasso is asked for the image only when the URL is non-empty.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per follower: head image and name.
 */
public class WorkbenchFollowMeAdapter extends RecyclerView.Adapter<WorkbenchFollowMeAdapter.FollowMeHolder> {

    private List<WorkbenchFollowMeEntity.FollowMeArrayBean> datas = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void setDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> datas) {
        this.datas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> datas) {
        // Appends to the held list, so the caller's list passed to an earlier setDatas stays
        // untouched; a null argument throws NullPointerException from addAll.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public FollowMeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_me, parent, false);
        return new FollowMeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FollowMeHolder holder, int position) {
        WorkbenchFollowMeEntity.FollowMeArrayBean bean = datas.get(position);
        holder.tvName.setText(bean.getName());
        // Reset first so a recycled row never keeps the previous follower's image.
        holder.ivHead.setImageResource(R.drawable.logo);
        String headimgurl = bean.getHeadimgurl();
        if (!StringUtil.isEmpty(headimgurl)) {
            // fit() scales the image to the ImageView's measured size and waits until the view is
            // laid out; centerCrop() then fills that size, trimming the overflow.
            Picasso.with(holder.itemView.getContext()).load(headimgurl).fit().centerCrop().into(holder.ivHead);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class FollowMeHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;

        FollowMeHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_item_follow_me_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_item_follow_me_name);
        }
    }
}
