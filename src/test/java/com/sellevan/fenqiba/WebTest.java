package com.sellevan.fenqiba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sellevan.fenqiba.ui.LoginActivity;
import com.sellevan.fenqiba.ui.MainActivity;
import com.sellevan.fenqiba.ui.PermissionActivity;
import com.sellevan.fenqiba.ui.X5WebActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;
import com.sellevan.fenqiba.utils.UpdateDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.util.ReflectionHelpers;

public class WebTest extends AppTestBase {
    static final String PRODUCT_URL = "http://test.backend.example/h5/101.html";
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Both fields are set by openWebPage and read by webViewClient() and the shadow calls, so they
     * are stale or null until a page is opened.
     */
    X5WebActivity webActivity;
    WebView webView;

    /** FileProvider caches an earlier test's dirs. */
    @Before
    public void clearFileProviderCache() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    void openWebPage(String title, String productId) {
        // A null productId still puts the "id" key, just with a null value.
        webActivity = launch(X5WebActivity.class, new Intent(app, X5WebActivity.class)
                .putExtra("title", title).putExtra("url", PRODUCT_URL).putExtra("id", productId));
        webView = webActivity.findViewById(R.id.webview);
    }

    WebViewClient webViewClient() {
        // The test calls this client's callbacks itself (onPageFinished, shouldOverrideUrlLoading)
        // to stand for the page's own events.
        return shadowOf(webView).getWebViewClient();
    }

    /** Makes an installed app answer the intent. */
    void installAppFor(Intent intent) {
        // Registers a ResolveInfo with the shadow package manager, so lookups for an equal intent
        // find an app; without it nothing resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, ShadowResolveInfo.newResolveInfo("other app", "other.app"));
    }

    /** What a page's file input asks for: a capture of the given type. */
    static WebChromeClient.FileChooserParams captureParams(String acceptType) {
        // Only mode, accept type and capture flag carry values; title, filename hint and
        // createIntent give null, so the capture path runs without a chooser intent from the
        // params.
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{acceptType}; }
            public boolean isCaptureEnabled() { return true; }
            public String getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    /** Back (not other keys) by login state for the app name, else closes; title, url, dialog, apply log. */
    @Test
    public void page() {
        openWebPage(app.getString(R.string.app_name), null);
        // A non-back key must leave the activity open.
        webActivity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(webActivity.isFinishing());
        // With the app-name title, back routes by state: first PermissionActivity while setXy is
        // unset, then LoginActivity once it is set, then MainActivity after login.
        click(webActivity.findViewById(R.id.rl_back));
        nextStarted(webActivity, PermissionActivity.class);
        SharedPreferencesUtils.setXy(app, true);
        webActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        nextStarted(webActivity, LoginActivity.class);
        // The same phone is what the apply log must carry further down.
        String phone = "139";
        loginThroughBackend(phone);
        click(webActivity.findViewById(R.id.rl_back));
        nextStarted(webActivity, MainActivity.class);
        // A second activity, now with product id "101", which the apply log must match.
        openWebPage("极速贷", "101");
        assertEquals("极速贷", ((TextView) webActivity.findViewById(R.id.aci_title_tv)).getText());
        assertEquals(PRODUCT_URL, shadowOf(webView).getLastLoadedUrl());
        // The latest dialog is the loading one shown on open; onPageFinished must hide it.
        Dialog loadingDialog = ShadowDialog.getLatestDialog();
        assertTrue(loadingDialog.isShowing());
        webViewClient().onPageFinished(webView, PRODUCT_URL);
        assertFalse(loadingDialog.isShowing());
        // The apply log reaches the backend asynchronously, so this polls until an entry {phone,
        // "101"} appears, in the {phone, productId} order of applyLogs.
        waitFor(() -> backend.applyLogs().stream().anyMatch(log -> log[0].equals(phone) && log[1].equals("101")));
        // With a title other than the app name, back only finishes and starts nothing.
        click(webActivity.findViewById(R.id.rl_back));
        assertTrue(webActivity.isFinishing());
        assertNull(nextStarted(webActivity));
    }

