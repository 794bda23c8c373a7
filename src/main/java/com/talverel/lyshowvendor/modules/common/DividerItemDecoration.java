/*
 * Draws the divider in two steps. getItemOffsets reserves SIZE pixels after each item that is not
 * last. onDraw then paints a rectangle into that gap for each attached child, spanning the
 * parent's width or height minus its padding. Both steps use isLast, so the reserved gap and the
 * painted line always agree.
 */
package com.talverel.lyshowvendor.modules.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talverel.lyshowvendor.R;

/**
 * A 1px line in colorLine between items: below each but the last in a vertical list (orientation
 * LinearLayoutManager.VERTICAL), right of each but the last in a horizontal one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Measured in raw pixels, not dp, so the line is one physical pixel thick on every screen.
     */
    private static final int SIZE = 1;

    /**
     * Compared only with LinearLayoutManager.VERTICAL. Any other value is laid out and drawn as
     * horizontal.
     */
    private final int orientation;

    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The colour is resolved once here, and every divider shares this single Paint.
        paint.setColor(context.getResources().getColor(R.color.colorLine));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, SIZE);
        } else {
            outRect.set(0, 0, SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children that are currently attached get a line, so items off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding translationY keeps the line with the item while it animates. For example,
                // a bottom of 120 with a translation of -10 draws the line from 110 to 111.
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + SIZE, paint);
            } else {
                float left = child.getRight() + child.getTranslationX();
                c.drawRect(left, parent.getPaddingTop(), left + SIZE, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the item count: with 5 items, position 4 is last. A
        // removed child has position -1, so it counts as last only when the count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
