/*
 * Covers the way into the app: the consent screen, login and MainActivity's bottom tabs.
 * loginScreenWithPhone agrees on the consent screen, launches the LoginActivity it starts and
 * types a phone there. clickAndWaitForNext polls because these clicks may start their next
 * activity only after the click has returned. The consent test covers the agreement links,
 * refusing, and agreeing with and without a stored token. The login test covers an empty phone, an
 * unreachable backend and the values stored from the backend's answer. The tab test checks that
 * each fragment is added once and only the chosen one is visible, including loan sub-tabs opened
 * from home before LoanFragment has been added.
 */
package com.sellevan.fenqiba;

import static com.sellevan.fenqiba.utils.SharedPreferencesUtils.getPhone;
import static com.sellevan.fenqiba.utils.SharedPreferencesUtils.getToken;
import static com.sellevan.fenqiba.utils.SharedPreferencesUtils.getUi;
import static com.sellevan.fenqiba.utils.SharedPreferencesUtils.getXy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendStandIn;

import com.sellevan.fenqiba.data.UserInfoBean;
import com.sellevan.fenqiba.fragment.HomePageFragment;
import com.sellevan.fenqiba.fragment.LimitFragment;
import com.sellevan.fenqiba.fragment.LoanFragment;
import com.sellevan.fenqiba.fragment.MyFragment;
import com.sellevan.fenqiba.fragment.SortFragmet;
import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.ui.LoginActivity;
import com.sellevan.fenqiba.ui.MainActivity;
import com.sellevan.fenqiba.ui.PermissionActivity;
import com.sellevan.fenqiba.ui.X5WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class EntryTest extends AppTestBase {

    /** Clicks the view, waits for the activity it starts and checks its class. */
    static Intent clickAndWaitForNext(Activity activity, int viewId, Class<? extends Activity> expected) {
        click(activity.findViewById(viewId));
        // peek leaves the intent queued, so nextStarted can then take it and check its class.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity, expected);
    }

    /** Agrees on the consent screen, opens the login screen it leads to and types the phone there. */
    static LoginActivity loginScreenWithPhone(String phone) {
        PermissionActivity consentScreen = launch(PermissionActivity.class, null);
        // Agreeing leads to LoginActivity only while the stored token is empty, as the consent
        // test shows.
        Intent loginIntent = clickAndWaitForNext(consentScreen, R.id.tv, LoginActivity.class);
        LoginActivity loginActivity = launch(LoginActivity.class, loginIntent);
        ((EditText) loginActivity.findViewById(R.id.et_phone)).setText(phone);
        return loginActivity;
    }

    /** The manager holds that many fragments, shows only the one of the given class, and the radio button is checked. */
    static void assertOnlyShown(FragmentManager fragmentManager, Class<?> shownClass, int fragmentCount, View radioButton) {
        // getFragments lists hidden fragments too, so the count shows that switching tabs adds
        // each fragment only once.
        assertEquals(fragmentCount, fragmentManager.getFragments().size());
        for (Fragment fragment : fragmentManager.getFragments()) {
            // A fragment must be visible exactly when it is of the shown class; every other one
            // must be hidden.
            assertEquals(fragment.getClass() == shownClass, fragment.isVisible());
        }
        assertTrue(((Checkable) radioButton).isChecked());
    }

    /** Links open the web page; 不同意 closes; 同意 stores consent, opens login or main by token. */
    @Test
    public void consent() {
        PermissionActivity consentScreen = launch(PermissionActivity.class, null);
        TextView content = consentScreen.findViewById(R.id.tv_content);
        Spanned agreement = (Spanned) content.getText();
        // Both links are ClickableSpans inside one TextView, so they are found through its Spanned
        // text and clicked directly.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        String[] linkTexts = {"《服务协议》", "《隐私政策》"};
        String[] titles = {"服务协议", "隐私政策"};
        String[] urls = {"http://privacy.vendor.example/app/yonghu.html", "http://privacy.vendor.example/app/index.html"};
        assertEquals(2, links.length);
        for (int i = 0; i < links.length; i++) {
            // Reads the characters the span covers, to check that each link spans exactly its
            // bracketed title.
            String linkText = agreement.subSequence(agreement.getSpanStart(links[i]), agreement.getSpanEnd(links[i])).toString();
            links[i].onClick(content);
            Intent webIntent = nextStarted(consentScreen, X5WebActivity.class);
            assertEquals(linkTexts[i], linkText);
            assertEquals(titles[i], webIntent.getStringExtra("title"));
            assertEquals(urls[i], webIntent.getStringExtra("url"));
        }
        click(consentScreen.findViewById(R.id.tv_no));
        assertTrue(consentScreen.isFinishing());
        // Refusing leaves getXy false.
        assertFalse(getXy(consentScreen));
        // An empty token leads to LoginActivity and any other token to MainActivity; both paths
        // set getXy and close the screen.
        for (String token : new String[]{"", "t"}) {
            storeLogin(token, "1", "0");
            PermissionActivity agreeingScreen = launch(PermissionActivity.class, null);
            clickAndWaitForNext(agreeingScreen, R.id.tv, token.isEmpty() ? LoginActivity.class : MainActivity.class);
            assertTrue(getXy(agreeingScreen));
            assertTrue(agreeingScreen.isFinishing());
        }
    }

    /** Empty phone or failed request refused; the backend's token, phone and ui are stored, main opens. */
    @Test
    public void loginStoresBackendAnswer() throws Exception {
        // With the backend stopped the login request fails. The finally block starts it again on
        // the same port, even if the wait times out, so the rest of this test and later tests have
        // it.
        backend.stop();
        LoginActivity offlineLogin = loginScreenWithPhone("13912345678");
        try {
            click(offlineLogin.findViewById(R.id.button_login));
            waitFor(() -> "登录失败,请稍后重试".equals(toast()));
        } finally {
            backend = BackendStandIn.start(PORT);
        }
        // A failed login starts nothing and stores no token.
        assertNull(nextStarted(offlineLogin));
        assertEquals("", getToken(offlineLogin));
        String[] phones = {"13800000000", "13912345678"};
        String[] uis = {"1", "0"};
        String[] nickNames = {"用户0000", "用户5678"};
        for (int i = 0; i < phones.length; i++) {
            // Clears the stored login so each round's values can only come from this round's
            // login.
            storeLogin("", "", "");
            LoginActivity loginActivity = loginScreenWithPhone("");
            click(loginActivity.findViewById(R.id.button_login));
            // An empty phone is refused at once, and no activity starts.
            assertEquals("请填写手机号", toast());
            assertNull(nextStarted(loginActivity));
            ((EditText) loginActivity.findViewById(R.id.et_phone)).setText(phones[i]);
            clickAndWaitForNext(loginActivity, R.id.button_login, MainActivity.class);
            assertTrue(loginActivity.isFinishing());
            assertEquals(phones[i], getPhone(loginActivity));
            assertEquals(uis[i], getUi(loginActivity));
            // Asking for user info with the stored token shows it was issued for that phone: the
            // nickname ends in its last four digits, so 13800000000 gives 0000 and 13912345678
            // gives 5678.
            UserInfoBean userInfo = ApiClient.apiStores().userInfo(getToken(loginActivity)).blockingFirst();
            assertEquals(nickNames[i], userInfo.getData().getNickName());
        }
    }

    /** Tabs add each fragment once and show one; a home entry opens a loan sub-tab, also before LoanFragment exists. */
    @Test
    public void mainTabs() {
        LoginActivity loginActivity = loginScreenWithPhone("13912345678");
        Intent mainIntent = clickAndWaitForNext(loginActivity, R.id.button_login, MainActivity.class);
        MainActivity mainActivity = launch(MainActivity.class, mainIntent);
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        assertOnlyShown(fragmentManager, HomePageFragment.class, 1, mainActivity.findViewById(R.id.main_home));
        View homeView = fragmentManager.getFragments().get(0).getView();
        int[] homeEntries = {R.id.home_3, R.id.home_2};
        Class<?>[] openedSubTabs = {SortFragmet.class, LimitFragment.class};
        int[] openedSubTabRadios = {R.id.main_radioButton3, R.id.main_radioButton2};
        // The same counts serve both managers. After the first entry the activity holds home and
        // loan, and the loan tab holds two sub-tabs. By the second entry the my tab has also been
        // added, and the loan tab holds a third sub-tab.
        int[] fragmentCounts = {2, 3};
        for (int i = 0; i < homeEntries.length; i++) {
            click(homeView.findViewById(homeEntries[i]));
            assertOnlyShown(fragmentManager, LoanFragment.class, fragmentCounts[i], mainActivity.findViewById(R.id.main_loan));
            // Fragments are listed in the order they were added, and loan is added second, after
            // home.
            Fragment loanFragment = fragmentManager.getFragments().get(1);
            View subTabRadio = loanFragment.getView().findViewById(openedSubTabRadios[i]);
            assertOnlyShown(loanFragment.getChildFragmentManager(), openedSubTabs[i], fragmentCounts[i], subTabRadio);
            // Switching tabs afterwards must not add fragments again; the count stays at three.
            click(mainActivity.findViewById(R.id.main_my));
            assertOnlyShown(fragmentManager, MyFragment.class, 3, mainActivity.findViewById(R.id.main_my));
            click(mainActivity.findViewById(R.id.main_home));
            assertOnlyShown(fragmentManager, HomePageFragment.class, 3, mainActivity.findViewById(R.id.main_home));
        }
        // EventBus logs under this tag, among other things, when an event is posted with no
        // subscriber; the tab switches must leave no such log.
        assertEquals("[]", ShadowLog.getLogsForTag("EventBus").toString());
    }
}
