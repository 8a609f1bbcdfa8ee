package com.sellevan.fenqiba.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;

    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();

    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_phone;
    }

    @OnClick({R.id.rl_back, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.button_ok:
                if ((etName.getText().toString().trim()).equals("")) {
                    toastShow("请填写手机号");
                } else if ((etCard.getText().toString().trim()).equals("")) {
                    toastShow("请填写运营商密码");
                } else {
                    toastShow("您已提交成功，请等待审核");
                    setResult(RESULT_OK,new Intent(mActivity, SafetyActivity.class));
                    finish();
                }

                break;
        }
    }
}
