package com.sellevan.fenqiba.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values. A reader answers "" (or false) when nothing is stored.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** Whether the user agreed to the service agreement and privacy policy. */
    public static void setXy(Context context, boolean xy) {
        sp(context).edit().putBoolean("xy", xy).apply();
    }

    public static boolean getXy(Context context) {
        return sp(context).getBoolean("xy", false);
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setPhone(Context context, String phone) {
        put(context, "phone", phone);
    }

    public static String getPhone(Context context) {
        return get(context, "phone");
    }

    /** The backend's review flag: "1" shows the review layouts. */
    public static void setUi(Context context, String ui) {
        put(context, "ui", ui);
    }

    public static String getUi(Context context) {
        return get(context, "ui");
    }

    /** The verification steps done, as DemoBean JSON. */
    public static void setSafety(Context context, String safety) {
        put(context, "safety", safety);
    }

    public static String getSafety(Context context) {
        return get(context, "safety");
    }
}
