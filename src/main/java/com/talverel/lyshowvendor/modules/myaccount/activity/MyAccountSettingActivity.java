/*
 * Runs the settings screen. initialize shows the app's version name. Clicks lead to an about page
 * in the web screen, a confirmed phone call to the number shown on screen, or logout through
 * MyAccountSettingPresenter. The presenter is built with this activity as its SettingView, and
 * logoutComplete, one of that view's callbacks, closes activities and opens the login screen.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.myaccount.presenter.IMyAccountSettingPresenter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.MyAccountSettingPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.SettingView;

/**
 * 我的账户(设置)
 */
public class MyAccountSettingActivity extends AbsBaseActivity<IMyAccountSettingPresenter> implements SettingView {
    @BindView(R.id.tv_setting_call_num)
    TextView tvSettingCallNum;//客服电话
    @BindView(R.id.rl_setting_v)
    TextView rlSettingV;//版本号
    @BindView(R.id.rl_setting_aboutus)
    RelativeLayout rlSettingAboutus;//关于我们
    @BindView(R.id.rl_setting_call)
    RelativeLayout rlSettingCall;//联系客服
    @BindView(R.id.btn_setting_logout)
    Button btnSettingLogout;//登出按钮

    @Override
    protected IMyAccountSettingPresenter getPresenter() {
        return new MyAccountSettingPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_setting;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.setting;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //获取PackageManager的实例
        PackageManager packageManager = getPackageManager();
        //获取当前应用的包信息
        PackageInfo packInfo = null;
        try {
            // Flags 0 request only the basic package info, which includes versionName.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            // Prefixes a V, so versionName 2.1.0 shows as V2.1.0; if the package lookup fails, the
            // label keeps its layout text.
            rlSettingV.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setCacheSize(String cacheSize) {

    }

    @Override
    public void logoutComplete() {
        // Finishes the activities held by activitysManager first, then starts login from this
        // activity.
        activitysManager.finishAllActivity();
        navigator.toLogin(MyAccountSettingActivity.this);
    }


    @OnClick({R.id.rl_setting_aboutus, R.id.rl_setting_call, R.id.btn_setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_aboutus:
                toAboutus();//关于我们
                break;
            case R.id.rl_setting_call:
                toCall();//联系客服
                break;
            case R.id.btn_setting_logout:
                // Logout is handed to the presenter; this screen changes only when logoutComplete
                // is called.
                mPresenter.logout();//退出登录
                break;
        }
    }

    /**
     * 关于我们
     */
    private void toAboutus() {
        String url= "https://vendor-app.example/aboutus";
        // Opens the in-app web screen titled 关于我们 on the fixed about-us address.
        navigator.toWeb(this,"关于我们",url);
    }

    /**
     * 联系客服
     */
    private void toCall() {
        // The number is the trimmed text of tvSettingCallNum, so whatever the screen shows is what
        // gets dialed.
        final String callNum = tvSettingCallNum.getText().toString().trim();
        // No call starts unless the user confirms the dialog.
        DialogHelper.showConfirmDialog(MyAccountSettingActivity.this, "警告", "确定拨打电话?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent();
                    // ACTION_CALL dials straight away instead of opening the dialer, and it needs
                    // the phone-call permission; any exception from startActivity, including a
                    // missing permission, ends in the message below.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + callNum));
                    startActivity(intent);
                } catch (Exception e) {
                    showMsg("拨打电话失败,请检查软件是否有拨打电话权限!");
                }
            }
        });

    }
}
