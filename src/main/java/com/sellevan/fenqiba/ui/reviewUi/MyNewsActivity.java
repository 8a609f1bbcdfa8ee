package com.sellevan.fenqiba.ui.reviewUi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;

/**
 * 我的消息 and 申请记录 of the review layout, told apart by the "title" extra.
 */
public class MyNewsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.aci_title_tv)
    TextView aciTitleTv;

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        aciTitleTv.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_my_news;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }
}
