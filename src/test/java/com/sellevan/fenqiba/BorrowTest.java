package com.sellevan.fenqiba;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.sellevan.fenqiba.ui.*;
import com.sellevan.fenqiba.ui.reviewUi.*;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;
import org.junit.Test;

/** Jobs 10-14, reached from MainActivity's home and my tabs. */
public class BorrowTest extends AppTestBase {
    static final String A = "13900000001", BUSY = "待审核状态,请勿重复提交";
    static final Class[] FORMS = {InformationActivity.class, IDCardActivity.class, PhoneActivity.class, ContacPersonActivity.class};
    MainActivity m;

    <T extends Activity> T go(int id, Class<T> c) {
        if (m == null) {
            login("t", A, "0");
            m = launch(MainActivity.class, null);
            click(m.findViewById(R.id.main_my));
        }
        click(m.findViewById(id));
        return launch(c, next(m, c));
    }

    static String t(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, int id, String toast) {
        click(a.findViewById(id));
        assertEquals(toast, toast());
    }

    static SafetyActivity safety(Intent in) {
        SafetyActivity s = launch(SafetyActivity.class, in);
        waitFor(() -> t(s, R.id.tv4).length() > 0);
        return s;
    }

    /** Job 10: header, steps in order, submit stored and restored per phone. */
    @Test
    public void borrowSteps() {
        FinanceNowActivity f = go(R.id.tv_loan, FinanceNowActivity.class);
        click(f.findViewById(R.id.button_ok));
        Intent in = next(f, SafetyActivity.class);
        assertEquals(A, in.getStringExtra("phone"));
        SafetyActivity s = safety(in);
        assertEquals("平安小贷平安小贷0.03%3-12个月1000-50000元", t(s, R.id.tv_title) + t(s, R.id.tv_t)
                + t(s, R.id.tv_max) + t(s, R.id.tv_dayLoanRate) + t(s, R.id.tv4));
        int[] rows = {R.id.rl_information, R.id.rl_idcard, R.id.rl_phone, R.id.rl_contact, R.id.button_ok};
        for (int i = 0; i < 4; i++) {
            click(s.findViewById(rows[i]));
            Intent req = next(s, FORMS[i]);
            shadowOf(s).receiveResult(req, RESULT_CANCELED, null);
            tap(s, rows[i + 1], i < 3 ? "请先完成上一项认证" : "请补全信息");
            shadowOf(s).receiveResult(req, RESULT_OK, null);
            tap(s, rows[i], BUSY);
        }
        tap(s, R.id.button_ok, "提交成功");
        assertTrue(s.isFinishing() && SharedPreferencesUtils.getSafety(s).contains(A));
        SafetyActivity r = safety(in);
        tap(r, R.id.rl_contact, BUSY);
        tap(r, R.id.button_ok, "提交成功");
        SafetyActivity o = safety(new Intent().putExtra("phone", "13900000002"));
        tap(o, R.id.button_ok, "请补全信息");
        click(o.findViewById(R.id.rl_information));
        next(o, InformationActivity.class);
    }

    /** Job 11: each form refuses its own layout's blank fields, then answers RESULT_OK and closes. */
    @Test
    public void stepForms() {
        String[] h = {"请填写真实姓名", "请填写居住地址", "请填写姓名", "请填写身份证号", "请填写手机号", "请填写运营商密码", "请填写联系人姓名", "请填写联系人电话"};
        for (int i = 0; i < 4; i++) {
            Activity p = launch((Class<Activity>) FORMS[i], null);
            ((TextView) p.findViewById(R.id.et_name)).setText(" ");
            tap(p, R.id.button_ok, h[2 * i]);
            ((TextView) p.findViewById(R.id.et_name)).setText("x");
            tap(p, R.id.button_ok, h[2 * i + 1]);
            ((TextView) p.findViewById(R.id.et_card)).setText("1");
            click(p.findViewById(R.id.button_ok));
            assertTrue(p.isFinishing() && shadowOf(p).getResultCode() == RESULT_OK);
        }
    }

    /** Job 12: a blank text is refused, a text is taken and the screen closes. */
    @Test
    public void feedback() {
        FeedbackActivity f = go(R.id.rl_feedback, FeedbackActivity.class);
        tap(f, R.id.button_ok, "请填写反馈内容");
        assertFalse(f.isFinishing());
        ((TextView) f.findViewById(R.id.et_content)).setText("好");
        tap(f, R.id.button_ok, "提交成功,感谢您的反馈");
        assertTrue(f.isFinishing());
    }

    /** Job 13: log out clears the token and opens LoginActivity. */
    @Test
    public void logout() {
        SetUpActivity s = go(R.id.rl_setup, SetUpActivity.class);
        click(s.findViewById(R.id.rl_logout));
        next(s, LoginActivity.class);
        assertEquals("", SharedPreferencesUtils.getToken(s));
    }

    /** Job 14: messages, both record titles, about's name and version; back closes each. */
    @Test
    public void plainScreens() {
        assertEquals("我的消息", t(go(R.id.rl_we_review, MyNewsActivity.class), R.id.aci_title_tv));
        Activity n = go(R.id.rl_record, MyNewsActivity.class), a = go(R.id.rl_about, AboutReviewActivity.class);
        assertEquals("申请记录", t(n, R.id.aci_title_tv));
        assertEquals("Fenqiba 版本 1.0", t(a, R.id.tv_appName) + " " + t(a, R.id.tv_version));
        for (Activity x : new Activity[]{go(R.id.rl_we, MessageActivity.class), n, a}) {
            click(x.findViewById(R.id.rl_back));
            assertTrue(x.isFinishing());
        }
    }
}
