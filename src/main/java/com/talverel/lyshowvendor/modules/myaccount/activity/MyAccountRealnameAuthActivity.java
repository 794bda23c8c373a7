/*
 * Shows the real-name authentication screen from its layout and title only: initialize is empty,
 * and with no presenter and no loading target view there is no data loading or input handling
 * here.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Bundle;
import android.view.View;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

/**
 * 我的账户(实名认证)
 */
public class MyAccountRealnameAuthActivity extends AbsBaseActivity {


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_realname_auth;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.realname_auth;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    
}
