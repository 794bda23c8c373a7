/*
 * Connects BindBankCardActivity's four text fields, next button and bank label to the views in a
 * source, and routes clicks on the button and label to the activity's onClick. The constructor
 * keeps both clickable views so their listeners can be removed later. unbind nulls every bound
 * field, detaches both listeners, and throws if it is called a second time.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.LableBarView;

public class BindBankCardActivity_ViewBinding<T extends BindBankCardActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether bindings are still
   * active.
   */
  protected T target;

  private View btnBindBankCardNextView;

  private View labBindBankNameView;

  public BindBankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etBindBankCardName = finder.findRequiredViewAsType(source, R.id.et_bind_bank_card_name, "field 'etBindBankCardName'", EditText.class);
    target.etBindBankCardIdCardNumber = finder.findRequiredViewAsType(source, R.id.et_bind_bank_card_id_card_number, "field 'etBindBankCardIdCardNumber'", EditText.class);
    target.etBindBankCardBankNumber = finder.findRequiredViewAsType(source, R.id.et_bind_bank_card_bank_number, "field 'etBindBankCardBankNumber'", EditText.class);
    target.etBindBankCardBranchName = finder.findRequiredViewAsType(source, R.id.et_bind_bank_card_branch_name, "field 'etBindBankCardBranchName'", EditText.class);
    // The next button is found and then cast, so the same View both fills the field and receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.btn_bind_bank_card_next, "field 'btnBindBankCardNext' and method 'onClick'");
    target.btnBindBankCardNext = finder.castView(view, R.id.btn_bind_bank_card_next, "field 'btnBindBankCardNext'", Button.class);
    btnBindBankCardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank label is a LableBarView, and the whole label is clickable; its click reaches
    // onClick, which opens the bank picker.
    view = finder.findRequiredView(source, R.id.lab_bind_bank_name, "field 'labBindBankName' and method 'onClick'");
    target.labBindBankName = finder.castView(view, R.id.lab_bind_bank_name, "field 'labBindBankName'", LableBarView.class);
    labBindBankNameView = view;
    // DebouncingOnClickListener drops a repeat tap that follows too closely, so a fast double tap
    // does not start the picker twice.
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
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etBindBankCardName = null;
    target.etBindBankCardIdCardNumber = null;
    target.etBindBankCardBankNumber = null;
    target.etBindBankCardBranchName = null;
    target.btnBindBankCardNext = null;
    target.labBindBankName = null;

    // Listeners are removed before their views are forgotten, so neither view calls into the
    // activity after unbinding.
    btnBindBankCardNextView.setOnClickListener(null);
    btnBindBankCardNextView = null;
    labBindBankNameView.setOnClickListener(null);
    labBindBankNameView = null;

    this.target = null;
  }
}
