/*
 * Runs the app under Robolectric against a BackendStandIn on the port given by the http.proxyPort
 * system property. The backend is kept in a static field, so subclasses can stop it and start it
 * again. Helpers drive the UI synchronously by running queued main-looper work after each click,
 * and poll for results that arrive from other threads. Other helpers read the next started intent
 * or the latest toast, and write login values straight into SharedPreferencesUtils. Sticky
 * EventBus events are dropped before every test, so one test's posted events do not reach the
 * next.
 */
package com.sellevan.fenqiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendStandIn;

import com.sellevan.fenqiba.data.LoginBean;
import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric with the backend stand-in answering on the proxy port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Integer.getInteger returns null when the property is missing, and unboxing that null fails
     * while the class is initialised.
     */
    protected static final int PORT = Integer.getInteger("http.proxyPort");
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // The static field is shared by all subclasses, so the backend is started only when none
        // is held yet and is reused by later test classes.
        if (backend == null) {
            backend = BackendStandIn.start(PORT);
        }
    }

    @Before
    public void clearState() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Idles the main looper until the condition holds, for up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The condition is checked after idling and before the deadline test, so one that becomes
        // true just at the deadline still passes. The 20 ms sleep gives background threads time to
        // post their results.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so callers need not declare a checked exception.
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main looper, so its effects are visible when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next activity the given one started, checked to be of the expected class. */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        Intent intent = nextStarted(activity);
        // Compares class names, so a missing intent fails as a mismatch against null instead of a
        // NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the latest toast shown. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so its views can be
        // clicked straight away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Stores a login as LoginActivity does, without asking the backend. */
    protected static void storeLogin(String token, String phone, String ui) {
        SharedPreferencesUtils.setToken(RuntimeEnvironment.getApplication(), token);
        SharedPreferencesUtils.setPhone(RuntimeEnvironment.getApplication(), phone);
        SharedPreferencesUtils.setUi(RuntimeEnvironment.getApplication(), ui);
    }

    /** Logs in through the backend and stores its answer as LoginActivity does. */
    protected static void loginThroughBackend(String phone) {
        // blockingFirst waits for the answer on the calling thread, so the values are stored
        // before the method returns.
        LoginBean.DataBean answer = ApiClient.apiStores().login(phone).blockingFirst().getData();
        storeLogin(answer.getToken(), phone, answer.getUi());
    }
}
