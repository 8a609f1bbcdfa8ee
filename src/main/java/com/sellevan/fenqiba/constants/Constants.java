/*
 * A holder of static checks; login state is read from the token SharedPreferencesUtils keeps.
 */
package com.sellevan.fenqiba.constants;

import android.content.Context;

import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

public class Constants {

    /** True when no token is stored. */
    public static boolean isLoggedOut(Context context) {
        return "".equals(SharedPreferencesUtils.getToken(context));
    }
}
