/*
 * Fills WxBindActivity's four view fields by id and type, and routes the bind button through a
 * debouncing listener to the no-argument onClick. The button is kept in viewBtnWxBind only so
 * unbind can remove its listener; unbind clears the fields first and the target last.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.CircleImageView;

/**
 * Binds WxBindActivity's avatar, name and the two fields, and the bind button's click to
 * target.onClick(); unbind() undoes both.
 */
public class WxBindActivity_ViewBinding<T extends WxBindActivity> implements Unbinder {
  protected T target;

  private View viewBtnWxBind;

  public WxBindActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Requires a CircleImageView here; a plain ImageView at this id makes binding throw.
    target.ivWxBindAvatar = finder.findRequiredViewAsType(source, R.id.iv_wx_bind_avatar, "field 'ivWxBindAvatar'", CircleImageView.class);
    target.tvWxBindName = finder.findRequiredViewAsType(source, R.id.tv_wx_bind_name, "field 'tvWxBindName'", TextView.class);
    target.etWxBindMobile = finder.findRequiredViewAsType(source, R.id.et_wx_bind_mobile, "field 'etWxBindMobile'", EditText.class);
    target.etWxBindPassword = finder.findRequiredViewAsType(source, R.id.et_wx_bind_password, "field 'etWxBindPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_wx_bind, "method 'onClick'");
    viewBtnWxBind = view;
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
    // Because target is nulled at the end, calling unbind a second time lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWxBindAvatar = null;
    target.tvWxBindName = null;
    target.etWxBindMobile = null;
    target.etWxBindPassword = null;

    // Removing the listener stops later taps from reaching a target whose fields are now null.
    viewBtnWxBind.setOnClickListener(null);
    viewBtnWxBind = null;

    this.target = null;
  }
}
