/*
 * Sets the activity's lvLogisticsList from the source view when constructed and nulls it in
 * unbind(); a second unbind() throws because target is already null.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the list of logistics companies. The row clicks are set by the activity itself.
 */
public class LogisticsListActivity_ViewBinding<T extends LogisticsListActivity> implements Unbinder {
  protected T target;

  public LogisticsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.lvLogisticsList = finder.findRequiredViewAsType(source, R.id.lv_logistics_list, "field 'lvLogisticsList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvLogisticsList = null;

    this.target = null;
  }
}
