/*
 * Shows a web page whose address arrives in the PLAY_URL intent extra, inside a WebView set up for
 * JavaScript, DOM storage, databases and mixed content. The page does not load right away:
 * initViewData first asks for the storage permissions, and only onRequestPermissionsResult calls
 * getIntentData, which loads the address or closes the screen. The WebViewClient sends non-http(s)
 * schemes out to other apps. The WebChromeClient copies the page title, asks the user about each
 * geolocation request, and shows the content a short while after loading completes. Back steps
 * through the page history before leaving, and onDestroy destroys the WebView.
 */
package com.selvavio.cloud.television.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.databinding.ActivityWebVideoBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class VideoWebViewActivity extends BaseXjActivity<NoViewModel, ActivityWebVideoBinding> {
    /**
     * Links the storage permission request to onRequestPermissionsResult; a result with any other
     * request code is ignored there, so nothing would load.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10086;
    public static final String PLAY_URL = "play_url";

    /**
     * Uses the current top activity as the context, so callers need no Context; the url is read
     * back later by getIntentData.
     */
    public static void start(String url) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), VideoWebViewActivity.class);
        intent.putExtra(PLAY_URL, url);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Override
    protected boolean lockOrientationPortrait() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_video;
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        requestPermissions4Tk();
        initWebView();
        // Runs after the WebView is set up and the permission request is sent; when auditApp() is
        // false the activity finishes straight away, so the page is never shown.
        if (!UserModel.getInstance().auditApp()) {
            finish();
        }
    }

    // 页面地址在权限请求回调后才加载
    private void requestPermissions4Tk() {
        // The result callback runs whether the user grants or denies these, and getIntentData
        // ignores grantResults, so the page loads either way.
        List<String> permissions = List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_PERMISSIONS);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // These settings take effect before any loadUrl, because loading waits for the permission
        // callback.
        WebSettings webSettings = bindingView.wbContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合屏幕的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //允许 https 页面加载部分 http 内容
        webSettings.setGeolocationEnabled(true);//定位的开关
        webSettings.setDatabaseEnabled(true);//数据库的开关
        bindingView.wbContent.setWebViewClient(new WebViewClient() {
            // Returns true only for a URL with a non-blank scheme other than http or https, such
            // as tel:, which is opened through an ACTION_VIEW intent. Http, https and schemeless
            // URLs return false, so the WebView loads them itself. When super says to override,
            // this still returns false.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (super.shouldOverrideUrlLoading(view, request)) {
                        return false;
                    } else {
                        String scheme = Objects.isNull(request.getUrl()) ? "" : request.getUrl().getScheme();
                        if (StringUtils.isNotBlank(scheme) && !"http".equals(scheme) && !"https".equals(scheme)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(request.getUrl());
                            // NEW_TASK allows starting from the view's context. If no app handles
                            // the scheme, startActivity throws ActivityNotFoundException; the
                            // catch reports it through BuglyEngine and returns false.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().startActivity(intent);
                            return true;
                        } else {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    BuglyEngine.catchEx(e);
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of going on with it.
                sslErrorHandler.cancel();
            }
        });

        bindingView.wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 由用户决定是否授予定位权限
                new AlertDialog.Builder(VideoWebViewActivity.this)
                        .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e(TAG, "progress : " + newProgress);
                // The content is shown 1234 ms after progress reaches 100. Each later time it
                // reaches 100, for example on a new navigation, posts another delayed
                // showContentView.
                if (newProgress == 100) {
                    bindingView.wbContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showContentView();
                        }
                    }, 1234);
                }
            }
        });
        bindingView.wbContent.setHorizontalScrollBarEnabled(false);//水平不显示
        bindingView.wbContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void initListener() {
        bindingView.ivClosePage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                supportFinishAfterTransition();
            }
        });
    }

    @Override
    protected void noAd() {
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView's history first; the activity closes only when there is
        // no earlier page.
        if (bindingView.wbContent.canGoBack()) {
            bindingView.wbContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class's teardown runs.
        bindingView.wbContent.destroy();
        super.onDestroy();
    }

    /**
     * Called only from the permission callback. A blank or missing play_url shows an error toast
     * and finishes; with no extras at all nothing loads and the screen stays as it is.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String playUrl = bundle.getString(PLAY_URL);
            if (StringUtils.isBlank(playUrl)) {
                ToastUtils.showToastError("数据异常");
                finish();
                return;
            }
            bindingView.wbContent.loadUrl(playUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(
              int requestCode,
              String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                getIntentData();
                break;
        }
    }
}
