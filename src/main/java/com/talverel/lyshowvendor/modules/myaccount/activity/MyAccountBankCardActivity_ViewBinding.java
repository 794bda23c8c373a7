/*
 * Looks up each required view in the source and stores it in the activity's fields. It also wires
 * the add row's click to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching the listener. It may run only once per binding, because a second call finds target
 * null and throws.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

public class MyAccountBankCardActivity_ViewBinding<T extends MyAccountBankCardActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept only so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View view2131558674;

  public MyAccountBankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.rl_my_bank_card_add, "field 'rlMyBankCardAdd' and method 'onClick'");
    target.rlMyBankCardAdd = finder.castView(view, R.id.rl_my_bank_card_add, "field 'rlMyBankCardAdd'", RelativeLayout.class);
    view2131558674 = view;
    // A ButterKnife DebouncingOnClickListener is used, so taps arriving in quick succession do not
    // call onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvMyBankCardNumber = finder.findRequiredViewAsType(source, R.id.tv_my_bank_card_number, "field 'tvMyBankCardNumber'", TextView.class);
    target.llAddBankcard = finder.findRequiredViewAsType(source, R.id.ll_add_bankcard, "field 'llAddBankcard'", LinearLayout.class);
    target.llBankcardInfo = finder.findRequiredViewAsType(source, R.id.ll_bankcard_info, "field 'llBankcardInfo'", LinearLayout.class);
    target.bankIco = finder.findRequiredViewAsType(source, R.id.bank_ico, "field 'bankIco'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlMyBankCardAdd = null;
    target.tvMyBankCardNumber = null;
    target.llAddBankcard = null;
    target.llBankcardInfo = null;
    target.bankIco = null;

    // The listener is detached so the view no longer holds a reference to the activity.
    view2131558674.setOnClickListener(null);
    view2131558674 = null;

    this.target = null;
  }
}
