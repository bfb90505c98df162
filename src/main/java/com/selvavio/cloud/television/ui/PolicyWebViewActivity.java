/*
 * Shows one server-hosted policy page in a WebView, picked by a page key. start passes a title and
 * key as extras. initViewData sets the title from them and, when the key is blank, shows an error
 * toast and closes the screen. initRequest builds the page URL from the configured API host, the
 * app package name and that key. Back steps through the WebView history before leaving.
 */
package com.selvavio.cloud.television.ui;

import android.content.Context;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityWebViewBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.utils.ToastUtils;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class PolicyWebViewActivity extends BaseXjActivity<NoViewModel, ActivityWebViewBinding> {
    public final static String PAGE_TITLE = "page_title";
    public final static String PAGE_KEY = "page_key";
    private String mPageKey = "";

    /**
     * Puts the title and key into a string map for UserModel.startActivity, using the same keys
     * that getIntentData reads back from the intent extras.
     */
    public static void start(Context context, String title, String pageKey) {
        var map = new HashMap<String, String>();
        map.put(PAGE_TITLE, title);
        map.put(PAGE_KEY, pageKey);

        UserModel.startActivity(context, PolicyWebViewActivity.class, map);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewData() {
        hideBaseSearch();
        showContentView();

        getIntentData();
    }

    private void getIntentData() {
        var args = getIntent().getExtras();
        if (args != null) {
            setTitle(args.getString(PAGE_TITLE));
            hideBaseSearch();
            mPageKey = args.getString(PAGE_KEY);
        }
        // This also covers missing extras. mPageKey keeps its empty default, isBlank is true, and
        // the activity finishes. A null from getString takes the same path.
        if (StringUtils.isBlank(mPageKey)) {
            ToastUtils.showToastError("数据错误，pageKey 为 null");
            finish();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRequest() {
        var hostApiLogic = UserModel.getInstance().getAppConfigRespVO().getHostApiLogic();
        // A blank configured host falls back to a fixed address. The path is appended directly, so
        // a configured hostApiLogic is expected to end with a slash.
        var host = StringUtils.isBlank(hostApiLogic) ? "http://203.0.113.10:6068/" : hostApiLogic;
        var requestUrl = host + "app-api/app/config/policy-html/detail?packageName=" + getPackageName() + "&pageKey=" + mPageKey;
        bindingView.wbContent.loadUrl(requestUrl);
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

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the WebView first. The activity is left only when the
        // WebView has no history to go back to.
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
}
