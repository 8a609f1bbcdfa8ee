package com.sellevan.fenqiba.ui;

import com.sellevan.fenqiba.R;

/**
 * The 个人信息 step of SafetyActivity, in the form of PhoneActivity.
 */
public class InformationActivity extends PhoneActivity {

    @Override
    protected int getLaoutId() {
        return R.layout.activity_information;
    }
}
