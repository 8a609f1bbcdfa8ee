/*
 * Drives the borrowing flow and several screens reached from MainActivity's my tab. openFromMyTab
 * launches MainActivity once per test with a stored login for PHONE and switches to the my tab. It
 * then clicks a view and builds the started activity from its recorded intent. The borrow test
 * checks the SafetyActivity header loaded from the backend, then the four steps, which must be
 * finished in order through form results, and the submission stored per phone. It also hands
 * header answers to a destroyed screen and to one already loaded, and checks that another phone
 * still starts at the first step. The other tests cover each step form's blank-field refusals,
 * feedback, log out, and the plain screens with their back buttons.
 */
package com.sellevan.fenqiba;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellevan.fenqiba.ui.ContacPersonActivity;
import com.sellevan.fenqiba.ui.FeedbackActivity;
import com.sellevan.fenqiba.ui.FinanceNowActivity;
import com.sellevan.fenqiba.ui.IDCardActivity;
import com.sellevan.fenqiba.ui.InformationActivity;
import com.sellevan.fenqiba.ui.LoginActivity;
import com.sellevan.fenqiba.ui.MainActivity;
import com.sellevan.fenqiba.ui.MessageActivity;
import com.sellevan.fenqiba.ui.PhoneActivity;
import com.sellevan.fenqiba.ui.SafetyActivity;
import com.sellevan.fenqiba.ui.SetUpActivity;
import com.sellevan.fenqiba.ui.reviewUi.AboutReviewActivity;
import com.sellevan.fenqiba.ui.reviewUi.MyNewsActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 10-14, reached from MainActivity's home and my tabs. */
public class BorrowTest extends AppTestBase {
    static final String PHONE = "13900000001";
    /**
     * Toast expected when a finished step or a repeated submit is clicked.
     */
    static final String UNDER_REVIEW = "待审核状态,请勿重复提交";
    /**
     * Form activities in step order; entry i is the form opened by steps[i] in borrowSteps and
     * stepForms' refusal arrays use the same index.
     */
    static final List<Class<? extends Activity>> STEP_FORMS = Arrays.asList(
            InformationActivity.class, IDCardActivity.class, PhoneActivity.class, ContacPersonActivity.class);
    /**
     * JUnit makes a new instance for each test method, so this is null at the start of every test
     * and each test launches its own MainActivity.
     */
    MainActivity mainActivity;

    /** Clicks the view on the my tab (logged in as PHONE) and launches the activity it starts. */
    <T extends Activity> T openFromMyTab(int viewId, Class<T> expected) {
        // Later calls reuse the same MainActivity, already on the my tab, so the login is stored
        // only once per test.
        if (mainActivity == null) {
            storeLogin("t", PHONE, "0");
            mainActivity = launch(MainActivity.class, null);
            click(mainActivity.findViewById(R.id.main_my));
        }
        click(mainActivity.findViewById(viewId));
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent; the class check also takes the intent off the queue.
        return launch(expected, nextStarted(mainActivity, expected));
    }

    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void clickAndAssertToast(Activity activity, int viewId, String expectedToast) {
        click(activity.findViewById(viewId));
        assertEquals(expectedToast, toast());
    }

    static SafetyActivity launchSafetyAndWaitForHeader(Intent intent) {
        SafetyActivity safetyActivity = launch(SafetyActivity.class, intent);
        // The header is loaded asynchronously; tv4 getting any text is taken as the sign that it
        // has been applied.
        waitFor(() -> textOf(safetyActivity, R.id.tv4).length() > 0);
        return safetyActivity;
    }

    /** Job 10: header, steps in order, submit stored and restored per phone; late or dataless header dropped. */
    @Test
    public void borrowSteps() {
        FinanceNowActivity financeNowActivity = openFromMyTab(R.id.tv_loan, FinanceNowActivity.class);
        click(financeNowActivity.findViewById(R.id.button_ok));
        Intent safetyIntent = nextStarted(financeNowActivity, SafetyActivity.class);
        // The stored login's phone is passed on, and the submission is later stored under it.
        assertEquals(PHONE, safetyIntent.getStringExtra("phone"));
        SafetyActivity safetyActivity = launchSafetyAndWaitForHeader(safetyIntent);
        assertEquals("平安小贷", textOf(safetyActivity, R.id.tv_title));
        assertEquals("平安小贷", textOf(safetyActivity, R.id.tv_t));
        assertEquals("0.03%", textOf(safetyActivity, R.id.tv_max));
        assertEquals("3-12个月", textOf(safetyActivity, R.id.tv_dayLoanRate));
        assertEquals("1000-50000元", textOf(safetyActivity, R.id.tv4));
        // Five targets for four forms: steps[i + 1] is the target after form i, and after the last
        // form it is the submit button.
        int[] steps = {R.id.rl_information, R.id.rl_idcard, R.id.rl_phone, R.id.rl_contact, R.id.button_ok};
        for (int i = 0; i < STEP_FORMS.size(); i++) {
            click(safetyActivity.findViewById(steps[i]));
            Intent formRequest = nextStarted(safetyActivity, STEP_FORMS.get(i));
            // A cancelled result leaves the step unfinished, so the next target still refuses. For
            // i = 0 to 2 that target is a step with the first toast; for i = 3 it is the submit
            // button with the second.
            shadowOf(safetyActivity).receiveResult(formRequest, RESULT_CANCELED, null);
            clickAndAssertToast(safetyActivity, steps[i + 1], i < 3 ? "请先完成上一项认证" : "请补全信息");
            // The same request replayed with RESULT_OK marks the step done, after which clicking
            // it again only shows UNDER_REVIEW.
            shadowOf(safetyActivity).receiveResult(formRequest, RESULT_OK, null);
            clickAndAssertToast(safetyActivity, steps[i], UNDER_REVIEW);
        }
        clickAndAssertToast(safetyActivity, R.id.button_ok, "提交成功");
        assertTrue(safetyActivity.isFinishing());
        // Because the submission is stored under the phone, a new screen for the same intent
        // starts with every step finished.
        assertTrue(SharedPreferencesUtils.getSafety(safetyActivity).contains(PHONE));
        SafetyActivity reopened = launchSafetyAndWaitForHeader(safetyIntent);
        // The last step already counts as done and submit succeeds again without opening any form.
        clickAndAssertToast(reopened, R.id.rl_contact, UNDER_REVIEW);
        clickAndAssertToast(reopened, R.id.button_ok, "提交成功");
        // both answered while the next screen waits for its header
        String api = "http://test.backend.example/api/daikuan/";
        // A screen built, destroyed and then handed the header answer directly; the call must
        // complete without an exception.
        Robolectric.buildActivity(SafetyActivity.class, safetyIntent).setup().destroy().get().getSyn(api + "dai-kuan/ping-an");
        // A screen that already shows its header gets another answer.
        reopened.getSyn(api + "user/info");
        // A phone with no stored submission: submit refuses and the first step still opens its
        // form.
        SafetyActivity otherPhone = launchSafetyAndWaitForHeader(new Intent().putExtra("phone", "13900000002"));
        clickAndAssertToast(otherPhone, R.id.button_ok, "请补全信息");
        click(otherPhone.findViewById(R.id.rl_information));
        nextStarted(otherPhone, InformationActivity.class);
    }

