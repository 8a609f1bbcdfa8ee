/*
 * Shows the feedback form under a tinted status bar; the back button closes it, and the submit
 * button checks the text first.
 */
package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;

/**
 * 意见反馈: a written text is taken and the screen closes.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected void initData() {
        // Sets the status bar to loan_title and fits the content below it, as FinanceNowActivity
        // and the home tab do.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.rl_back, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.button_ok:
                // Trimmed first, so a text of only spaces counts as empty: the screen shows the
                // hint toast and stays open.
                if ((etContent.getText().toString().trim()).equals("")) {
                    toastShow("请填写反馈内容");
                } else {
                    // Any non-blank text gets the thank-you toast and closes the screen.
                    toastShow("提交成功,感谢您的反馈");
                    finish();
                }
                break;
        }
    }
}
