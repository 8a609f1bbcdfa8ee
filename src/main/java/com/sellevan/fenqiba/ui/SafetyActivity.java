/*
 * Drives a four-step verification checklist. Each step opens its own activity for a result, and
 * four booleans record which steps have come back with RESULT_OK. Steps must be done in the order
 * information, idcard, phone, contact, and a finished step cannot be reopened. In initData the
 * flags are restored from a Gson-encoded DemoBean held by SharedPreferencesUtils, but only when
 * its user phone matches the intent's; they are saved again on submit and in onDestroy. Meanwhile
 * getSyn fetches header data on a worker thread and fills the top views on the UI thread.
 */
package com.sellevan.fenqiba.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.data.DemoBean;
import com.sellevan.fenqiba.data.SafetyBean;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SafetyActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_t)
    TextView tv_t;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_dayLoanRate)
    TextView tvDayLoanRate;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.iv_information)
    ImageView ivInformation;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Step flags, set only by a RESULT_OK return or by restored state and never cleared here. Each
     * one gates the next step, and all four together gate the submit button.
     */
    private boolean information, idcard, phone, contach;


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        // The phone extra keys the saved state. A stored DemoBean saved for a different phone is
        // ignored, which leaves all four flags false.
        userPhone = getIntent().getStringExtra("phone");
        String str = SharedPreferencesUtils.getSafety(mActivity);
        // When getSafety returns the empty string, nothing is restored and every flag keeps its
        // false default.
        if (!str.equals("")) {
            Gson gson = new Gson();
            DemoBean bean = gson.fromJson(str, DemoBean.class);
            if (userPhone.equals(bean.getUserphone())) {
                if (bean.isInformation()) {
                    information = true;
                    // The examine drawable marks a step as submitted. The same image is loaded
                    // whenever a flag turns true, both here and in onActivityResult.
                    Glide.with(mActivity).load(R.drawable.examine).into(ivInformation);
                }
                if (bean.isCard()) {
                    idcard = true;
                    Glide.with(mActivity).load(R.drawable.examine).into(ivIdcard);
                }
                if (bean.isContact()) {
                    contach = true;
                    Glide.with(mActivity).load(R.drawable.examine).into(ivContact);
                }
                if (bean.isPhone()) {
                    phone = true;
                    Glide.with(mActivity).load(R.drawable.examine).into(ivPhone);
                }
            }
        }
        // The fetch starts after the flags are restored, but it fills only the header views, so
        // the two never write to the same views.
        getSyn("http://test.backend.example/api/daikuan/dai-kuan/ping-an");
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_safety;
    }

    @OnClick({R.id.rl_back, R.id.rl_information, R.id.rl_contact, R.id.rl_idcard, R.id.rl_phone, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_information:
                if (!information) {
                    startActivityForResult(new Intent(mActivity, InformationActivity.class), 1004);
                } else {
                    toastShow("待审核状态,请勿重复提交");
                }
                break;
            case R.id.rl_contact:
                // Contact needs phone done first, which makes the full order information, idcard,
                // phone, contact. A step already done answers with the pending-review toast
                // instead of reopening.
                if (phone) {
                    if (!contach) {
                        startActivityForResult(new Intent(mActivity, ContacPersonActivity.class), 1006);
                    } else {
                        toastShow("待审核状态,请勿重复提交");
                    }
                } else {
                    toastShow("请先完成上一项认证");
                }
                break;
            case R.id.rl_idcard:
                if (information) {
                    if (!idcard) {
                        startActivityForResult(new Intent(mActivity, IDCardActivity.class), 1005);
                    } else {
                        toastShow("待审核状态,请勿重复提交");
                    }
                } else {
                    toastShow("请先完成上一项认证");
                }
                break;
            case R.id.rl_phone:
                if (idcard) {
                    if (!phone) {
                        startActivityForResult(new Intent(mActivity, PhoneActivity.class), 1007);
                    } else {
                        toastShow("待审核状态,请勿重复提交");
                    }
                } else {
                    toastShow("请先完成上一项认证");
                }
                break;
            case R.id.button_ok:
                // Submission needs all four flags. It saves the state right away, and finish then
                // leads to onDestroy saving the same bean again.
                if (information && idcard && phone && contach) {
                    DemoBean bean = new DemoBean(userPhone, information, idcard, phone, contach);
                    Gson gson = new Gson();
                    SharedPreferencesUtils.setSafety(mActivity, gson.toJson(bean));
                    toastShow("提交成功");
                    finish();
                } else {
                    toastShow("请补全信息");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with steps as follows: 1004 information, 1005 idcard, 1006 contact,
        // 1007 phone. Any other result code, such as a cancelled step, changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                information = true;
                Glide.with(mActivity).load(R.drawable.examine).into(ivInformation);
            }
            if (requestCode == 1005) {
                idcard = true;
                Glide.with(mActivity).load(R.drawable.examine).into(ivIdcard);
            }
            if (requestCode == 1006) {
                contach = true;
                Glide.with(mActivity).load(R.drawable.examine).into(ivContact);
            }
            if (requestCode == 1007) {
                phone = true;
                Glide.with(mActivity).load(R.drawable.examine).into(ivPhone);
            }
        }
    }

    public void getSyn(final String str) {
        Log.e("TAG", "getSyn: ");
        // OkHttp's execute blocks, so the request runs on a new plain thread rather than the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(str)
                            .get()//默认就是GET请求，可以不写
                            .build();
                    Call call = client.newCall(request);
                    Response response = call.execute();
                    // A non-successful status leaves the views unchanged; the body is read and
                    // parsed only on success.
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        Log.e("TAG", "run: " + string);
                        Gson gson = new Gson();
                        final SafetyBean safetyBean = gson.fromJson(string, SafetyBean.class);
                        // View updates must happen on the UI thread, so the parsed bean is handed
                        // over with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Dropped when the screen is gone or the reply has no header.
                                if (isDestroyed() || safetyBean == null || safetyBean.getData() == null
                                        || safetyBean.getData().getHead() == null) {
                                    return;
                                }
                                // The header's title fills both tv_title and tv_t. The getRi_li_lv
                                // value goes to tvMax, getQi_xian to tvDayLoanRate and getE_du to
                                // tv4.
                                Glide.with(mActivity).load(safetyBean.getData().getHead().getImage_url()).into(ivIcon);
                                tv_title.setText(safetyBean.getData().getHead().getTitle());
                                tv_t.setText(safetyBean.getData().getHead().getTitle());
                                tvMax.setText(safetyBean.getData().getHead().getRi_li_lv());
                                tvDayLoanRate.setText(safetyBean.getData().getHead().getQi_xian());
                                tv4.setText(safetyBean.getData().getHead().getE_du());
                            }
                        });

                    }
                    // Reached on both success and failure statuses. Network and JSON errors are
                    // only logged, so a failed fetch leaves the header views as the layout defines
                    // them.
                    response.close();
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Log.e("TAG", "run: " + e.toString());
                }
            }
        }).start();
    }

    private String userPhone;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // State is saved on every exit, even when no step is done, so reopening the screen for the
        // same phone restores exactly these four flags.
        DemoBean bean = new DemoBean(userPhone, information, idcard, phone, contach);
        Gson gson = new Gson();
        SharedPreferencesUtils.setSafety(mActivity, gson.toJson(bean));

    }
}