    /** Job 11: each form refuses its own layout's blank fields, then answers RESULT_OK and closes. */
    @Test
    public void stepForms() {
        // Index i follows STEP_FORMS. Each form has et_name and et_card fields but its own refusal
        // text for each.
        String[] nameRefusals = {"请填写真实姓名", "请填写姓名", "请填写手机号", "请填写联系人姓名"};
        String[] cardRefusals = {"请填写居住地址", "请填写身份证号", "请填写运营商密码", "请填写联系人电话"};
        for (int i = 0; i < STEP_FORMS.size(); i++) {
            Activity form = launch(STEP_FORMS.get(i), null);
            ((TextView) form.findViewById(R.id.et_name)).setText(" ");
            clickAndAssertToast(form, R.id.button_ok, nameRefusals[i]);
            ((TextView) form.findViewById(R.id.et_name)).setText("x");
            clickAndAssertToast(form, R.id.button_ok, cardRefusals[i]);
            ((TextView) form.findViewById(R.id.et_card)).setText("1");
            // With both fields filled the form closes with RESULT_OK, the result borrowSteps feeds
            // to SafetyActivity to finish a step.
            click(form.findViewById(R.id.button_ok));
            assertTrue(form.isFinishing());
            assertEquals(RESULT_OK, shadowOf(form).getResultCode());
        }
    }

    /** Job 12: a blank text is refused, a text is taken and the screen closes. */
    @Test
    public void feedback() {
        FeedbackActivity feedbackActivity = openFromMyTab(R.id.rl_feedback, FeedbackActivity.class);
        clickAndAssertToast(feedbackActivity, R.id.button_ok, "请填写反馈内容");
        // A refused submit must leave the screen open for another try.
        assertFalse(feedbackActivity.isFinishing());
        ((TextView) feedbackActivity.findViewById(R.id.et_content)).setText("好");
        clickAndAssertToast(feedbackActivity, R.id.button_ok, "提交成功,感谢您的反馈");
        assertTrue(feedbackActivity.isFinishing());
    }

    /** Job 13: log out clears the token and opens LoginActivity. */
    @Test
    public void logout() {
        SetUpActivity setUpActivity = openFromMyTab(R.id.rl_setup, SetUpActivity.class);
        click(setUpActivity.findViewById(R.id.rl_logout));
        nextStarted(setUpActivity, LoginActivity.class);
        // After log out the token reads back as an empty string, the same value the tests store to
        // mean no login.
        assertEquals("", SharedPreferencesUtils.getToken(setUpActivity));
    }

    /** Job 14: messages, both record titles, about's name and version; back closes each. */
    @Test
    public void plainScreens() {
        MyNewsActivity myNews = openFromMyTab(R.id.rl_we_review, MyNewsActivity.class);
        assertEquals("我的消息", textOf(myNews, R.id.aci_title_tv));
        // One activity class serves both entries; only the title differs.
        MyNewsActivity applyRecords = openFromMyTab(R.id.rl_record, MyNewsActivity.class);
        AboutReviewActivity about = openFromMyTab(R.id.rl_about, AboutReviewActivity.class);
        assertEquals("申请记录", textOf(applyRecords, R.id.aci_title_tv));
        assertEquals("Fenqiba", textOf(about, R.id.tv_appName));
        assertEquals("版本 1.0", textOf(about, R.id.tv_version));
        // MainActivity is reused, so this only clicks rl_we on the my tab already showing.
        MessageActivity messages = openFromMyTab(R.id.rl_we, MessageActivity.class);
        for (Activity screen : new Activity[]{messages, applyRecords, about}) {
            click(screen.findViewById(R.id.rl_back));
            assertTrue(screen.isFinishing());
        }
    }
}
