/*
 * Static info screen with no presenter or loading view; its only behavior is the apply button,
 * which hands this activity to the shared navigator to open certification.
 */
package com.talverel.lyshowvendor.modules.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

/**
 * 商家入驻: what opening a shop takes, and the way on to certification.
 */
public class VendorDescriptionActivity extends AbsBaseActivity {

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_vendor_des;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.user_title_vendor_des;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    /**
     * Takes no View: the binding calls it only for the apply button.
     */
    @OnClick(R.id.btn_vendor_des_apply)
    public void onClick() {
        navigator.toCertification(this);
    }
}
