/*
 * Welcome screen with no presenter, no loading view and no title. All of its work is in the enter
 * button's click handler.
 */
package com.talverel.lyshowvendor.modules;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * First-run welcome for each version: the button marks this version as opened (the flag
 * StartActivity.isOpened reads) and routes as StartActivity does.
 */
public class WelcomeActivity extends AbsBaseActivity {

    @Override
    protected Presenter getPresenter() {
        // Null makes AbsBaseActivity skip its presenter init, resume, pause and destroy calls.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_welcome;
    }

    @Override
    protected int getWindowTitleResID() {
        // 0 makes the base class fall back to getWindowTitle(), which is empty here.
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        // Null leaves varyViewHelper unset, so the loading and retry views do nothing on this
        // screen.
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_welcome_enter)
    public void onClick() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The key holds the version name, so after an update the new version's key is not yet
            // set.
            SharedUtil.putBoolean("is_opened_" + versionName, true);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no flag is saved, but the navigation below still runs.
            e.printStackTrace();
        }

        // isLogin defaults to false, so with nothing saved the user goes to login.
        if (SharedUtil.getBoolean("isLogin", false)) {
            navigator.toHome(this);
        } else {
            navigator.toLogin(this);
        }
        // finish() drops this screen, so Back from home or login does not return here.
        finish();
    }
}
