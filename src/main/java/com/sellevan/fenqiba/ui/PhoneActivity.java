/*
 * Collects two text fields and reports completion back to its caller. rl_back closes without
 * setting a result. button_ok checks etName before etCard; once both are non-blank it shows a
 * notice, sets RESULT_OK and finishes.
 */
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

/**
 * The 运营商认证 step of SafetyActivity, and the form of the other steps, which show their own
 * layout: an empty field is refused with its hint; both filled answer RESULT_OK.
 */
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
                // Trimming makes a field holding only spaces count as empty. The field's own hint
                // becomes the toast, so the message follows whatever the layout sets as the hint.
                if ((etName.getText().toString().trim()).equals("")) {
                    toastShow(etName.getHint().toString());
                } else if ((etCard.getText().toString().trim()).equals("")) {
                    toastShow(etCard.getHint().toString());
                } else {
                    toastShow("您已提交成功，请等待审核");
                    // SafetyActivity's onActivityResult reads only the result code and ignores the
                    // returned intent. Leaving through rl_back returns the default cancelled code,
                    // so the step stays unmarked.
                    setResult(RESULT_OK,new Intent(mActivity, SafetyActivity.class));
                    finish();
                }

                break;
        }
    }
}
