package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;

/**
 * 消息中心.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_message;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }
}
