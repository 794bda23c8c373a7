/*
 * Shows a start screen with a five-second countdown, then opens the welcome, login or home screen
 * and finishes itself. The timer built in onCreate is started in onResume and cancelled in
 * onPause, so it runs only while the screen is in front. Either the timer finishing or a tap on
 * the skip area calls toNavigator, which checks a per-version opened flag first and the login flag
 * second.
 */
package com.talverel.lyshowvendor.modules;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.user.LoginActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = "StartActivity";

    public static final String S = "S";

    public static final int COUNT_DOWN_INTERVAL = 1000;
    public static final int MILLIS_IN_FUTURE = 5000;

    private CountDownTimer countDownTimer;

    private TextView tvStartTime;

    private TextView tvVersion;

    private String versionName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);

        findViewById(R.id.ll_skip).setOnClickListener(this);

        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvVersion = (TextView) findViewById(R.id.tv_start_v);

        countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {

            @Override
            public void onFinish() {
                toNavigator();
            }

            @Override
            public void onTick(long leftTime) {
                // leftTime is in milliseconds; the whole seconds left minus one are shown with the
                // S suffix, e.g. 4999 ms gives 4 - 1 = 3 and the text 3S.
                String time = (leftTime / 1000 - 1) + "";
                if (tvStartTime != null) {
                    tvStartTime.setText(time + S);
                }
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // start() counts from the full five seconds again, so coming back after a pause restarts
        // the countdown rather than resuming it.
        countDownTimer.start();
    }

    private void toNavigator(){
        // Welcome takes priority: a version not yet marked as opened goes to welcome whatever the
        // login flag says.
        if (isOpened()) {
            if (isLogin()) {
                toHome();
            } else {
                toLogin();
            }
        } else {
            toWelcome();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));

        finish();
    }

    private void toWelcome() {
        startActivity(new Intent(this, WelcomeActivity.class));

        finish();
    }

    private void toHome() {
        startActivity(new Intent(this, HomeActivity.class));

        finish();
    }

    private boolean isOpened() {
        boolean isOpened = false;
        try {
            final PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // The key includes the version name, so each distinct versionName needs its own stored
            // true value before this returns true.
            boolean openedBefore = SharedUtil.getBoolean("is_opened_" + versionName, false);
            if (openedBefore) {
                isOpened = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isOpened;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_skip:

                toNavigator();

                break;

            default:

                break;
        }
    }

    private boolean isLogin() {
        return SharedUtil.getBoolean("isLogin", false);
    }
}
