package com.talverel.lyshowvendor.modules.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talverel.lyshowvendor.modules.common.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; subclasses fill a row in onBindHolder. A tap on a row
 * reports its position and item to the OnItemClickListener.
 */
public abstract class AbsRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> datas;

    private OnItemClickListener<T> onItemClickListener;

    public abstract void onBindHolder(VH holder, int position, List<T> datas);

    /**
     * Replaces the rows with a copy of datas (null: none).
     */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? null : new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends datas (null: nothing) after the current rows.
     */
    public void addDatas(List<T> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        onBindHolder(holder, position, datas);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
