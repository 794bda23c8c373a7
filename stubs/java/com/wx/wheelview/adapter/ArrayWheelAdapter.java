// Stand-in for WheelView's com.wx.wheelview.adapter.ArrayWheelAdapter; the real library is not
// served by any registry. It shows each item as a centred text row and marks the selected one.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter extends BaseAdapter {

    private static final int ROW_HEIGHT_DP = 40;

    private final Context context;

    private List<?> list = new ArrayList<>();

    private int selectedPosition;

    private int textSize = 14;
    private int selectedTextSize = 16;

    private WheelView.Skin skin = WheelView.Skin.None;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Sizes (sp) of the rows' text; a size below 1 keeps the current one.
     */
    public void setStyle(WheelView.WheelViewStyle style) {
        if (style.textSize > 0) {
            textSize = style.textSize;
        }
        if (style.selectedTextSize > 0) {
            selectedTextSize = style.selectedTextSize;
        }
        notifyDataSetChanged();
    }

    /**
     * Holo puts a grey band behind the selected row.
     */
    public void setSkin(WheelView.Skin skin) {
        this.skin = skin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setMaxLines(1);
            int height = (int) (ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        row.setText(String.valueOf(list.get(position)));
        boolean selected = position == selectedPosition;
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
        // The colours are fixed in this stub and setStyle only supplies text sizes, unlike the
        // library, whose WheelViewStyle also sets the text colours.
        row.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        row.setBackgroundColor(selected && skin == WheelView.Skin.Holo ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
        return row;
    }
}
