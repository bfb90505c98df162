/*
 * Opens a configured third-party H5 page, received as a TkLifeRespDTO extra, in a WebView with
 * JavaScript, DOM storage and geolocation enabled. initViewData requests runtime permissions and
 * configures the WebView. The page is loaded only once the permission result arrives:
 * onRequestPermissionsResult calls getIntentData. getIntentData sets the title, loads the H5 URL
 * and sends a statistics event. When WeChat is installed and the DTO names a mini program, it
 * opens that mini program a second later. Links with a scheme other than http or https go out as
 * an ACTION_VIEW intent, and back walks the WebView history first.
 */
package com.selvavio.cloud.television.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.databinding.ActivityWebViewBinding;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.WechatPayManage;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TkWebViewActivity extends BaseXjActivity<NoViewModel, ActivityWebViewBinding> {
    public final static String TK_DATA = "tk_data";
    /**
     * This request code is passed to requestPermissions and checked in onRequestPermissionsResult.
     * A result with any other code does not load the page.
     */
    private final static int REQUEST_CODE_PERMISSIONS = 10086;

    private AppTkConfigRespVO.TkLifeRespDTO mTkLifeRespDTO;

    /**
     * Uses the current top activity both to build the intent and to launch it, so no caller
     * context is needed. The DTO travels as the TK_DATA extra that getIntentData reads.
     */
    public static void start(AppTkConfigRespVO.TkLifeRespDTO tkLifeRespDTO) {
        var intent = new Intent(ActivityUtils.getTopActivity(), TkWebViewActivity.class);
        intent.putExtra(TK_DATA, tkLifeRespDTO);

        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewData() {

        hideBaseSearch();
        showContentView();
        requestPermissions4Tk();
        initWebView();
    }

    private void requestPermissions4Tk() {
        // The answer to this request, granted or denied, is what triggers getIntentData. Removing
        // the request would leave the page unloaded.
        List<String> permissions = List.of(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        requestPermissions(permissions.toArray(new String[permissions.size()])
                , REQUEST_CODE_PERMISSIONS);
    }

    private void initWebView() {

        // 获取WebSettings对象
        WebSettings webSettings = bindingView.wbContent.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 是否可用Javascript
        webSettings.setDomStorageEnabled(true);  // 是否可使用本地存储
        // 将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this starts the page zoomed out so that its width fits
        // the screen.
        webSettings.setLoadWithOverviewMode(true);

        // 设置 , H5 中使用 http & https 混用功能
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 设置缓存模式, 根据cache-control决定从网络上获取数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置是否允许定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);

        bindingView.wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                try {
                    if (super.shouldOverrideUrlLoading(view, request)) {
                        return false;
                    }

                    // A null URL gives an empty scheme, which skips the block below and returns
                    // false, so the WebView handles the load itself.
                    var scheme = request.getUrl() == null ? "" : request.getUrl().getScheme();
                    /*
                     * 如果Scheme 不是http或者https,那么就应该是拉启第三方应用
                     */
                    if (StringUtils.isNotBlank(scheme) && !"http".equals(scheme)
                            && !"https".equals(scheme)) {
                        var intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(request.getUrl());
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector means the target app is resolved from
                        // the URI and the BROWSABLE category alone. NEW_TASK lets the intent start
                        // outside this activity's task.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                        // Returning true stops the WebView from trying to load the custom-scheme
                        // URL itself.
                        return true;
                    }
                } catch (Exception e) {
                    // Exceptions are reported to BuglyEngine, and the method then returns false,
                    // so the WebView attempts the load.
                    BuglyEngine.catchEx(e);
                }

                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书错误时停止加载
            }

        });

        bindingView.wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The activity title follows the page's own title. This replaces the DTO name set
                // in getIntentData once the page reports it.
                setTitle(title);
            }

            // Every path through the dialog answers the callback, including cancel, so the page
            // never waits forever. The last argument, false, means the choice is not remembered
            // for later requests.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 由用户决定是否授予定位权限
                new AlertDialog.Builder(TkWebViewActivity.this)
                        .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
            }
        });

        bindingView.wbContent.setHorizontalScrollBarEnabled(false);
        bindingView.wbContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    private void getIntentData() {
        var args = getIntent().getExtras();
        if (args != null) {
            // A missing TK_DATA extra yields null, which shows an error toast and closes the
            // screen before anything is loaded.
            mTkLifeRespDTO = (AppTkConfigRespVO.TkLifeRespDTO) args.get(TK_DATA);
            if (mTkLifeRespDTO == null) {
                ToastUtils.showToastError("数据异常");

                finish();

                return;
            }

            setTitle(mTkLifeRespDTO.getName());
            bindingView.wbContent.loadUrl(mTkLifeRespDTO.getH5Url());
            // Map.of rejects null values, so a null name, URL or platform type throws here, after
            // loadUrl has already been called.
            UmengStatisticsEventEngineKt.sendDataEvent(
                    "TK_PLATFORM",
                    Map.of("name", mTkLifeRespDTO.getName(), "url", mTkLifeRespDTO.getH5Url(), "platform", mTkLifeRespDTO.getTkPlatformType()));
            // The mini program opens only when WeChat is installed and both the user name and the
            // path are non-blank. The 1000 ms delay starts after the H5 load has begun.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)
                    && StringUtils.isNotBlank(mTkLifeRespDTO.getWxUserName())
                    && StringUtils.isNotBlank(mTkLifeRespDTO.getWxAppPath())) {
                bindingView.wbContent.postDelayed(() -> {
                    WechatPayManage.INSTANCE.goWxMiniProgram(mTkLifeRespDTO.getWxUserName(), mTkLifeRespDTO.getWxAppPath());
                }, 1000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous H5 page first and leaves the activity only when the WebView
        // has no history.
        if (bindingView.wbContent.canGoBack()) {
            bindingView.wbContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        bindingView.wbContent.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code is checked, not grantResults, so the page loads whether the user
        // granted the permissions or denied them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            getIntentData();
        }
    }
}
