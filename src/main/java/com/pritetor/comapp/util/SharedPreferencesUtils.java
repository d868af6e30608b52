/*
 * Reads and writes string, boolean and int values in one private preferences file named config.
 * Each call fetches the file through getSp. Saves use apply, so the value reaches memory at once
 * and the disk in the background.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存到手机的偏好设置；没有保存过的key返回传入的默认值
 */
public class SharedPreferencesUtils {
    /**
     * All keys share this one file, so two features using the same key overwrite each other.
     */
    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply returns before the disk write, but a read straight after still sees the new value,
        // because the in-memory copy is updated first.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key stored with another type throws ClassCastException, for example getBoolean on
     * a key saved with saveString.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
