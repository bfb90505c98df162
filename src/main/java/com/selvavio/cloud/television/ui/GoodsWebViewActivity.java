/*
 * Shows a goods page in a WebView, opened through start with a link and a title put in the intent
 * extras. Entering the screen hides the base search bar, asks for a set of runtime permissions and
 * sets up the WebView. The page itself loads only once the permission result comes back:
 * getIntentData then reads the extras, sets the title and loads the link. Links with a non-web
 * scheme go to other apps, page titles replace the screen title, and back steps through the
 * WebView history before leaving the screen.
 */
package com.selvavio.cloud.television.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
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
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.databinding.ActivityWebViewBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.viewmodel.tk.TkGoodsViewModel;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GoodsWebViewActivity extends BaseXjActivity<TkGoodsViewModel, ActivityWebViewBinding> {

    /**
     * Extra keys shared by start and getIntentData, so both sides must use these same constants.
     */
    public static final String         TK_GOODS_LINK          = "tk_goods_url";
    public static final String         TK_GOODS_TITLE         = "tk_goods_title";
    /**
     * Request code checked in onRequestPermissionsResult to pick this request's answer out from
     * others delivered to the activity.
     */
    private static final int     REQUEST_CODE_PERMISSIONS = 10086;

    /**
     * Uses the top activity both as the Intent context and to launch it, so it can be called
     * without a Context at hand. A blank link makes getIntentData report an error and finish; a
     * blank title falls back to a configured name.
     */
    public static void start(String link, String title) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsWebViewActivity.class);
        intent.putExtra(TK_GOODS_LINK, link);
        intent.putExtra(TK_GOODS_TITLE, title);
        ActivityUtils.getTopActivity()
                .startActivity(intent);
    }

    @Override
    protected void initAd() {

    }

    /**
     * Asks for all five permissions in one request. Whatever the user grants or denies, the answer
     * reaches onRequestPermissionsResult, which is what starts loading the page.
     */
    private void requestPermissions4Tk() {
        List<String> permissions = List.of(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_PERMISSIONS);
    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initViewData() {
        hideBaseSearch();
        // Order matters: the permission request later triggers getIntentData, and initWebView runs
        // right after it, so the clients and settings are in place before loadUrl can be reached.
        requestPermissions4Tk();
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = bindingView.wbContent.getSettings();

        //自适应
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //地理位置权限
        webSettings.setGeolocationEnabled(true);
        //数据库权限
        webSettings.setDatabaseEnabled(true);

        bindingView.wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (super.shouldOverrideUrlLoading(view, request)) {
                        return false;
                    }
                    // 非 http/https 协议交给外部应用处理
                    String scheme = (request.getUrl() == null) ? "" : request.getUrl()
                            .getScheme();
                    // A null URL gives an empty scheme, which fails isNotBlank, so the WebView
                    // loads it as usual. For example, a tel: link opens through ACTION_VIEW with
                    // NEW_TASK and returns true, so the WebView does not try to load it; http and
                    // https links return false and stay in the page.
                    if (StringUtils.isNotBlank(scheme) && !"http".equals(scheme) && !"https".equals(
                            scheme)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(request.getUrl());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception while building or starting the outside intent is reported, and
                    // the method falls through to false.
                    BuglyEngine.catchEx(e);
                }

                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on with it.
                handler.cancel();
            }
        });

        bindingView.wbContent.setWebChromeClient(new WebChromeClient() {
            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Once the page reports its own title, that title replaces the one set from the
                // intent.
                setTitle(title);
            }

            // Asks the user for each origin. The last false in each invoke means the choice is not
            // remembered, so the prompt can come up again later. Cancelling the dialog counts as a
            // denial, so backing out still answers the page.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // 由用户决定是否授予定位权限
                new AlertDialog.Builder(GoodsWebViewActivity.this)
                        .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
            }
        });

        // 禁止水平滚动
        bindingView.wbContent.setHorizontalScrollBarEnabled(false);
        //开启硬件加速，
        bindingView.wbContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String link = bundle.getString(TK_GOODS_LINK);
            // A missing or blank link is treated as bad data: the screen shows an error toast and
            // closes without loading anything.
            if (StringUtils.isBlank(link)) {
                ToastUtils.showToastError("数据异常");
                finish();
                return;
            }
            String title = bundle.getString(TK_GOODS_TITLE);
            // With no title, the fallback is the configured recommend category name followed by a
            // fixed suffix.
            setTitle(StringUtils.isBlank(title) ? UserModel.getInstance()
                    .getAppConfigRespVO()
                    .getRecommendCategoryName() + "周边" : title);
            bindingView.wbContent.loadUrl(link);
            // The content view is switched on only on this path; both error paths finish instead.
            showContentView();
        } else {
            ToastUtils.showToastError("数据异常");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView, and leaves the screen
        // only from the first page.
        if (bindingView.wbContent.canGoBack()) {
            bindingView.wbContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy and must not be used after this.
        bindingView.wbContent.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is checked, not grantResults, so the page still loads when some or
        // all permissions were denied.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            getIntentData();
        }
    }
}
