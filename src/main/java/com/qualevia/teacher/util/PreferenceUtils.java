/*
 * Thin static wrappers around SharedPreferences. Each call opens the file named by save in private
 * mode (0), then either reads one key with a fixed default or writes one key and commits
 * synchronously. The static preferences field only holds whichever file was opened last. Every
 * method reassigns it before use, so no call depends on an earlier one.
 */
package com.qualevia.teacher.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Overwritten on every call, so it holds only the most recently opened file.
     */
    static SharedPreferences preferences;

    // 存储键值对
    public static void saveString(Context context, String key, String value, String save) {
        preferences = context.getSharedPreferences(save, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to disk on the calling thread, and its boolean result is dropped.
        editor.commit();
    }

    public static float getFloat(Context context, String key, String save) {
        preferences = context.getSharedPreferences(save, 0);
        // A missing key reads as 0; a key stored under another type throws ClassCastException.
        return preferences.getFloat(key, 0);
    }

    public static int getInt(Context context, String key, String save) {
        preferences = context.getSharedPreferences(save, 0);
        return preferences.getInt(key, 0);
    }

    public static long getLong(Context context, String key, String save) {
        preferences = context.getSharedPreferences(save, 0);
        return preferences.getLong(key, 0);
    }

    // 读取键值对
    // 第二个参数为key，没有key的时候会返回空字符串
    public static String getString(Context context, String key, String save) {
        preferences = context.getSharedPreferences(save, 0);
        // An absent key returns "", so callers cannot tell it apart from a stored empty string.
        if (preferences.contains(key)) {
            return preferences.getString(key, null);
        } else {
            return "";
        }

    }

    public static void saveInt(Context context, String key, int value, String save) {
        preferences = context.getSharedPreferences(save, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveBoolean(Context context, String key, Boolean value, String save) {
        preferences = context.getSharedPreferences(save, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // The boxed value is unboxed here, so null throws NullPointerException; saveFloat and
        // saveLong behave the same.
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key, String save) {
        preferences = context.getSharedPreferences(save, 0);
        // An absent key reads as false; getBooleanOrDefault lets the caller choose the default.
        return preferences.getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, String save, boolean defaultValue) {
        preferences = context.getSharedPreferences(save, 0);
        return preferences.getBoolean(key, defaultValue);
    }

    public static void saveFloat(Context context, String key, Float value, String save) {
        preferences = context.getSharedPreferences(save, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void saveLong(Context context, String key, Long value, String save) {
        preferences = context.getSharedPreferences(save, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

}
