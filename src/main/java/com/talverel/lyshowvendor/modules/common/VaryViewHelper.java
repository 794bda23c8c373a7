/*
 * Swaps another view into the exact slot a given view holds in its parent, and can later put the
 * original back. init records the parent, the original layout params and the child index, and
 * showLayout reuses them to replace whatever sits at that index.
 */
package com.talverel.lyshowvendor.modules.common;

import android.view.View;
import android.view.ViewGroup;

public class VaryViewHelper {

    private View mView;

    private ViewGroup mViewParent;

    private ViewGroup.LayoutParams mViewLayoutParams;

    private int mViewIndex;

    public VaryViewHelper(View view) {
        this.mView = view;
        init();
    }

    public void init() {
        if (mView != null) {
            if (mView.getParent() != null) {
                mViewParent = (ViewGroup) mView.getParent();
            } else {
                // A view without a parent falls back to the root's content frame; if the view is
                // not among that frame's children, the index stays 0.
                mViewParent = (ViewGroup) mView.getRootView().findViewById(android.R.id.content);
            }

            mViewLayoutParams = mView.getLayoutParams();

            int count = mViewParent.getChildCount();

            for (int i = 0; i < count; i++) {
                View tempView = mViewParent.getChildAt(i);
                if (tempView != null) {
                    if (tempView == mView) {
                        mViewIndex = i;
                    }
                }
            }
        }

    }

    public void showLayout(View view) {

        if (mView != null) {
            View tempView = mViewParent.getChildAt(mViewIndex);

            // The identity comparison skips the swap when the requested view is already in the
            // slot.
            if (tempView != view) {
                mViewParent.removeViewAt(mViewIndex);
                mViewParent.addView(view, mViewIndex, mViewLayoutParams);
            }
        }

    }

    public void restoreView() {
        showLayout(mView);
    }


}
