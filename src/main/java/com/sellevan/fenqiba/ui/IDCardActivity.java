package com.sellevan.fenqiba.ui;

import com.sellevan.fenqiba.R;

/**
 * The 身份认证 step of SafetyActivity, in the form of PhoneActivity.
 */
public class IDCardActivity extends PhoneActivity {

    @Override
    protected int getLaoutId() {
        return R.layout.activity_idcard;
    }
}
