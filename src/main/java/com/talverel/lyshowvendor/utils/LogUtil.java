/*
 * Sends messages to android.util.Log, by default under one shared tag; debug lines print only when
 * ConstantUtil.DEBUG is true, error lines always.
 */
package com.talverel.lyshowvendor.utils;

import android.util.Log;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;

public class LogUtil {

    private static final String TAG = "lyshowvendor";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (ConstantUtil.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
