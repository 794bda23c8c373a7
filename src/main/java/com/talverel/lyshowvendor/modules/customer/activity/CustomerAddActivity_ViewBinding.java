/*
 * Connects CustomerAddActivity's annotated fields to views in its layout and wires its four
 * clickable views to the activity's onClick. The constructor fills every field by id. unbind
 * clears the fields, detaches the listeners and may run only once.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.talverel.lyshowvendor.widgets.LableBarView;

public class CustomerAddActivity_ViewBinding<T extends CustomerAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listeners of the four clickable views.
   */
  private View selectAvatarView;
  private View groupView;
  private View saveView;
  private View provinceCityAreaView;

  public CustomerAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has the wrong type.
    target.etCustomerAddUsername = finder.findRequiredViewAsType(source, R.id.et_customer_add_username, "field 'etCustomerAddUsername'", AppCompatEditText.class);
    target.etCustomerAddMobile = finder.findRequiredViewAsType(source, R.id.et_customer_add_mobile, "field 'etCustomerAddMobile'", AppCompatEditText.class);
    target.ivCustomerAddAvatar = finder.findRequiredViewAsType(source, R.id.iv_customer_add_avatar, "field 'ivCustomerAddAvatar'", CircleImageView.class);

    // Each clickable view is fetched untyped, cast for its field, stored for unbind and then given
    // its listener.
    View view = finder.findRequiredView(source, R.id.rl_customer_add_select_avatar, "field 'rlCustomerAddSelectAvatar' and method 'onClick'");
    target.rlCustomerAddSelectAvatar = finder.castView(view, R.id.rl_customer_add_select_avatar, "field 'rlCustomerAddSelectAvatar'", RelativeLayout.class);
    selectAvatarView = view;
    // Forwards the clicked View to target.onClick, which switches on its id; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.lable_customer_add_group, "field 'lableCustomerAddGroup' and method 'onClick'");
    target.lableCustomerAddGroup = finder.castView(view, R.id.lable_customer_add_group, "field 'lableCustomerAddGroup'", LableBarView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.etCustomerAddAddress = finder.findRequiredViewAsType(source, R.id.et_customer_add_address, "field 'etCustomerAddAddress'", AppCompatEditText.class);
    target.etCustomerAddDescr = finder.findRequiredViewAsType(source, R.id.et_customer_add_descr, "field 'etCustomerAddDescr'", AppCompatEditText.class);

    view = finder.findRequiredView(source, R.id.btn_customer_add_save, "field 'btnCustomerAddSave' and method 'onClick'");
    target.btnCustomerAddSave = finder.castView(view, R.id.btn_customer_add_save, "field 'btnCustomerAddSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.lable_customer_province_city_area, "field 'lableCustomerProvinceCityArea' and method 'onClick'");
    target.lableCustomerProvinceCityArea = finder.castView(view, R.id.lable_customer_province_city_area, "field 'lableCustomerProvinceCityArea'", LableBarView.class);
    provinceCityAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the layout views.
    target.etCustomerAddUsername = null;
    target.etCustomerAddMobile = null;
    target.ivCustomerAddAvatar = null;
    target.rlCustomerAddSelectAvatar = null;
    target.lableCustomerAddGroup = null;
    target.etCustomerAddAddress = null;
    target.etCustomerAddDescr = null;
    target.btnCustomerAddSave = null;
    target.lableCustomerProvinceCityArea = null;

    // With the listeners removed, clicks can no longer reach a released activity.
    selectAvatarView.setOnClickListener(null);
    selectAvatarView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    provinceCityAreaView.setOnClickListener(null);
    provinceCityAreaView = null;

    // Marks the binding as cleared, which the check at the start of unbind relies on.
    this.target = null;
  }
}
