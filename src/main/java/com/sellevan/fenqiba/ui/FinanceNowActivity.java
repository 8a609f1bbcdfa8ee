/*
 * A screen with a back button and a button that opens SafetyActivity, passing the phone stored in
 * SharedPreferencesUtils.
 */
package com.sellevan.fenqiba.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

/**
 * 借一笔: leads to the verification steps of SafetyActivity for the stored phone.
 */
public class FinanceNowActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected void initData() {
        // Status bar in loan_title with the content fitted below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_finance_now;
    }

    @OnClick({R.id.rl_back, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back closes only this screen, returning to the one that opened it.
                finish();
                break;
            case R.id.button_ok:
                // The phone goes under the extra key "phone", which SafetyActivity must read by
                // that name; this screen stays open beneath it, so back returns here.
                startActivity(new Intent(mActivity, SafetyActivity.class)
                        .putExtra("phone", SharedPreferencesUtils.getPhone(mActivity)));
                break;
        }
    }
}
