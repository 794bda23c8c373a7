/*
 * Fills the fragment's expandable list and container fields from the source view by id, failing if
 * either is missing or of another type. It clears both on unbind so the fragment drops its view
 * references.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class CustomerGroupFragment_ViewBinding<T extends CustomerGroupFragment> implements Unbinder {
  protected T target;

  public CustomerGroupFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.elvCustomerGroup = finder.findRequiredViewAsType(source, R.id.elv_customer_group, "field 'elvCustomerGroup'", ExpandableListView.class);
    target.customerGroupContainer = finder.findRequiredViewAsType(source, R.id.customer_group_container, "field 'customerGroupContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elvCustomerGroup = null;
    target.customerGroupContainer = null;

    this.target = null;
  }
}
