/*
 * Wires UserRegisterActivity's layout to its fields: the constructor looks up the mobile, code and
 * password inputs and hooks both buttons to one shared click handler, which tells them apart by
 * the View it is passed. The binding keeps the two buttons so unbind can detach their listeners,
 * then drops the target, so each instance serves exactly one bind and unbind cycle.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds UserRegisterActivity's three fields and sends the two button clicks to
 * target.onClick(View); unbind() undoes both.
 */
public class UserRegisterActivity_ViewBinding<T extends UserRegisterActivity> implements Unbinder {
  protected T target;

  private View viewBtnRegisterVcode;

  private View viewBtnRegister;

  public UserRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not an EditText,
    // so a layout change fails at bind time rather than later.
    target.etRegisterMobile = finder.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
    target.etRegisterVcode = finder.findRequiredViewAsType(source, R.id.et_register_vcode, "field 'etRegisterVcode'", EditText.class);
    target.etRegisterPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_register_vcode, "method 'onClick'");
    viewBtnRegisterVcode = view;
    // Debounced, so a quick second tap on the code button does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewBtnRegister = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRegisterMobile = null;
    target.etRegisterVcode = null;
    target.etRegisterPassword = null;

    viewBtnRegisterVcode.setOnClickListener(null);
    viewBtnRegisterVcode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    this.target = null;
  }
}
