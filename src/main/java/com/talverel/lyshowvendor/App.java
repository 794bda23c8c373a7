/*
 * Application subclass that keeps itself in a static field on startup, then sets up the
 * shared-preferences helper, the Bmob SDK and Bugly crash reporting, in that order.
 */
package com.talverel.lyshowvendor;

import android.support.multidex.MultiDexApplication;

import cn.bmob.v3.Bmob;

import com.talverel.lyshowvendor.utils.SharedUtil;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends MultiDexApplication {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before the other setup calls, so getInstance already works while
        // they run.
        instance = this;

        // 初始化SharedPreferences
        SharedUtil.init(this);

        //Bmob
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");

        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }
}
