/*
 * Builds a vertical stack of a tab bar, a one-pixel divider and a FrameLayout that layers the
 * content, a grey mask and the popups in that order, so popups draw over the mask and the mask
 * over the content. setDropDownMenu rebuilds all of it from lists. Tab taps toggle between
 * openMenu and closeMenu, which share the current index as their only state. A tab and its popup
 * are paired only by position in their lists.
 */
package com.talverel.lyshowvendor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs above a content view. Tapping a tab shows its popup view over the content, just
 * below the tabs, behind which a grey mask closes the menu when tapped; tapping the open tab
 * again closes it too.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabBar;

    private final FrameLayout container;

    private final List<TextView> tabs = new ArrayList<>();

    private final List<View> popups = new ArrayList<>();

    private View mask;

    /** The open tab, or -1. */
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(getResources().getColor(R.color.colorLine));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        container = new FrameLayout(context);
        // Height 0 with weight 1 lets the container take all the height left below the tabs and
        // the divider.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * One tab per text, each opening the popup view at the same index.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Closing before clearing lets closeMenu reset the old highlighted tab while the old lists
        // still exist, and leaves current at -1 so no stale index outlives them.
        closeMenu();
        tabBar.removeAllViews();
        container.removeAllViews();
        tabs.clear();
        popups.clear();

        int padding = DensityUtil.dip2px(getContext(), 12);
        for (int i = 0; i < tabTexts.size(); i++) {
            // Final copy of i for the listener, which compares it with current to decide whether
            // to close or to switch.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setMaxLines(1);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(getResources().getColor(R.color.colorText));
            tab.setPadding(padding, padding, padding, padding);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrows_down_icon, 0);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) {
                        closeMenu();
                    } else {
                        openMenu(index);
                    }
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the bar.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }

        // Added first, so the content lies at the bottom of the stack, under the mask and the
        // popups.
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mask = new View(getContext());
        mask.setBackgroundColor(Color.parseColor("#88000000"));
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Fills the container, so while it is visible every tap on the content lands on it
        // instead.
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Popups are not counted against tabTexts. A tab with no popup at its index shows only the
        // mask, and a popup beyond the last tab is never shown.
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popup.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // Top-aligned with wrapped height, so the popup hangs just below the divider and the
            // mask still shows under it.
            container.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
    }

    /**
     * Switching straight from one open tab to another needs no close first, because these loops
     * reset the colour of every tab and the visibility of every popup.
     */
    private void openMenu(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.colorText));
        }
        for (int i = 0; i < popups.size(); i++) {
            popups.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        mask.setVisibility(VISIBLE);
        current = index;
    }

    /**
     * Sets the text of the open tab; does nothing when none is open.
     */
    public void setTabText(String text) {
        if (current != -1) {
            tabs.get(current).setText(text);
        }
    }

    /**
     * Hides the open popup, if any.
     */
    public void closeMenu() {
        if (current == -1) {
            return;
        }
        // Only the open tab was highlighted, so only its colour needs resetting.
        tabs.get(current).setTextColor(getResources().getColor(R.color.colorText));
        for (View popup : popups) {
            popup.setVisibility(GONE);
        }
        mask.setVisibility(GONE);
        current = -1;
    }
}