    /** Dialog gone after 5 s; app links open an app or toast; apk links the browser. */
    @Test
    public void links() {
        openWebPage("x", null);
        // No onPageFinished here: the loading dialog must close on its own after 5 s of
        // main-looper time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No app resolves these schemes, so each gives an install prompt toast instead of an
        // intent.
        webViewClient().shouldOverrideUrlLoading(webView, "weixin://pay");
        assertEquals("请安装微信", toast());
        webViewClient().shouldOverrideUrlLoading(webView, "alipays://pay");
        assertEquals("请安装支付宝", toast());
        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086")));
        // Once an app resolves tel:, the link is handed on as an intent carrying the same data
        // string.
        webViewClient().shouldOverrideUrlLoading(webView, "tel:10086");
        assertEquals("tel:10086", nextStarted(webActivity).getDataString());
        // An .apk url is also handed on with the url as data; download() covers the permission
        // path after it.
        webViewClient().shouldOverrideUrlLoading(webView, "http://h/a.apk");
        assertEquals("http://h/a.apk", nextStarted(webActivity).getDataString());
    }

    /** Capture choosers start the camera with a FileProvider uri, handed back. */
    @Test
    public void camera() {
        // Camera permission and resolvers for both capture intents are set before the page opens.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        installAppFor(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        installAppFor(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        openWebPage("x", null);
        String[] acceptTypes = {"image/*", "video/*"};
        int[] requestCodes = {10003, 10023};
        for (int i = 0; i < acceptTypes.length; i++) {
            // One-element array so the lambda can store the uris the activity hands back.
            Uri[][] handedBack = {null};
            WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
            // True means the activity took the callback and will answer it later.
            assertTrue(chromeClient.onShowFileChooser(webView, uris -> handedBack[0] = uris, captureParams(acceptTypes[i])));
            ShadowActivity.IntentForResult cameraRequest = shadowOf(webActivity).getNextStartedActivityForResult();
            assertEquals(requestCodes[i], cameraRequest.requestCode);
            Uri output = cameraRequest.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The output must be a content uri under the app's FileProvider authority, not a file
            // uri.
            assertTrue(output.toString().startsWith("content://com.sellevan.fenqiba.fileProvider/"));
            // Result data is null, so the uri handed back can only be the activity's own
            // EXTRA_OUTPUT uri.
            shadowOf(webActivity).receiveResult(cameraRequest.intent, Activity.RESULT_OK, null);
            assertArrayEquals(new Uri[]{output}, handedBack[0]);
        }
    }

    /** Apk link: denied opens the browser, granted downloads and installs it. */
    @Test
    public void download() throws Exception {
        String url = "http://test.backend.example/download/app.apk";
        openWebPage("x", null);
        webViewClient().shouldOverrideUrlLoading(webView, url);
        // Drops the intent from the link itself so the next check sees only what the permission
        // result starts.
        nextStarted(webActivity);
        // The permission name stays null; the results are fed straight in with request code 1, and
        // only the grant value differs between the two calls.
        String[] storagePermission = new String[1];
        webActivity.onRequestPermissionsResult(1, storagePermission, new int[]{PackageManager.PERMISSION_DENIED});
        // Denied: the url is opened as a view intent.
        assertEquals(url, nextStarted(webActivity).getDataString());
        webActivity.onRequestPermissionsResult(1, storagePermission, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog updateDialog = ShadowDialog.getLatestDialog();
        assertTrue(updateDialog instanceof UpdateDialog);
        assertTrue(updateDialog.isShowing());
        waitFor(() -> !updateDialog.isShowing());
        // The install intent is read from the application's shadow, not the activity's, and must
        // carry the apk mime type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        byte[] servedApk = Files.readAllBytes(new File("stubs/server/backend/app.apk").toPath());
        byte[] savedApk = Files.readAllBytes(new File(app.getExternalCacheDir(), "update.apk").toPath());
        assertArrayEquals(servedApk, savedApk);
    }
}
