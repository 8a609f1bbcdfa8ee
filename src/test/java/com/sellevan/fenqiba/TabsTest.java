/*
 * Covers MainActivity's home, loan and my tabs against the backend. It logs in through it with
 * 13912345678 for the default layouts and 13800000000, which the backend answers with a flag, for
 * the alternate layouts. Helpers find the visible fragment, check which of two layouts is shown,
 * and click views to check the activity each one starts. Others read product names through a
 * list's adapter and pull a refresh layout with synthetic touch events. A refresh is detected by
 * the list getting a new adapter object, so the tests depend on each load setting a fresh adapter.
 * myTab runs io work on one thread and stops the backend, and restores both in a finally block.
 */
package com.sellevan.fenqiba;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendStandIn;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.sellevan.fenqiba.data.HomeBannersBean;
import com.sellevan.fenqiba.data.HomeBannersBean.DataBean.DataListBean;
import com.sellevan.fenqiba.fragment.AmountFragment;
import com.sellevan.fenqiba.fragment.LimitFragment;
import com.sellevan.fenqiba.fragment.SortFragmet;
import com.sellevan.fenqiba.ui.FeedbackActivity;
import com.sellevan.fenqiba.ui.FinanceNowActivity;
import com.sellevan.fenqiba.ui.MainActivity;
import com.sellevan.fenqiba.ui.MessageActivity;
import com.sellevan.fenqiba.ui.SetUpActivity;
import com.sellevan.fenqiba.ui.X5WebActivity;
import com.sellevan.fenqiba.ui.reviewUi.AboutReviewActivity;
import com.sellevan.fenqiba.ui.reviewUi.MyNewsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends AppTestBase {
    /**
     * Set by launchMain; a second call replaces it, which myTab uses to start again logged out.
     */
    MainActivity mainActivity;

    void launchMain() {
        mainActivity = launch(MainActivity.class, null);
    }

    /**
     * Returns the first visible fragment, or null if none is visible; shown tabs and sub-tabs are
     * the only visible ones.
     */
    static Fragment visibleFragment(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    Fragment currentTab() {
        return visibleFragment(mainActivity.getSupportFragmentManager());
    }

    /**
     * The click runs the tab switch on the main looper before the visible fragment is read.
     */
    Fragment openTab(int radioButtonId) {
        click(mainActivity.findViewById(radioButtonId));
        return currentTab();
    }

    static <T extends View> T viewOf(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    static String textOf(Fragment fragment, int id) {
        return ((TextView) viewOf(fragment, id)).getText().toString();
    }

    static void assertShownAndGone(Fragment fragment, int shownId, int goneId) {
        assertEquals(VISIBLE, viewOf(fragment, shownId).getVisibility());
        assertEquals(GONE, viewOf(fragment, goneId).getVisibility());
    }

    /** Clicks each view in turn and checks that each starts the expected activity. */
    void assertEachClickOpens(Fragment fragment, Class<? extends Activity> expected, int... viewIds) {
        for (int viewId : viewIds) {
            click(viewOf(fragment, viewId));
            nextStarted(mainActivity, expected);
        }
    }

    /** Drags the fragment's refresh layout down by 500 pixels and lets go. */
    static void pullToRefresh(Fragment fragment) {
        View refreshLayout = viewOf(fragment, R.id.smartrefreshlayout);
        // Down at y 5, then move and up at y 505: a 500 pixel drag. All events carry time 0 and no
        // modifier state.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 505, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 505, 0));
    }

    /** Waits for the list to fill, then reads each row's product name. */
    static List<String> productNamesOnceLoaded(ListView productList) {
        waitFor(() -> productList.getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < productList.getCount(); i++) {
            // Rows are built through the adapter, so every name is read, including rows not laid
            // out on screen.
            View row = productList.getAdapter().getView(i, null, productList);
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Clicks the row and checks that the web page opens with its product's name, url and id. */
    void assertRowOpensProduct(ListView productList, int position) {
        DataListBean product = (DataListBean) productList.getItemAtPosition(position);
        // performItemClick calls the list's item click listener with the position and id; no row
        // view is needed.
        productList.performItemClick(null, position, position);
        Intent webIntent = nextStarted(mainActivity, X5WebActivity.class);
        assertEquals(product.getProductName(), webIntent.getStringExtra("title"));
        assertEquals(product.getProductH5Url(), webIntent.getStringExtra("url"));
        assertEquals(product.getProductId(), webIntent.getStringExtra("id"));
    }

    /** Pulls the fragment's refresh layout and waits for the list to get a new adapter. */
    static void pullAndWaitForNewAdapter(Fragment fragment, ListView productList) {
        // Kept so the wait below can compare identity: a reload that reused this adapter object
        // would not end the wait.
        Object oldAdapter = productList.getAdapter();
        pullToRefresh(fragment);
        waitFor(() -> productList.getAdapter() != oldAdapter);
    }

    /** Home: layout, hot list, banner, notice, row, refresh, click targets. */
    @Test
    public void homePage() {
        // Reached through the backend, so the stored token is one the backend accepts for the
        // later requests.
        loginThroughBackend("13912345678");
        launchMain();
        Fragment home = currentTab();
        // This phone gets srcollview_user; srcollview_ss3 belongs to the alternate layout.
        assertShownAndGone(home, R.id.srcollview_user, R.id.srcollview_ss3);
        ListView hotList = viewOf(home, R.id.recyclerview);
        assertEquals(asList("平安小贷", "极速贷", "信用借", "安心贷"), productNamesOnceLoaded(hotList));
        assertEquals(4, ((BGABanner) viewOf(home, R.id.bga)).getItemCount());
        TextSwitcher notice = viewOf(home, R.id.verticaltextview);
        // The notice starts on the first hot product's name.
        assertEquals("平安小贷", ((TextView) notice.getCurrentView()).getText());
        assertRowOpensProduct(hotList, 2);
        pullAndWaitForNewAdapter(home, hotList);
        assertEachClickOpens(home, FeedbackActivity.class, R.id.iv_kf);
        assertEachClickOpens(home, MessageActivity.class, R.id.iv_message11, R.id.rl_banner);
        assertEachClickOpens(home, FinanceNowActivity.class, R.id.tv_loan);
        assertEachClickOpens(home, AboutReviewActivity.class, R.id.statement);
        // Each entry switches to the loan tab and opens one sub-tab: home_3 the sort tab, home_2
        // the limit tab, and the others the amount tab.
        int[] homeEntries = {R.id.home_3, R.id.home_1, R.id.home_2, R.id.tv_more, R.id.home_4};
        Class<?>[] openedSubTabs = {SortFragmet.class, AmountFragment.class, LimitFragment.class, AmountFragment.class, AmountFragment.class};
        for (int i = 0; i < homeEntries.length; i++) {
            // Goes back home before each entry, since the previous entry left the loan tab
            // showing.
            click(mainActivity.findViewById(R.id.main_home));
            click(viewOf(home, homeEntries[i]));
            // currentTab is now the loan tab, and its child manager shows the chosen sub-tab.
            assertEquals(openedSubTabs[i], visibleFragment(currentTab().getChildFragmentManager()).getClass());
        }
    }

    /** Backend review flag: review layouts, masked phone, click targets. */
    @Test
    public void reviewLayouts() {
        loginThroughBackend("13800000000");
        launchMain();
        Fragment home = currentTab();
        // The flagged phone swaps the home layouts, and the clicks below target views of the
        // alternate layout.
        assertShownAndGone(home, R.id.srcollview_ss3, R.id.srcollview_user);
        assertEachClickOpens(home, FinanceNowActivity.class, R.id.tv_mflq, R.id.tv_mflq2, R.id.tv_loan1, R.id.iv_review2_ban);
        assertEachClickOpens(home, FeedbackActivity.class, R.id.iv_kf3);
        assertEachClickOpens(home, MessageActivity.class, R.id.iv_message3);
        assertShownAndGone(openTab(R.id.main_loan), R.id.lin_ss2, R.id.lin);
        Fragment myTab = openTab(R.id.main_my);
        assertShownAndGone(myTab, R.id.scrollview_review, R.id.smartrefreshlayout);
        // The phone keeps its first three and last four digits, with the middle four masked:
        // 13800000000 becomes 138****0000.
        assertEquals("138****0000", textOf(myTab, R.id.tv_phone));
        assertEachClickOpens(myTab, FeedbackActivity.class, R.id.rl_service);
        assertEachClickOpens(myTab, AboutReviewActivity.class, R.id.rl_about);
        assertEachClickOpens(myTab, SetUpActivity.class, R.id.rl_setting_review);
        click(viewOf(myTab, R.id.rl_we_review));
        // Both entries open MyNewsActivity and differ only in the title extra.
        assertEquals("我的消息", nextStarted(mainActivity, MyNewsActivity.class).getStringExtra("title"));
        click(viewOf(myTab, R.id.rl_record));
        assertEquals("申请记录", nextStarted(mainActivity, MyNewsActivity.class).getStringExtra("title"));
    }

    /** Loan tab, its sub-tabs and their product lists. */
    @Test
    public void loanTabAndLists() {
        loginThroughBackend("13912345678");
        launchMain();
        // Logged in with the default phone, so lin is shown and lin_ss2 is gone.
        Fragment loanTab = openTab(R.id.main_loan);
        assertEquals(mainActivity.getString(R.string.app_name), textOf(loanTab, R.id.title));
        assertShownAndGone(loanTab, R.id.lin, R.id.lin_ss2);
        assertEachClickOpens(loanTab, MessageActivity.class, R.id.iv_sys);
        assertEachClickOpens(loanTab, FeedbackActivity.class, R.id.iv_kf);
        assertEachClickOpens(loanTab, FinanceNowActivity.class, R.id.iv_jyb);
        int[] subTabRadios = {R.id.main_radioButton3, R.id.main_radioButton2, R.id.main_radioButton1};
        Class<?>[] subTabClasses = {SortFragmet.class, LimitFragment.class, AmountFragment.class};
        // Expected names per sub-tab in list order; row 1 of each is clicked below, so each list
        // needs at least two rows.
        String[][] productNames = {{"安心贷", "易借款"}, {"信用借", "随心花"}, {"平安小贷", "极速贷", "快易花"}};
        for (int i = 0; i < subTabRadios.length; i++) {
            click(viewOf(loanTab, subTabRadios[i]));
            // All three sub-tab classes are cast to LimitFragment, so getDataBanners can be called
            // on each.
            LimitFragment subTab = (LimitFragment) visibleFragment(loanTab.getChildFragmentManager());
            assertEquals(subTabClasses[i], subTab.getClass());
            ListView productList = viewOf(subTab, R.id.listView);
            assertEquals(asList(productNames[i]), productNamesOnceLoaded(productList));
            Object adapter = productList.getAdapter();
            // An answer holding only code 1 and no data must keep the current adapter in place.
            subTab.getDataBanners(new Gson().fromJson("{\"code\":1}", HomeBannersBean.class));
            assertSame(adapter, productList.getAdapter());
            assertRowOpensProduct(productList, 1);
            // Runs last for each sub-tab, so the next one starts from its own fresh list.
            pullAndWaitForNewAdapter(subTab, productList);
        }
    }

    /** My tab: nickname, hot list, rows; unknown token keeps the name, none shows 未登陆, failure toasts. */
    @Test
    public void myTab() throws Exception {
        // Io work runs on one shared thread for this test, so its requests complete one at a time
        // in the order they were made.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        loginThroughBackend("13912345678");
        launchMain();
        Fragment myTab = openTab(R.id.main_my);
        assertShownAndGone(myTab, R.id.smartrefreshlayout, R.id.scrollview_review);
        // The nickname arrives asynchronously; the wait ends once the backend's name for this
        // phone is shown.
        waitFor(() -> textOf(myTab, R.id.tv_user_name).equals("用户5678"));
        ListView hotList = viewOf(myTab, R.id.listview);
        assertEquals(asList("平安小贷", "极速贷", "信用借", "安心贷"), productNamesOnceLoaded(hotList));
        assertEachClickOpens(myTab, SetUpActivity.class, R.id.rl_setup);
        assertEachClickOpens(myTab, MessageActivity.class, R.id.rl_we);
        assertEachClickOpens(myTab, FeedbackActivity.class, R.id.rl_feedback);
        // Stores a token the backend does not know; the refresh below must keep the name already
        // shown.
        storeLogin("bogus", "", "0");
        // Row 3 is the fourth hot product.
        assertRowOpensProduct(hotList, 3);
        pullAndWaitForNewAdapter(myTab, hotList);
        assertEquals("用户5678", textOf(myTab, R.id.tv_user_name));
        // With no token at all, a relaunched MainActivity's my tab shows the logged-out name.
        storeLogin("", "", "0");
        launchMain();
        Fragment loggedOutMyTab = openTab(R.id.main_my);
        // The list getting an adapter marks the first load as finished before the name is read.
        waitFor(() -> ((ListView) viewOf(loggedOutMyTab, R.id.listview)).getAdapter() != null);
        assertEquals("未登陆", textOf(loggedOutMyTab, R.id.tv_user_name));
        backend.stop();
        try {
            // Counting toasts catches a new toast even if its text repeats an earlier one.
            int toastsBefore = ShadowToast.shownToastCount();
            pullToRefresh(loggedOutMyTab);
            waitFor(() -> ShadowToast.shownToastCount() > toastsBefore);
        } finally {
            backend = BackendStandIn.start(PORT);
            // Restores the default RxJava schedulers so later tests do not run on the single
            // thread.
            RxJavaPlugins.reset();
        }
    }
}
