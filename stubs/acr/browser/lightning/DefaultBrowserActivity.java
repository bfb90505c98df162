// The embedded browser: a WebView page that runs the web search the intent asks for on the configured search engine.
package acr.browser.lightning;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import acr.browser.lightning.constant.BrowserUserModel;

public class DefaultBrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        BrowserUserModel model = BrowserUserModel.getInstance();
        web.loadUrl(model.getSearchConfigRespVO().getQueryUrl() + Uri.encode(getIntent().getStringExtra("query")));
        BrowserUserModel.BrowserActivityCallback callback = model.getBrowserActivityCallback();
        if (callback != null && !callback.isVip()) callback.onStart();
    }
}
