/*
 * Assigns the password screen's four view fields and wires the eye and confirm buttons to the
 * activity's onClick, undoing both in unbind. The two clickable views are also kept here, because
 * unbind must remove their listeners after the activity's fields have been set to null.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountPasswordManagerActivity_ViewBinding<T extends MyAccountPasswordManagerActivity> implements Unbinder {
  protected T target;

  private View ibtnPwdManagerEyeView;

  private View btnPwdManagerEnterView;

  public MyAccountPasswordManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPwdManagerOldpassword = finder.findRequiredViewAsType(source, R.id.et_pwd_manager_oldpassword, "field 'etPwdManagerOldpassword'", EditText.class);
    target.etPwdManagerNewpassword = finder.findRequiredViewAsType(source, R.id.et_pwd_manager_newpassword, "field 'etPwdManagerNewpassword'", EditText.class);
    View view;
    // findRequiredView and castView split lookup from the type check, because the same view is
    // also needed as a plain View for the listener.
    view = finder.findRequiredView(source, R.id.ibtn_pwd_manager_eye, "field 'ibtnPwdManagerEye' and method 'onClick'");
    target.ibtnPwdManagerEye = finder.castView(view, R.id.ibtn_pwd_manager_eye, "field 'ibtnPwdManagerEye'", ImageButton.class);
    ibtnPwdManagerEyeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest to the
    // activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pwd_manager_enter, "field 'btnPwdManagerEnter' and method 'onClick'");
    target.btnPwdManagerEnter = finder.castView(view, R.id.btn_pwd_manager_enter, "field 'btnPwdManagerEnter'", Button.class);
    btnPwdManagerEnterView = view;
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
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPwdManagerOldpassword = null;
    target.etPwdManagerNewpassword = null;
    target.ibtnPwdManagerEye = null;
    target.btnPwdManagerEnter = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    ibtnPwdManagerEyeView.setOnClickListener(null);
    ibtnPwdManagerEyeView = null;
    btnPwdManagerEnterView.setOnClickListener(null);
    btnPwdManagerEnterView = null;

    this.target = null;
  }
}
