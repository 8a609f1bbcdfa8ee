package com.sellevan.fenqiba.constants;

import android.content.Context;

import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

public class Constants {

    /** True when no token is stored, that is when nobody is logged in. */
    public static boolean isToken(Context context) {
        return "".equals(SharedPreferencesUtils.getToken(context));
    }
}
