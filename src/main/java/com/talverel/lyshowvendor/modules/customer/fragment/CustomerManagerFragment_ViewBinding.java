/*
 * Finds the manager fragment's two tab buttons, radio group, container and add button by id and
 * assigns them to its fields. Clicks on the two tabs and the add button are routed to the
 * fragment's onClick. Those three clickable views are also kept in this object's own fields, so
 * unbind can remove their listeners after clearing the fragment's fields.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class CustomerManagerFragment_ViewBinding<T extends CustomerManagerFragment> implements Unbinder {
  protected T target;

  private View viewCustomer;
  private View viewGroup;
  private View viewAdd;

  public CustomerManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rb_customer_manager_customer, "field 'rbCustomerListCustomer' and method 'onClick'");
    target.rbCustomerListCustomer = finder.castView(view, R.id.rb_customer_manager_customer, "field 'rbCustomerListCustomer'", RadioButton.class);
    viewCustomer = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so very fast repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so this anonymous listener can reach the fragment, and the listener
        // keeps that reference until unbind removes it.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_customer_manager_group, "field 'rbCustomerListGroup' and method 'onClick'");
    target.rbCustomerListGroup = finder.castView(view, R.id.rb_customer_manager_group, "field 'rbCustomerListGroup'", RadioButton.class);
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The radio group and the container get no listener. Clicks reach onClick only through the
    // three views wired in this constructor.
    target.rgCustomerList = finder.findRequiredViewAsType(source, R.id.rg_customer_manager, "field 'rgCustomerList'", RadioGroup.class);
    target.flCustomerManagerContainer = finder.findRequiredViewAsType(source, R.id.fl_customer_manager_container, "field 'flCustomerManagerContainer'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.btn_ustomer_manager_add, "field 'btnUstomerManagerAdd' and method 'onClick'");
    target.btnUstomerManagerAdd = finder.castView(view, R.id.btn_ustomer_manager_add, "field 'btnUstomerManagerAdd'", ImageButton.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbCustomerListCustomer = null;
    target.rbCustomerListGroup = null;
    target.rgCustomerList = null;
    target.flCustomerManagerContainer = null;
    target.btnUstomerManagerAdd = null;

    // Each listener holds the fragment, so removing them stops a view that outlives the binding
    // from keeping the fragment reachable.
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    this.target = null;
  }
}
