/*
 * Connects MyAccountDateFilterActivity to the views of its date-filter screen: four preset
 * buttons, two clickable date rows with their TextViews, and the filter button. Each clickable
 * view is found once, cast for its field, kept in a private field and given a debouncing listener
 * that passes the tapped view to target.onClick. The two TextViews are plain fields. unbind nulls
 * all nine fields, removes the seven listeners and finally clears target.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the preset buttons, the two date rows and the filter button; all clicks go to
 * target.onClick.
 */
public class MyAccountDateFilterActivity_ViewBinding<T extends MyAccountDateFilterActivity> implements Unbinder {
  /**
   * The activity being bound; nulled at the end of unbind.
   */
  protected T target;

  /**
   * Seven views are held in these fields only so that unbind can remove their listeners; the two
   * TextViews have no listener and need no such field.
   */
  private View btnDateFilter1View;

  private View btnDateFilter7View;

  private View btnDateFilter30View;

  private View btnDateFilterAllView;

  private View llFilterDateStartTimeView;

  private View llFilterDateEndTimeView;

  private View btnFilterDateView;

  /**
   * target is final so the anonymous listeners can capture it. Each required lookup throws when
   * its id is absent, and castView throws when the type does not match, so a layout that drops or
   * retypes one of these views fails at binding time.
   */
  public MyAccountDateFilterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The four preset buttons are bound alike; what each range means is up to the activity's
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_date_filter_1, "field 'btnDateFilter1' and method 'onClick'");
    target.btnDateFilter1 = finder.castView(view, R.id.btn_date_filter_1, "field 'btnDateFilter1'", Button.class);
    btnDateFilter1View = view;
    // A click passes on to doClick only if no other debounced click was just handled, so a double
    // tap on a preset calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which must branch on the view it receives,
        // for example on getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_filter_7, "field 'btnDateFilter7' and method 'onClick'");
    target.btnDateFilter7 = finder.castView(view, R.id.btn_date_filter_7, "field 'btnDateFilter7'", Button.class);
    btnDateFilter7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_filter_30, "field 'btnDateFilter30' and method 'onClick'");
    target.btnDateFilter30 = finder.castView(view, R.id.btn_date_filter_30, "field 'btnDateFilter30'", Button.class);
    btnDateFilter30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_filter_all, "field 'btnDateFilterAll' and method 'onClick'");
    target.btnDateFilterAll = finder.castView(view, R.id.btn_date_filter_all, "field 'btnDateFilterAll'", Button.class);
    btnDateFilterAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start-time TextView gets a field but no listener; taps are handled by the
    // ll_filter_date_start_time row bound next.
    target.tvFilterDateStartTime = finder.findRequiredViewAsType(source, R.id.tv_filter_date_start_time, "field 'tvFilterDateStartTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_filter_date_start_time, "field 'llFilterDateStartTime' and method 'onClick'");
    // The row is cast to LinearLayout, so a different view class at this id would fail here.
    target.llFilterDateStartTime = finder.castView(view, R.id.ll_filter_date_start_time, "field 'llFilterDateStartTime'", LinearLayout.class);
    llFilterDateStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the start time: a text field, then its clickable row.
    target.tvFilterDateEndTime = finder.findRequiredViewAsType(source, R.id.tv_filter_date_end_time, "field 'tvFilterDateEndTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_filter_date_end_time, "field 'llFilterDateEndTime' and method 'onClick'");
    target.llFilterDateEndTime = finder.castView(view, R.id.ll_filter_date_end_time, "field 'llFilterDateEndTime'", LinearLayout.class);
    llFilterDateEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter button is the last of the seven clickable views.
    view = finder.findRequiredView(source, R.id.btn_filter_date, "field 'btnFilterDate' and method 'onClick'");
    target.btnFilterDate = finder.castView(view, R.id.btn_filter_date, "field 'btnFilterDate'", Button.class);
    btnFilterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All nine fields are nulled, including the two TextViews, which have no listener to remove.
    target.btnDateFilter1 = null;
    target.btnDateFilter7 = null;
    target.btnDateFilter30 = null;
    target.btnDateFilterAll = null;
    target.tvFilterDateStartTime = null;
    target.llFilterDateStartTime = null;
    target.tvFilterDateEndTime = null;
    target.llFilterDateEndTime = null;
    target.btnFilterDate = null;

    // Listeners come off before the stored views are dropped, since a view left with its listener
    // would still reach target through it.
    btnDateFilter1View.setOnClickListener(null);
    btnDateFilter1View = null;
    btnDateFilter7View.setOnClickListener(null);
    btnDateFilter7View = null;
    btnDateFilter30View.setOnClickListener(null);
    btnDateFilter30View = null;
    btnDateFilterAllView.setOnClickListener(null);
    btnDateFilterAllView = null;
    llFilterDateStartTimeView.setOnClickListener(null);
    llFilterDateStartTimeView = null;
    llFilterDateEndTimeView.setOnClickListener(null);
    llFilterDateEndTimeView = null;
    btnFilterDateView.setOnClickListener(null);
    btnFilterDateView = null;

    this.target = null;
  }
}
