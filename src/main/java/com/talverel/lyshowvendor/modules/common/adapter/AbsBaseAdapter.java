/*
 * Adapts a list to ListView rows that are all inflated from one layout. getView inflates a row
 * only when no recycled view is offered, stores a ViewHolder in the row's tag and calls the
 * subclass's bindDatas to fill it. The ViewHolder finds each child view by id once per row view
 * and caches it.
 */
package com.talverel.lyshowvendor.modules.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter whose rows all use one layout; subclasses fill a row in bindDatas through the
 * row's ViewHolder.
 */
public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    private final Context context;

    private final int layoutResId;

    /**
     * Null until setDatas is first called; getCount treats null as zero rows, but getItem would
     * then throw.
     */
    private List<T> datas;

    public AbsBaseAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public abstract void bindDatas(ViewHolder viewHolder, List<T> datas, int position);

    public void setDatas(List<T> datas) {
        // Keeps the caller's list itself, not a copy, so later changes to that list are seen by
        // getCount and getView.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // bindDatas receives the whole list and the position rather than the single item.
        bindDatas((ViewHolder) convertView.getTag(), datas, position);
        return convertView;
    }

    /**
     * Finds a row's views by id once and keeps them.
     */
    public static class ViewHolder {

        private final View itemView;

        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
