/*
 * Shows a consent screen for the service agreement and privacy policy. It styles the status bar,
 * then fills tv_content with a paragraph in which two bracketed titles are tappable links; each
 * link opens X5WebActivity with a title and url extra. Tapping tv records acceptance through
 * SharedPreferencesUtils.setXy and moves on to LoginActivity or MainActivity, depending on the
 * stored token. Tapping tv_no only closes the screen. The fields are filled by the matching
 * _ViewBinding class, and the click handler is routed through it as well.
 */
package com.sellevan.fenqiba.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_appName)
    TextView tv_appName;

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor("#e3e3e3")
                .init();
        tv_appName.setText(getResources().getString(R.string.app_name));
        textContent();
    }

    private void textContent() {
        String mString1 = "《服务协议》";
        String mString2 = "《隐私政策》";
        // Pieces are appended in reading order: the intro text, 《服务协议》, 《隐私政策》, then the closing
        // clause. Each link's span is set on its own SpannableString before it is appended, so it
        // covers exactly its title.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("服务协议与隐私政策感谢您信任并用本 APP,我们依据最新法律要求更新了隐私保 护政策和注册协议,特地向您提供本显示。 本APP一直采用行业领先的安全防护措施来 保护您的信息安全。我们会根据您使用的 服务的具体功能需要,来规范手机使用信 息(可能涉及账户、交易、设备等相关信 息)。我们承诺不会向其他机构提供您的信 息,除非得到您的授权。请阅读完整的");
        SpannableString spannableString1 = new SpannableString(mString1);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass call applies the default link colour and underline first. The two
                // lines after it override both, so the link shows in the red colour with no
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff4c52"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mActivity, X5WebActivity.class)
                        .putExtra("title", "服务协议")
                        .putExtra("url", "http://privacy.vendor.example/app/yonghu.html"));

            }
        };
        // The span runs from 0 to the title's length, six characters here, so the whole bracketed
        // title, brackets included, is tappable.
        spannableString1.setSpan(clickableSpan1, 0, mString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(spannableString1);

        SpannableString spannableString2 = new SpannableString(mString2);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff4c52"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mActivity, X5WebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://privacy.vendor.example/app/index.html"));

            }
        };
        spannableString2.setSpan(clickableSpan2, 0, mString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(spannableString2);


        span.append(",了解我们为保护您 的信息作出的具体措施和承诺。");
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps. The
        // transparent highlight stops a coloured block from flashing behind a pressed link.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setText(span);
    }

    @OnClick({R.id.tv, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv:
                // The flag is saved before the next screen is chosen. An empty token string sends
                // the user to LoginActivity; any other value goes to MainActivity, and this screen
                // finishes either way.
                SharedPreferencesUtils.setXy(mActivity, true);
                if ("".equals(SharedPreferencesUtils.getToken(mActivity))) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, MainActivity.class));
                }
                finish();
                break;
            case R.id.tv_no:
                finish();
                break;
        }
    }

    @Override
    protected int getLaoutId() {
        return R.layout.activity_per;
    }
}
