/*
 * Shows a web page in a WebView, taking its title, URL, type and id from the launching intent.
 * Some links are sent out of the page: the listed app schemes and tel: go to whatever activity
 * handles them, and URLs containing "apk" go to the system browser. When a page finishes loading
 * and an id was passed, that id is sent with the stored token through the API. File inputs that
 * ask for camera capture start the camera app, and onActivityResult hands the saved Uri to
 * whichever WebView callback was stored, then clears it. Leaving, by button or back key, may start
 * another screen first, depending on the title and stored login state.
 */
package com.sellevan.fenqiba.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.data.LogoutBean;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;
import com.sellevan.fenqiba.utils.UpdateDialog;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class X5WebActivity extends BaseActivity {

    @BindView(R.id.aci_title_tv)
    TextView aciTitleTv;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Back handling calls equals on this, so it must be non-null by the time the user leaves.
     */
    private String title;
    /**
     * Only tested for null: when the intent carried any type, the camera permission is requested
     * up front.
     */
    private String type;
    /**
     * Last URL opened in the browser because it contained "apk"; onRequestPermissionsResult reads
     * it again.
     */
    private String downUrl;
    /**
     * When non-null, every finished page load sends this id to toApplyLog.
     */
    private String id;
    /**
     * Five-second fallback that hides the progress dialog even if onPageFinished never arrives;
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Single-Uri callback from openFileChooser, stored only after a camera intent started;
     * answered and nulled in onActivityResult below Lollipop.
     */
    private ValueCallback<Uri> uploadFile = null;
    /**
     * Output location handed to the camera app; onActivityResult falls back to it when the result
     * intent carries no data.
     */
    private Uri videoUri;
    /**
     * Output location for a still capture; onActivityResult always answers with this Uri for an
     * image result.
     */
    private Uri imageUri;
    /**
     * Array callback from onShowFileChooser, answered and nulled in onActivityResult on Lollipop
     * and later; the parameter of the same name shadows it there, hence the qualified assignment.
     */
    private ValueCallback<Uri[]> filePathCallback = null;

    @Override
    protected int getLaoutId() {
        return R.layout.activity_x5;
    }


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        aciTitleTv.setText(title);

        WebSettings webSettings = webview.getSettings();
        // Medium density gets MEDIUM zoom and low density CLOSE; any other value, for example 480
        // dpi, falls to default and gets FAR.
        switch (this.getResources().getDisplayMetrics().densityDpi) {
            default:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
            case DisplayMetrics.DENSITY_LOW:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;
        }
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With these three off, the page cannot read file: URLs, and file-origin pages get no
        // access to other files or origins.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);// 多窗口
        webSettings.setAppCacheEnabled(true);// 是否使用缓存
        webSettings.setDomStorageEnabled(true);// DOM Storage
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        // The cache size is uncapped, yet LOAD_NO_CACHE below makes each load fetch from the
        // network.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 加载需要显示的网页
        webview.loadUrl(url);
        // Hidden by onPageFinished or, failing that, by the timer started below after five
        // seconds.
        showProgressDialog();
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the URL itself; these schemes go
                // to any installed app that handles ACTION_VIEW, and if none resolves the page
                // stays put, with a toast for the two app schemes but none for tel:.
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipay") //支付宝
                        || url.startsWith("tel:")) //电话
                {
                    // Any exception here is swallowed and control falls through to the apk check
                    // and default handling.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        if (i.resolveActivity(getPackageManager()) != null) {
                            startActivity(i);
                            return true;
                        } else {
                            if (url.startsWith("weixin://")) {
                                toastShow("请安装微信");
                            } else if (url.startsWith("alipay")) {
                                toastShow("请安装支付宝");
                            }
                            return true;
                        }
                    } catch (Exception e) {

                    }
                }
                // A URL containing "apk" anywhere opens in the system browser, not in the WebView.
                if (url.indexOf("apk") != -1) {
                    downUrl = url;
                    openBrowser(mActivity, downUrl);
                    return true;
                }
                // Everything else gets the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every page finish, including later navigations inside the WebView, so
                // the log call below repeats per page.
                dismissProgressDialog();
                if (id != null) {
                    // Sends the stored token and the id; all three observer callbacks are empty,
                    // so success and failure look the same to the user.
                    addSubscription(apiStores().toApplyLog(SharedPreferencesUtils.getToken(mActivity), id), new DisposableObserver<LogoutBean>() {
                        @Override
                        public void onNext(LogoutBean o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }


        });


        webview.setWebChromeClient(new WebChromeClient() {
            // Not an override: older WebView versions call this public signature for file inputs.
            // Only a video or image accept type with a non-empty capture value starts the camera,
            // and uploadMsg is kept only when the camera intent actually started.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                //3.0+
                boolean isCaptureEnabled = !TextUtils.isEmpty(capture);
                if (acceptType != null && acceptType.contains("video") &&
                        isCaptureEnabled &&
                        captureVideoFromCamera()) {
                    uploadFile = uploadMsg;
                } else if (acceptType != null && acceptType.contains("image") &&
                        isCaptureEnabled &&
                        captureImageFromCamera()) {
                    uploadFile = uploadMsg;
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //5.0+
                boolean isCaptureEnabled = fileChooserParams.isCaptureEnabled();
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    boolean havVideo = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("video")) {
                            havVideo = true;
                            break;
                        }
                    }
                    if (havVideo &&
                            isCaptureEnabled &&
                            captureVideoFromCamera()) {
                        X5WebActivity.this.filePathCallback = filePathCallback;
                        return true;
                    } else {
                        boolean haveImage = false;
                        for (String acceptType : acceptTypes) {
                            if (acceptType.contains("image")) {
                                haveImage = true;
                                break;
                            }
                        }
                        if (haveImage &&
                                isCaptureEnabled &&
                                captureImageFromCamera()) {
                            X5WebActivity.this.filePathCallback = filePathCallback;
                            return true;
                        }
                    }
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }


        });

        // Total 5 * 1000 ms with 1 s ticks; only onFinish acts, hiding the progress dialog whether
        // or not the page already did.
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.e("TAG", "onFinish: ");
                dismissProgressDialog();
            }
        }.start();

        // Request code 1000 is used here.
        if (type != null && ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 1000);
        }
    }

    /**
     * Writes to a .mp4 named by the current millis in the external cache dir, or the internal
     * cache when storage is not mounted or getExternalCacheDir returns null. Returns true only
     * when camera permission is held, a capture activity resolves and startActivityForResult does
     * not throw; without the permission it toasts and returns false.
     */
    private boolean captureVideoFromCamera() {
        boolean isSuccess = false;
            /*Record video request.*/
        File imageStorageDir = null;
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            imageStorageDir = getExternalCacheDir();
        }
        if (imageStorageDir == null) {
            imageStorageDir = getCacheDir();
        }
        File videoFile = new File(imageStorageDir, System.currentTimeMillis() + ".mp4");
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", videoFile);
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            videoUri = Uri.fromFile(videoFile);
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            videoIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 判断是否有相机Activity
            if (videoIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    // 10023 marks a video result in onActivityResult.
                    startActivityForResult(videoIntent, 10023);
                    isSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return isSuccess;
    }

    /**
     * Same flow as captureVideoFromCamera, but with ACTION_IMAGE_CAPTURE, a .jpg file, imageUri
     * and request code 10003.
     */
    private boolean captureImageFromCamera() {
        boolean isSuccess = false;
            /*Image capture request.*/
        String storageState = Environment.getExternalStorageState();
        File imageStorageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            imageStorageDir = getExternalCacheDir();
        }
        if (imageStorageDir == null) {
            imageStorageDir = getCacheDir();
        }
        File imageFile = new File(imageStorageDir, System.currentTimeMillis() + ".jpg");
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", imageFile);
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(imageFile);
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            imageIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 判断是否有相机Activity
            if (imageIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(imageIntent, 10003);
                    isSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return isSuccess;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri data = null;
        if (requestCode == 10023 && resultCode == RESULT_OK) {
            data = intent != null ? intent.getData() : null;
            if (data == null) {
                data = videoUri;
            }
        }
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            data = imageUri;
        }
        // Lollipop and later fill filePathCallback through onShowFileChooser, older versions fill
        // uploadFile through openFileChooser; each is nulled after one answer so a later result
        // cannot answer an old request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (filePathCallback != null) {
                if (data != null) {
                    filePathCallback.onReceiveValue(new Uri[]{data});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = null;
            }
        } else {
            if (uploadFile != null) {
                if (data != null) {
                    uploadFile.onReceiveValue(data);
                } else {
                    uploadFile.onReceiveValue(null);
                }
                uploadFile = null;
            }
        }
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        if (title.equals(getResources().getString(R.string.app_name))) {
            Intent intent;
            if ("".equals(SharedPreferencesUtils.getToken(mActivity))) {
                if (!SharedPreferencesUtils.getXy(mActivity)) {
                    intent = new Intent(mActivity, PermissionActivity.class);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                }
            } else {
                intent = new Intent(mActivity, MainActivity.class);
            }
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: same routing as onViewClicked, run before the activity finishes.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (title.equals(getResources().getString(R.string.app_name))) {
            Intent intent;
            if ("".equals(SharedPreferencesUtils.getToken(mActivity))) {
                if (!SharedPreferencesUtils.getXy(mActivity)) {
                    intent = new Intent(mActivity, PermissionActivity.class);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                }
            } else {
                intent = new Intent(mActivity, MainActivity.class);
            }
            startActivity(intent);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy: ");
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意权限,执行我们的操作
                UpdateDialog dialog = new UpdateDialog(mActivity, downUrl);
                dialog.show();
            } else {
                // 用户拒绝，则用浏览器打开下载地址
                openBrowser(mActivity, downUrl);
            }
        }
    }

    //使用系统浏览器打开网页
    public static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
