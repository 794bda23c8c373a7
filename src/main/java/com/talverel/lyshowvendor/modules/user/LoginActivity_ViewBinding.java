/*
 * Wires LoginActivity's views. The constructor fills the mobile and password fields on the target
 * and attaches debouncing listeners to the login button, the register and find-password links and
 * the WeChat button, each forwarding to target.onClick(View). Those four views have no fields on
 * the target, so they are held here for unbind(). unbind() nulls the target's fields, detaches the
 * listeners and clears target, and calling it twice throws.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds LoginActivity's two fields and sends the four clicks to target.onClick(View); unbind()
 * undoes both.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewBtnLogin;

  private View viewTvLoginRegister;

  private View viewTvLoginFindPassword;

  private View viewBtnLoginWx;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws from the lookup, so a layout that lacks any of these
    // ids cannot be bound.
    target.etLoginMobile = finder.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etLoginMobile'", EditText.class);
    target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    // Because of the debouncing, a quick double tap on login starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_find_password, "method 'onClick'");
    viewTvLoginFindPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_wx, "method 'onClick'");
    viewBtnLoginWx = view;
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
    // target is null only after a completed unbind(), so this check rejects repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginMobile = null;
    target.etLoginPassword = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewTvLoginFindPassword.setOnClickListener(null);
    viewTvLoginFindPassword = null;
    viewBtnLoginWx.setOnClickListener(null);
    viewBtnLoginWx = null;

    this.target = null;
  }
}
