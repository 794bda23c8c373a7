/*
 * Binds the add-group screen's views onto a CustomerGroupAddActivity: a group-name input, an add
 * button and a RecyclerView, each looked up by required id through the finder. Clicks on the
 * button reach target.onClick() through a debouncing listener. unbind() clears the three fields
 * and the button's listener and drops the target, so a binding can be unbound only once.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class CustomerGroupAddActivity_ViewBinding<T extends CustomerGroupAddActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button view itself so unbind() can still detach its click listener after the
   * target's button field has been nulled.
   */
  private View view2131558603;

  public CustomerGroupAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etCustomerGroupAddGroupname = finder.findRequiredViewAsType(source, R.id.et_customer_group_add_groupname, "field 'etCustomerGroupAddGroupname'", AppCompatEditText.class);
    View view;
    // One lookup serves both the button field and its click handler, so the view is found once and
    // then cast.
    view = finder.findRequiredView(source, R.id.btn_customer_group_add, "field 'btnCustomerGroupAdd' and method 'onClick'");
    target.btnCustomerGroupAdd = finder.castView(view, R.id.btn_customer_group_add, "field 'btnCustomerGroupAdd'", Button.class);
    view2131558603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlCustomerGroupAddList = finder.findRequiredViewAsType(source, R.id.rl_customer_group_add_list, "field 'rlCustomerGroupAddList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was set to null
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.etCustomerGroupAddGroupname = null;
    target.btnCustomerGroupAdd = null;
    target.rlCustomerGroupAddList = null;

    view2131558603.setOnClickListener(null);
    view2131558603 = null;


    this.target = null;
  }
}
