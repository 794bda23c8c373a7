/*
 * Finds the fragment's container and list views by id in the given source and assigns them to its
 * fields. unbind clears those fields and this object's own target reference.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

public class CustomerListFragment_ViewBinding<T extends CustomerListFragment> implements Unbinder {
  protected T target;

  public CustomerListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType makes a missing or wrongly typed view fail here, at bind time, rather
    // than when the field is first used.
    target.customerListCantainer = finder.findRequiredViewAsType(source, R.id.customer_list_cantainer, "field 'customerListCantainer'", LinearLayout.class);
    target.rvCustomerList = finder.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'rvCustomerList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customerListCantainer = null;
    target.rvCustomerList = null;

    this.target = null;
  }
}
