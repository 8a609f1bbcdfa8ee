package com.sellevan.fenqiba;

import static com.sellevan.fenqiba.utils.SharedPreferencesUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.*;
import backend.BackendStandIn;
import com.sellevan.fenqiba.fragment.*;
import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.ui.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class EntryTest extends AppTestBase {

    static Intent go(Activity a, int id, Class<? extends Activity> to) {
        click(a.findViewById(id));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a, to);
    }

    static LoginActivity typed(String phone) {
        LoginActivity l = launch(LoginActivity.class, go(launch(PermissionActivity.class, null), R.id.tv, LoginActivity.class));
        ((EditText) l.findViewById(R.id.et_phone)).setText(phone);
        return l;
    }

    static void shown(FragmentManager fm, Class<?> c, int n, View radio) {
        assertEquals(n, fm.getFragments().size());
        for (Fragment f : fm.getFragments()) assertEquals(f.getClass() == c, f.isVisible());
        assertTrue(((Checkable) radio).isChecked());
    }

    /** Links open the web page; 不同意 closes; 同意 stores consent, opens login or main by token. */
    @Test
    public void consent() {
        PermissionActivity p = launch(PermissionActivity.class, null);
        TextView c = p.findViewById(R.id.tv_content);
        Spanned s = (Spanned) c.getText();
        String got = "";
        for (ClickableSpan l : s.getSpans(0, s.length(), ClickableSpan.class)) {
            l.onClick(c);
            Intent i = next(p, X5WebActivity.class);
            got += s.subSequence(s.getSpanStart(l), s.getSpanEnd(l)) + i.getStringExtra("title") + i.getStringExtra("url") + ";";
        }
        assertEquals("《服务协议》服务协议http://privacy.vendor.example/app/yonghu.html;"
                + "《隐私政策》隐私政策http://privacy.vendor.example/app/index.html;", got);
        click(p.findViewById(R.id.tv_no));
        assertTrue(p.isFinishing());
        assertFalse(getXy(p));
        for (String t : new String[]{"", "t"}) {
            login(t, "1", "0");
            p = launch(PermissionActivity.class, null);
            go(p, R.id.tv, t.isEmpty() ? LoginActivity.class : MainActivity.class);
            assertTrue(getXy(p) && p.isFinishing());
        }
    }

    /** Empty phone or failed request refused; the backend's token, phone and ui are stored, main opens. */
    @Test
    public void loginStoresBackendAnswer() throws Exception {
        backend.stop();
        LoginActivity f = typed("13912345678");
        try {
            click(f.findViewById(R.id.button_login));
            waitFor(() -> "登录失败,请稍后重试".equals(toast()));
        } finally {
            backend = BackendStandIn.start(PORT);
        }
        assertNull(next(f));
        assertEquals("", getToken(f));
        for (String ph : new String[]{"13800000000", "13912345678"}) {
            login("", "", "");
            LoginActivity l = typed("");
            click(l.findViewById(R.id.button_login));
            assertEquals("请填写手机号", toast());
            assertNull(next(l));
            ((EditText) l.findViewById(R.id.et_phone)).setText(ph);
            go(l, R.id.button_login, MainActivity.class);
            assertTrue(l.isFinishing());
            assertEquals(ph + (ph.equals("13800000000") ? 1 : 0), getPhone(l) + getUi(l));
            assertEquals("用户" + ph.substring(7), ApiClient.apiStores().userInfo(getToken(l)).blockingFirst().getData().getNickName());
        }
    }

    /** Tabs add each fragment once and show one; a home entry opens a loan sub-tab, also before LoanFragment exists. */
    @Test
    public void mainTabs() {
        LoginActivity l = typed("13912345678");
        MainActivity m = launch(MainActivity.class, go(l, R.id.button_login, MainActivity.class));
        FragmentManager fm = m.getSupportFragmentManager();
        shown(fm, HomePageFragment.class, 1, m.findViewById(R.id.main_home));
        View home = fm.getFragments().get(0).getView();
        Class<?>[] sub = {AmountFragment.class, LimitFragment.class, SortFragmet.class};
        int[] radio = {R.id.main_radioButton1, R.id.main_radioButton2, R.id.main_radioButton3};
        int[][] steps = {{R.id.home_3, 2, 2}, {R.id.home_2, 1, 3}};
        for (int[] st : steps) {
            click(home.findViewById(st[0]));
            shown(fm, LoanFragment.class, st[2], m.findViewById(R.id.main_loan));
            Fragment loan = fm.getFragments().get(1);
            shown(loan.getChildFragmentManager(), sub[st[1]], st[2], loan.getView().findViewById(radio[st[1]]));
            click(m.findViewById(R.id.main_my));
            shown(fm, MyFragment.class, 3, m.findViewById(R.id.main_my));
            click(m.findViewById(R.id.main_home));
            shown(fm, HomePageFragment.class, 3, m.findViewById(R.id.main_home));
        }
        assertEquals("[]", ShadowLog.getLogsForTag("EventBus").toString());
    }
}
