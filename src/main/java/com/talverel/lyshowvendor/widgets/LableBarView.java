/*
 * Lays out a row of title, subtitle and arrow, built in code from two styleable attributes. The
 * subtitle takes all the leftover width and right-aligns its text, which keeps the arrow at the
 * far end. getTvSubtitle lets callers change the subtitle after inflation. The row is clickable,
 * at least 48dp tall, and keeps a background set in XML, falling back to white.
 */
package com.talverel.lyshowvendor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.utils.DensityUtil;

/**
 * A clickable row: the title (app:lableTitle) on the left, the subtitle (app:lableSubtitle) on
 * the right, then an arrow.
 */
public class LableBarView extends LinearLayout {

    private final TextView tvSubtitle;

    public LableBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setMinimumHeight(DensityUtil.dip2px(context, 48));
        int padding = DensityUtil.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        // super(context, attrs) has already applied any background set in XML, so white is used
        // only when the layout set none.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableBarView);
        String title = a.getString(R.styleable.LableBarView_lableTitle);
        String subtitle = a.getString(R.styleable.LableBarView_lableSubtitle);
        // Both strings are read before recycle releases the array; a missing attribute gives null,
        // which setText shows as empty text.
        a.recycle();

        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.colorText));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setText(title);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvSubtitle = new TextView(context);
        tvSubtitle.setTextColor(getResources().getColor(R.color.colorTextSub));
        tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvSubtitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvSubtitle.setPadding(DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 5), 0);
        tvSubtitle.setText(subtitle);
        // Width 0 with weight 1 makes the subtitle absorb the spare space between the title and
        // the arrow.
        addView(tvSubtitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.arrows_icon);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvSubtitle() {
        return tvSubtitle;
    }
}
