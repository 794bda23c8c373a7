/*
 * Hooks the apply button to VendorDescriptionActivity.onClick() through a debouncing listener and
 * keeps the button so unbind can detach it; no fields of the target are set.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the apply button's click to target.onClick(); unbind() removes it.
 */
public class VendorDescriptionActivity_ViewBinding<T extends VendorDescriptionActivity> implements Unbinder {
  protected T target;

  private View viewBtnVendorDesApply;

  public VendorDescriptionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btn_vendor_des_apply, "method 'onClick'");
    viewBtnVendorDesApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled last, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnVendorDesApply.setOnClickListener(null);
    viewBtnVendorDesApply = null;

    this.target = null;
  }
}
