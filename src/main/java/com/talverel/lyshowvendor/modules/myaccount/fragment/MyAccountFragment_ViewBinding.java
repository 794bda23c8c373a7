/*
 * Binds the account tab's views into fields of the target fragment and routes seven clickable
 * views, the settings button, the logo and five label rows, to the fragment's single onClick
 * through debounced listeners. Each clickable view is looked up once, cast for its field and also
 * kept privately, because unbind() needs it later to remove the listener. Only the name and
 * address text views are bound without a click. Binding must follow the creation of the layout,
 * since every lookup is required and throws when an id is missing or has the wrong class.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.LableBarView;

/**
 * Binds the account header and the five rows; every clickable view goes to target.onClick.
 */
public class MyAccountFragment_ViewBinding<T extends MyAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind() only; these are the same objects as the target's fields, but those fields
   * are nulled before the listeners are removed.
   */
  private View btnMyAccountSettingView;

  private View ivMyAccountLogoView;

  private View lbMyAccountMyBankCardView;

  private View lbMyAccountMoneyManagerView;

  private View lbMyAccountMyMessageView;

  private View lbMyAccountQrcodeView;

  private View lbMyAccountPasswordManageView;

  /**
   * target is final because the anonymous listeners capture it; source is what the finder searches
   * for each id.
   */
  public MyAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_my_account_setting, "field 'btnMyAccountSetting' and method 'onClick'");
    target.btnMyAccountSetting = finder.castView(view, R.id.btn_my_account_setting, "field 'btnMyAccountSetting'", Button.class);
    btnMyAccountSettingView = view;
    // The debouncing flag is shared by all DebouncingOnClickListener instances, so a second tap on
    // any bound view before the main loop re-enables it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_my_account_logo, "field 'ivMyAccountLogo' and method 'onClick'");
    target.ivMyAccountLogo = finder.castView(view, R.id.iv_my_account_logo, "field 'ivMyAccountLogo'", ImageView.class);
    ivMyAccountLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyAccountName = finder.findRequiredViewAsType(source, R.id.tv_my_account_name, "field 'tvMyAccountName'", TextView.class);
    target.tvMyAccountAddress = finder.findRequiredViewAsType(source, R.id.tv_my_account_address, "field 'tvMyAccountAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.lb_my_account_my_bank_card, "field 'lbMyAccountMyBankCard' and method 'onClick'");
    // castView checks the found view against LableBarView; a layout that uses another class for
    // this id fails here with the field name in the message.
    target.lbMyAccountMyBankCard = finder.castView(view, R.id.lb_my_account_my_bank_card, "field 'lbMyAccountMyBankCard'", LableBarView.class);
    lbMyAccountMyBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lb_my_account_money_manager, "field 'lbMyAccountMoneyManager' and method 'onClick'");
    target.lbMyAccountMoneyManager = finder.castView(view, R.id.lb_my_account_money_manager, "field 'lbMyAccountMoneyManager'", LableBarView.class);
    lbMyAccountMoneyManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lb_my_account_my_message, "field 'lbMyAccountMyMessage' and method 'onClick'");
    target.lbMyAccountMyMessage = finder.castView(view, R.id.lb_my_account_my_message, "field 'lbMyAccountMyMessage'", LableBarView.class);
    lbMyAccountMyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lb_my_account_qrcode, "field 'lbMyAccountQrcode' and method 'onClick'");
    target.lbMyAccountQrcode = finder.castView(view, R.id.lb_my_account_qrcode, "field 'lbMyAccountQrcode'", LableBarView.class);
    lbMyAccountQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lb_my_account_password_manage, "field 'lbMyAccountPasswordManage' and method 'onClick'");
    target.lbMyAccountPasswordManage = finder.castView(view, R.id.lb_my_account_password_manage, "field 'lbMyAccountPasswordManage'", LableBarView.class);
    lbMyAccountPasswordManageView = view;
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
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, including the two text views that have no
    // listener; a newly bound field needs a matching line here and, if clickable, a stored view
    // below.
    target.btnMyAccountSetting = null;
    target.ivMyAccountLogo = null;
    target.tvMyAccountName = null;
    target.tvMyAccountAddress = null;
    target.lbMyAccountMyBankCard = null;
    target.lbMyAccountMoneyManager = null;
    target.lbMyAccountMyMessage = null;
    target.lbMyAccountQrcode = null;
    target.lbMyAccountPasswordManage = null;

    // The listeners hold the target, so they are detached too.
    btnMyAccountSettingView.setOnClickListener(null);
    btnMyAccountSettingView = null;
    ivMyAccountLogoView.setOnClickListener(null);
    ivMyAccountLogoView = null;
    lbMyAccountMyBankCardView.setOnClickListener(null);
    lbMyAccountMyBankCardView = null;
    lbMyAccountMoneyManagerView.setOnClickListener(null);
    lbMyAccountMoneyManagerView = null;
    lbMyAccountMyMessageView.setOnClickListener(null);
    lbMyAccountMyMessageView = null;
    lbMyAccountQrcodeView.setOnClickListener(null);
    lbMyAccountQrcodeView = null;
    lbMyAccountPasswordManageView.setOnClickListener(null);
    lbMyAccountPasswordManageView = null;

    this.target = null;
  }
}
