package com.sellevan.fenqiba.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.data.LoginBean;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Logs in with a phone number: the backend's token, the phone and its review flag are stored and
 * MainActivity opens.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.button_login)
    Button buttonLogin;

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.button_login)
    public void onViewClicked(View view) {
        final String phone = etPhone.getText().toString().trim();
        if (phone.equals("")) {
            toastShow("请填写手机号");
            return;
        }
        addSubscription(apiStores().login(phone), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                if (bean.getCode() == 0) {
                    SharedPreferencesUtils.setToken(mActivity, bean.getData().getToken());
                    SharedPreferencesUtils.setPhone(mActivity, phone);
                    SharedPreferencesUtils.setUi(mActivity, bean.getData().getUi());
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                } else {
                    toastShow(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                toastShow("登录失败,请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
