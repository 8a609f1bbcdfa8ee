package com.sellevan.fenqiba;

import static android.view.View.*;
import static com.sellevan.fenqiba.R.id.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import backend.BackendStandIn;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.gson.Gson;
import com.sellevan.fenqiba.data.*;
import com.sellevan.fenqiba.data.HomeBannersBean.DataBean.DataListBean;
import com.sellevan.fenqiba.fragment.*;
import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.ui.*;
import com.sellevan.fenqiba.ui.reviewUi.*;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends AppTestBase {
    MainActivity a;

    void main(String phone) {
        if (phone != null) {
            LoginBean.DataBean d = ApiClient.apiStores().login(phone).blockingFirst().getData();
            login(d.getToken(), phone, d.getUi());
        }
        a = launch(MainActivity.class, null);
    }

    static Fragment shown(FragmentManager m) {
        for (Fragment f : m.getFragments()) if (f.isVisible()) return f;
        return null;
    }

    Fragment cur() {
        return shown(a.getSupportFragmentManager());
    }

    Fragment tab(int radio) {
        click(a.findViewById(radio));
        return cur();
    }

    static <T extends View> T v(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    static String t(Fragment f, int id) {
        return ((TextView) v(f, id)).getText().toString();
    }

    static void shows(Fragment f, int on, int off) {
        assertEquals(VISIBLE, v(f, on).getVisibility());
        assertEquals(GONE, v(f, off).getVisibility());
    }

    void walk(Fragment f, Object... p) {
        Class c = null;
        for (Object o : p) {
            if (o instanceof Class) c = (Class) o;
            else {
                click(v(f, (int) o));
                next(a, c);
            }
        }
    }

    static void pull(Fragment f) {
        for (int e : new int[]{0, 2, 1}) v(f, smartrefreshlayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, e, 5, e == 0 ? 5 : 505, 0));
    }

    static String names(ListView l) {
        waitFor(() -> l.getCount() > 0);
        String s = "";
        for (int j = 0; j < l.getCount(); j++) s += ((TextView) l.getAdapter().getView(j, null, l).findViewById(tv_name)).getText() + ",";
        return s;
    }

    void rowAndPull(Fragment f, ListView l, int pos) {
        DataListBean p = (DataListBean) l.getItemAtPosition(pos);
        l.performItemClick(null, pos, pos);
        Intent e = next(a, X5WebActivity.class);
        assertEquals(p.getProductName() + p.getProductH5Url() + p.getProductId(), e.getStringExtra("title") + e.getStringExtra("url") + e.getStringExtra("id"));
        Object ad = l.getAdapter();
        pull(f);
        waitFor(() -> l.getAdapter() != ad);
    }

    /** Home: layout, hot list, banner, notice, row, refresh, click targets. */
    @Test
    public void homePage() {
        main("13912345678");
        Fragment h = cur();
        shows(h, srcollview_user, srcollview_ss3);
        ListView l = v(h, recyclerview);
        assertEquals("平安小贷,极速贷,信用借,安心贷,", names(l));
        assertEquals(4, ((BGABanner) v(h, bga)).getItemCount());
        assertEquals("平安小贷", ((TextView) ((TextSwitcher) v(h, verticaltextview)).getCurrentView()).getText());
        rowAndPull(h, l, 2);
        walk(h, FeedbackActivity.class, iv_kf, MessageActivity.class, iv_message11, rl_banner,
                FinanceNowActivity.class, tv_loan, AboutReviewActivity.class, statement);
        String s = "";
        for (int id : new int[]{home_3, home_1, home_2, tv_more, home_4}) {
            click(a.findViewById(main_home));
            click(v(h, id));
            s += shown(cur().getChildFragmentManager()).getClass().getSimpleName() + " ";
        }
        assertEquals("SortFragmet AmountFragment LimitFragment AmountFragment AmountFragment ", s);
    }

    /** Backend review flag: review layouts, masked phone, click targets. */
    @Test
    public void reviewLayouts() {
        main("13800000000");
        Fragment h = cur();
        shows(h, srcollview_ss3, srcollview_user);
        walk(h, FinanceNowActivity.class, tv_mflq, tv_mflq2, tv_loan1, iv_review2_ban,
                FeedbackActivity.class, iv_kf3, MessageActivity.class, iv_message3);
        shows(tab(main_loan), lin_ss2, lin);
        Fragment m = tab(main_my);
        shows(m, scrollview_review, smartrefreshlayout);
        assertEquals("138****0000", t(m, tv_phone));
        walk(m, FeedbackActivity.class, rl_service, AboutReviewActivity.class, rl_about, SetUpActivity.class, rl_setting_review);
        click(v(m, rl_we_review));
        assertEquals("我的消息", next(a, MyNewsActivity.class).getStringExtra("title"));
        click(v(m, rl_record));
        assertEquals("申请记录", next(a, MyNewsActivity.class).getStringExtra("title"));
    }

    /** Loan tab, its sub-tabs and their product lists. */
    @Test
    public void loanTabAndLists() {
        main("13912345678");
        Fragment lf = tab(main_loan);
        assertEquals(a.getString(R.string.app_name), t(lf, title));
        shows(lf, lin, lin_ss2);
        walk(lf, MessageActivity.class, iv_sys, FeedbackActivity.class, iv_kf, FinanceNowActivity.class, iv_jyb);
        String s = "";
        for (int r : new int[]{main_radioButton3, main_radioButton2, main_radioButton1}) {
            click(v(lf, r));
            LimitFragment c = (LimitFragment) shown(lf.getChildFragmentManager());
            ListView l = v(c, listView);
            s += c.getClass().getSimpleName() + ":" + names(l);
            Object ad = l.getAdapter();
            c.getDataBanners(new Gson().fromJson("{\"code\":1}", HomeBannersBean.class));
            assertSame(ad, l.getAdapter());
            rowAndPull(c, l, 1);
        }
        assertEquals("SortFragmet:安心贷,易借款,LimitFragment:信用借,随心花,AmountFragment:平安小贷,极速贷,快易花,", s);
    }

    /** My tab: nickname, hot list, rows; unknown token keeps the name, none shows 未登陆, failure toasts. */
    @Test
    public void myTab() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        main("13912345678");
        Fragment m = tab(main_my);
        shows(m, smartrefreshlayout, scrollview_review);
        waitFor(() -> t(m, tv_user_name).equals("用户5678"));
        ListView l = v(m, listview);
        assertEquals("平安小贷,极速贷,信用借,安心贷,", names(l));
        walk(m, SetUpActivity.class, rl_setup, MessageActivity.class, rl_we, FeedbackActivity.class, rl_feedback);
        login("bogus", "", "0");
        rowAndPull(m, l, 3);
        assertEquals("用户5678", t(m, tv_user_name));
        login("", "", "0");
        main(null);
        Fragment n = tab(main_my);
        waitFor(() -> ((ListView) v(n, listview)).getAdapter() != null);
        assertEquals("未登陆", t(n, tv_user_name));
        backend.stop();
        try {
            int c = ShadowToast.shownToastCount();
            pull(n);
            waitFor(() -> ShadowToast.shownToastCount() > c);
        } finally {
            backend = BackendStandIn.start(PORT);
            RxJavaPlugins.reset();
        }
    }
}
