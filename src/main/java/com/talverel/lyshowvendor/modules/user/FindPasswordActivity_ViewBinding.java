/*
 * Wires FindPasswordActivity's views. The constructor fills the target's three EditText fields and
 * puts debouncing listeners that forward to target.onClick(View) on the code and reset buttons.
 * Both buttons are held here because the target has no fields for them. unbind() clears the
 * target's fields, removes both listeners and then clears target, so a second call throws.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds FindPasswordActivity's three fields and sends the two button clicks to
 * target.onClick(View); unbind() undoes both.
 */
public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
  protected T target;

  private View viewBtnFindPasswordVcode;

  private View viewBtnFindPassword;

  public FindPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, which leaves
    // every later field unset.
    target.etFindPasswordMobile = finder.findRequiredViewAsType(source, R.id.et_find_password_mobile, "field 'etFindPasswordMobile'", EditText.class);
    target.etFindPasswordVcode = finder.findRequiredViewAsType(source, R.id.et_find_password_vcode, "field 'etFindPasswordVcode'", EditText.class);
    target.etFindPasswordPassword = finder.findRequiredViewAsType(source, R.id.et_find_password_password, "field 'etFindPasswordPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_find_password_vcode, "method 'onClick'");
    viewBtnFindPasswordVcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_find_password, "method 'onClick'");
    viewBtnFindPassword = view;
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
    // Guards against a second unbind(), because target is null only after a completed one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFindPasswordMobile = null;
    target.etFindPasswordVcode = null;
    target.etFindPasswordPassword = null;

    // Removing the listeners drops the buttons' references to the anonymous listeners that hold
    // target.
    viewBtnFindPasswordVcode.setOnClickListener(null);
    viewBtnFindPasswordVcode = null;
    viewBtnFindPassword.setOnClickListener(null);
    viewBtnFindPassword = null;

    this.target = null;
  }
}
