/*
 * Static wrappers over the private SharedPreferences file named privateorder, fetched again from
 * the application context on every call. Writes use apply, so they land in memory at once and
 * reach disk later.
 */
package com.example.privateorder.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.privateorder.App.BaseApplication;

/**
 * The app's settings and login state, kept in one SharedPreferences file.
 */
public class SPCommon {

    private static SharedPreferences sp() {
        return BaseApplication.getContexe().getSharedPreferences("privateorder", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Drops every key in the file at once, not just one as remove does.
     */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
