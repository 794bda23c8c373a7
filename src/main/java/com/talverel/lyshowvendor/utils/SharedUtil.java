/*
 * Wraps one private SharedPreferences file behind static typed getters and setters. init must run
 * before any other call, because every method dereferences the static preferences field. Writes
 * use apply(), so a following read sees the new value at once while the disk write happens in the
 * background.
 */
package com.talverel.lyshowvendor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file; init runs in App.onCreate.
 */
public class SharedUtil {

    private static SharedPreferences preferences;

    /**
     * A second call just reassigns the same named file.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("lyshowvendor", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
