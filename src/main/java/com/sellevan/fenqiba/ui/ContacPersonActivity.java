/*
 * Changes only the layout; behaviour, bindings and clicks are all inherited from PhoneActivity.
 */
package com.sellevan.fenqiba.ui;

import com.sellevan.fenqiba.R;

/**
 * The 紧急联系人 step of SafetyActivity, in the form of PhoneActivity.
 */
public class ContacPersonActivity extends PhoneActivity {

    @Override
    protected int getLaoutId() {
        return R.layout.activity_contact;
    }
}
