/*
 * Connects CustomerDetailsActivity's fields and its click handling to views found in source
 * through finder. The constructor assigns each field, then looks up the clickable views again,
 * keeps them in private fields and gives each one a debouncing listener that calls target.onClick
 * with the tapped view. unbind reverses all of this and may run only once, after the constructor.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.talverel.lyshowvendor.widgets.LableBarView;

/**
 * Binds the eleven fields and, as the @OnClick annotation does, the six clickable views by R.id.
 * The annotation's seventh number (2131558601) has no case in onClick and no view, so it is not
 * bound.
 */
public class CustomerDetailsActivity_ViewBinding<T extends CustomerDetailsActivity> implements Unbinder {
  /**
   * Held so unbind can clear its fields; the constructor's final parameter of the same name is
   * what the listeners capture.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view only so that unbind can remove its listener;
   * the activity never sees them.
   */
  private View view2131558589;
  private View view2131558592;
  private View view2131558594;
  private View view2131558595;
  private View view2131558599;
  private View view2131558600;

  /**
   * Each findRequired lookup throws when its id is absent from source, so a layout that lacks any
   * of these views fails here rather than at first use.
   */
  public CustomerDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Also fails if the view found is not of the class passed in, such as a view at
    // customer_details_container that is not a LinearLayout.
    target.customerDetailsContainer = finder.findRequiredViewAsType(source, R.id.customer_details_container, "field 'customerDetailsContainer'", LinearLayout.class);
    target.ciCustomerDetailsLogo = finder.findRequiredViewAsType(source, R.id.ci_customer_details_logo, "field 'ciCustomerDetailsLogo'", CircleImageView.class);
    target.tvCustomerDetailsUsername = finder.findRequiredViewAsType(source, R.id.tv_customer_details_username, "field 'tvCustomerDetailsUsername'", TextView.class);
    target.tvCustomerDetailsPhone = finder.findRequiredViewAsType(source, R.id.tv_customer_details_phone, "field 'tvCustomerDetailsPhone'", TextView.class);
    // The group, address and remark bars and the delete button are looked up again below for their
    // listeners, so the same id is found twice.
    target.labCustomerDetailsGroup = finder.findRequiredViewAsType(source, R.id.lab_customer_details_group, "field 'labCustomerDetailsGroup'", LableBarView.class);
    target.labCustomerDetailsAddress = finder.findRequiredViewAsType(source, R.id.lab_customer_details_address, "field 'labCustomerDetailsAddress'", LableBarView.class);
    target.labCustomerDetailsRemask = finder.findRequiredViewAsType(source, R.id.lab_customer_details_remask, "field 'labCustomerDetailsRemask'", LableBarView.class);
    target.btrnCustomerDetailsDelect = finder.findRequiredViewAsType(source, R.id.btrn_customer_details_delect, "field 'btrnCustomerDetailsDelect'", Button.class);
    target.tvCustomerDetailsProvince = finder.findRequiredViewAsType(source, R.id.tv_customer_details_province, "field 'tvCustomerDetailsProvince'", TextView.class);
    target.tvCustomerDetailsCity = finder.findRequiredViewAsType(source, R.id.tv_customer_details_city, "field 'tvCustomerDetailsCity'", TextView.class);
    target.tvCustomerDetailsArea = finder.findRequiredViewAsType(source, R.id.tv_customer_details_area, "field 'tvCustomerDetailsArea'", TextView.class);

    // The logo row has no field; it is found only so that it can take a click listener.
    view = finder.findRequiredView(source, R.id.rl_customer_details_logo, "method 'onClick'");
    view2131558589 = view;
    // A click passes on to doClick unless another debounced click was just let through, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's single onClick gets the tapped view and must tell the six sources apart,
        // for example by getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lab_customer_details_group, "method 'onClick'");
    view2131558592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the logo row, the province/city/area row is click-only, while its three TextViews above
    // are plain fields.
    view = finder.findRequiredView(source, R.id.rl_customer_details_province_city_area, "method 'onClick'");
    view2131558594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lab_customer_details_address, "method 'onClick'");
    view2131558595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lab_customer_details_remask, "method 'onClick'");
    view2131558599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btrn_customer_details_delect, "method 'onClick'");
    view2131558600 = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled first, so the activity holds no views after unbind.
    target.customerDetailsContainer = null;
    target.ciCustomerDetailsLogo = null;
    target.tvCustomerDetailsUsername = null;
    target.tvCustomerDetailsPhone = null;
    target.labCustomerDetailsGroup = null;
    target.labCustomerDetailsAddress = null;
    target.labCustomerDetailsRemask = null;
    target.btrnCustomerDetailsDelect = null;
    target.tvCustomerDetailsProvince = null;
    target.tvCustomerDetailsCity = null;
    target.tvCustomerDetailsArea = null;

    // Listeners are cleared so these views no longer reference the activity.
    view2131558589.setOnClickListener(null);
    // Each stored view is dropped once its listener is gone, so the binding stops referencing the
    // views as well.
    view2131558589 = null;
    view2131558592.setOnClickListener(null);
    view2131558592 = null;
    view2131558594.setOnClickListener(null);
    view2131558594 = null;
    view2131558595.setOnClickListener(null);
    view2131558595 = null;
    view2131558599.setOnClickListener(null);
    view2131558599 = null;
    view2131558600.setOnClickListener(null);
    view2131558600 = null;

    // Cleared last, after every stored view has been used, so a failure partway through leaves
    // target set.
    this.target = null;
  }
}
