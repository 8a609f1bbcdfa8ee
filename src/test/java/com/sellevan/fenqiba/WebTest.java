package com.sellevan.fenqiba;

import static android.provider.MediaStore.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.*;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.ui.*;
import com.sellevan.fenqiba.utils.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

public class WebTest extends AppTestBase {
    static final String U = "http://test.backend.example/h5/101.html";
    Application app = RuntimeEnvironment.getApplication();
    X5WebActivity a;
    WebView w;

    /** FileProvider caches an earlier test's dirs. */
    @Before
    public void reset() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    void open(String title, String id) {
        a = launch(X5WebActivity.class, new Intent(app, X5WebActivity.class)
                .putExtra("title", title).putExtra("url", U).putExtra("id", id));
        w = a.findViewById(R.id.webview);
    }

    WebViewClient c() {
        return shadowOf(w).getWebViewClient();
    }

    void reg(Intent i) {
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(i, ShadowResolveInfo.newResolveInfo("o", "o"));
    }

    /** Back by login state for the app name, else closes; title, url, dialog, apply log. */
    @Test
    public void page() {
        open(app.getString(R.string.app_name), null);
        click(a.findViewById(R.id.rl_back));
        next(a, PermissionActivity.class);
        SharedPreferencesUtils.setXy(app, true);
        a.onKeyDown(4, new KeyEvent(0, 4));
        next(a, LoginActivity.class);
        String phone = "139";
        login(ApiClient.apiStores().login(phone).blockingFirst().getData().getToken(), phone, "0");
        click(a.findViewById(R.id.rl_back));
        next(a, MainActivity.class);
        open("极速贷", "101");
        assertEquals("极速贷", ((TextView) a.findViewById(R.id.aci_title_tv)).getText());
        assertEquals(U, shadowOf(w).getLastLoadedUrl());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        c().onPageFinished(w, U);
        assertFalse(d.isShowing());
        waitFor(() -> backend.applyLogs().stream().anyMatch(l -> l[0].equals(phone) && l[1].equals("101")));
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
        assertNull(next(a));
    }

    /** Dialog gone after 5 s; app links open an app or toast; apk links the browser. */
    @Test
    public void links() {
        open("x", null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        c().shouldOverrideUrlLoading(w, "weixin://pay");
        assertEquals("请安装微信", toast());
        c().shouldOverrideUrlLoading(w, "alipays://pay");
        assertEquals("请安装支付宝", toast());
        reg(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086")));
        c().shouldOverrideUrlLoading(w, "tel:10086");
        assertEquals("tel:10086", next(a).getDataString());
        c().shouldOverrideUrlLoading(w, "http://h/a.apk");
        assertEquals("http://h/a.apk", next(a).getDataString());
    }

    /** Capture choosers start the camera with a FileProvider uri, handed back. */
    @Test
    public void camera() {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        reg(new Intent(ACTION_IMAGE_CAPTURE));
        reg(new Intent(ACTION_VIDEO_CAPTURE));
        open("x", null);
        for (String t : new String[]{"image/*", "video/*"}) {
            Uri[][] got = {null};
            assertTrue(shadowOf(w).getWebChromeClient().onShowFileChooser(w, v -> got[0] = v,
                    new WebChromeClient.FileChooserParams() {
                public int getMode() { return 0; }
                public String[] getAcceptTypes() { return new String[]{t}; }
                public boolean isCaptureEnabled() { return true; }
                public String getTitle() { return null; }
                public String getFilenameHint() { return null; }
                public Intent createIntent() { return null; }
            }));
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(t.startsWith("i") ? 10003 : 10023, r.requestCode);
            Uri out = r.intent.getParcelableExtra(EXTRA_OUTPUT);
            assertTrue(out.toString().startsWith("content://com.sellevan.fenqiba.fileProvider/"));
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
            assertArrayEquals(new Uri[]{out}, got[0]);
        }
    }

    /** Apk link: denied opens the browser, granted downloads and installs it. */
    @Test
    public void download() throws Exception {
        String url = "http://test.backend.example/download/app.apk";
        open("x", null);
        c().shouldOverrideUrlLoading(w, url);
        next(a);
        a.onRequestPermissionsResult(1, new String[1], new int[]{-1});
        assertEquals(url, next(a).getDataString());
        a.onRequestPermissionsResult(1, new String[1], new int[]{0});
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UpdateDialog && d.isShowing());
        waitFor(() -> !d.isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/backend/app.apk").toPath()),
                Files.readAllBytes(new File(app.getExternalCacheDir(), "update.apk").toPath()));
    }
}
