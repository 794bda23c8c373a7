// Stand-in for WheelView (com.wx.wheelview.widget.WheelView), a scrolling picker wheel whose real
// library no registry serves. It shows its items as a vertical list in which a tap selects one.
// A joined wheel reloads its items from joinDatas, keyed by this wheel's selected item, whenever
// the selection changes, and then selects its first item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WheelView extends FrameLayout {

    public enum Skin {
        Common, Holo, None
    }

    /**
     * Text sizes in sp; below 1 leaves the adapter's default.
     */
    public static class WheelViewStyle {
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    /** Rows shown when the layout does not fix the height. */
    private static final int VISIBLE_ROWS = 5;
    private static final int ROW_HEIGHT_DP = 40;

    private final ListView listView;

    private ArrayWheelAdapter adapter;

    private List<Object> datas = new ArrayList<>();

    private int selection;

    private Skin skin = Skin.None;

    private WheelViewStyle style = new WheelViewStyle();

    private WheelView joinWheelView;

    private HashMap<String, List<String>> joinDatas;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position, false, false);
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = (int) (VISIBLE_ROWS * ROW_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        adapter.setData(datas);
        adapter.setSelectedPosition(selection);
        adapter.setSkin(skin);
        adapter.setStyle(style);
        listView.setAdapter(adapter);
    }

    /**
     * Replaces the items (null: none) and selects the first.
     */
    public void setWheelData(List<?> list) {
        datas = list == null ? new ArrayList<>() : new ArrayList<Object>(list);
        if (adapter != null) {
            adapter.setData(datas);
        }
        select(0, true, true);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        if (adapter != null) {
            adapter.setSkin(skin);
        }
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (adapter != null) {
            adapter.setStyle(style);
        }
    }

    /**
     * The selected item, or null when there are no items.
     */
    public Object getSelectionItem() {
        return selection < datas.size() ? datas.get(selection) : null;
    }

    public void setSelection(int index) {
        select(index, false, true);
    }

    public void join(WheelView wheelView) {
        joinWheelView = wheelView;
    }

    public void joinDatas(HashMap<String, List<String>> datas) {
        joinDatas = datas;
    }

    /**
     * Selects index (kept within the items); a new selection or new items reload the joined wheel.
     */
    private void select(int index, boolean newDatas, boolean scroll) {
        index = Math.max(0, Math.min(index, datas.size() - 1));
        boolean changed = newDatas || index != selection;
        selection = index;
        if (adapter != null) {
            adapter.setSelectedPosition(index);
        }
        if (scroll) {
            listView.setSelection(index);
        }
        if (changed && joinWheelView != null && joinDatas != null) {
            joinWheelView.setWheelData(joinDatas.get(getSelectionItem()));
        }
    }
}
