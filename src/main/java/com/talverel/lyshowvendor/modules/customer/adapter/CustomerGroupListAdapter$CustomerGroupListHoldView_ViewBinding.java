/*
 * Fills a CustomerGroupListHoldView's four view fields (group name text, edit icon, delete icon
 * and their container) by required id lookups in source through the finder. unbind() nulls those
 * fields and drops the target, so it can run once; a second call throws IllegalStateException.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class CustomerGroupListAdapter$CustomerGroupListHoldView_ViewBinding<T extends CustomerGroupListAdapter.CustomerGroupListHoldView> implements Unbinder {
  protected T target;

  public CustomerGroupListAdapter$CustomerGroupListHoldView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails through the finder when the id is absent or the view is not of
    // the given class, rather than leaving the field null.
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivEdit = finder.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llTool = finder.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvGroupName = null;
    target.ivEdit = null;
    target.ivDelete = null;
    target.llTool = null;


    this.target = null;
  }
}
