/*
 * Fills a drop-down list with the strings of list, one TextView row each, and highlights the row
 * at checkItemPosition. setList and setCheckItem both call notifyDataSetChanged, so the list
 * redraws with the new text or the moved highlight. getView reuses rows by keeping each row's
 * TextView in its view tag.
 */
package com.talverel.lyshowvendor.modules.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;

import java.util.List;

/**
 * Rows of a goods filter drop-down: one string each, the checked one in colorPrimary.
 */
public class GirdDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Row shown as checked. Row 0 (the unfiltered choice) is checked until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // Keeps the caller's list, not a copy; null gives zero rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    public void setCheckItem(int position) {
        // There is no range check: setCheckItem(5) with three rows leaves every row in colorText.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView != null) {
            // The tag holds the TextView itself, set when the row was inflated below.
            textView = (TextView) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gird_drop_down, parent, false);
            textView = (TextView) convertView.findViewById(R.id.tv_gird_drop_down);
            convertView.setTag(textView);
        }
        // Safe only with a non-null list, which holds here because getCount reports zero rows
        // otherwise.
        textView.setText(list.get(position));
        // Both colours are set, since rows are recycled.
        int color = position == checkItemPosition ? R.color.colorPrimary : R.color.colorText;
        // With checkItemPosition 2, row 2 gets colorPrimary and rows 0, 1 and 3 get colorText.
        textView.setTextColor(context.getResources().getColor(color));
        return convertView;
    }
}
