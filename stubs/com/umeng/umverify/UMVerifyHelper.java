// Stand-in for Umeng one-click login: the carrier environment is unavailable here, so every request fails and the app falls back to SMS login.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"one-click login environment unavailable\"}";
    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void setAuthListener(UMTokenResultListener listener) { this.listener = listener; }

    public void setActivityResultListener(Object listener) {}

    public void setUIClickListener(Object listener) {}

    public void setAuthSDKInfo(String secret) { Log.i("UMVerify", "auth info set"); }

    public void setLoggerEnable(boolean enable) {}

    /**
     * The style is discarded here, while the real helper applies it to its auth page.
     */
    public void setAuthUIConfig(UMAuthUIConfig config) {}

    public void expandAuthPageCheckedScope(boolean expand) {}

    public void keepAuthPageLandscapeFullScreen(boolean keep) {}

    public void closeAuthPageReturnBack(boolean close) {}

    /**
     * Every request fails with the same error JSON here, while the real helper can return a token.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener preListener) {
        main.post(() -> preListener.onTokenFailed("", UNAVAILABLE));
    }

    public void checkEnvAvailable(int type) { fail(); }

    public void getLoginToken(Context context, int timeout) { fail(); }

    private void fail() {
        UMTokenResultListener l = listener;
        main.post(() -> l.onTokenFailed(UNAVAILABLE));
    }

    public void hideLoginLoading() {}

    public void quitLoginPage() {}
}
