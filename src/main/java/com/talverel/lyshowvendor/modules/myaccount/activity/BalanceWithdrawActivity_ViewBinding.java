/*
 * Connects BalanceWithdrawActivity's view fields and its onClick handler to the views found in a
 * source. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. It keeps the two clickable views so their listeners can be removed
 * later. unbind undoes this once: it nulls the target's view fields and detaches both listeners,
 * and a second call throws.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class BalanceWithdrawActivity_ViewBinding<T extends BalanceWithdrawActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether bindings are still
   * active.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this button's listener; the target's own field is cleared
   * separately.
   */
  private View blanceWithdrawEnterView;

  private View btnBindCardView;

  public BalanceWithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBlanceWithdrawBankNumber = finder.findRequiredViewAsType(source, R.id.tv_blance_withdraw_bank_number, "field 'tvBlanceWithdrawBankNumber'", TextView.class);
    target.tvBlanceWithdrawBlance = finder.findRequiredViewAsType(source, R.id.tv_blance_withdraw_blance, "field 'tvBlanceWithdrawBlance'", TextView.class);
    target.etBlanceWithdrawQuota = finder.findRequiredViewAsType(source, R.id.et_blance_withdraw_quota, "field 'etBlanceWithdrawQuota'", EditText.class);
    // Clickable views are found with findRequiredView and then castView, so the same View fills
    // the field and receives the listener. The description string names the field and method for
    // the lookup's error message.
    view = finder.findRequiredView(source, R.id.blance_withdraw_enter, "field 'blanceWithdrawEnter' and method 'onClick'");
    target.blanceWithdrawEnter = finder.castView(view, R.id.blance_withdraw_enter, "field 'blanceWithdrawEnter'", Button.class);
    blanceWithdrawEnterView = view;
    // Taps are passed to target.onClick through DebouncingOnClickListener, which drops a repeat
    // tap that follows too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBlanceWithdrawEmptyBox = finder.findRequiredViewAsType(source, R.id.ll_blance_withdraw_empty_box, "field 'llBlanceWithdrawEmptyBox'", RelativeLayout.class);
    target.llBlanceWithdrawHasBox = finder.findRequiredViewAsType(source, R.id.ll_blance_withdraw_has_box, "field 'llBlanceWithdrawHasBox'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_bind_card, "field 'btnBindCard' and method 'onClick'");
    target.btnBindCard = finder.castView(view, R.id.btn_bind_card, "field 'btnBindCard'", Button.class);
    btnBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankIco = finder.findRequiredViewAsType(source, R.id.bank_ico, "field 'bankIco'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of reaching the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBlanceWithdrawBankNumber = null;
    target.tvBlanceWithdrawBlance = null;
    target.etBlanceWithdrawQuota = null;
    target.blanceWithdrawEnter = null;
    target.llBlanceWithdrawEmptyBox = null;
    target.llBlanceWithdrawHasBox = null;
    target.btnBindCard = null;
    target.bankIco = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity.
    blanceWithdrawEnterView.setOnClickListener(null);
    blanceWithdrawEnterView = null;
    btnBindCardView.setOnClickListener(null);
    btnBindCardView = null;

    this.target = null;
  }
}
