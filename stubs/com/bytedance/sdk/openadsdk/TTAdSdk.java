// Stand-in for the ByteDance ad SDK entry point: init and start succeed, no ad network is used.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig cfg) {
        config = cfg;
        return context != null && cfg.appId != null;
    }

    /**
     * This succeeds whenever init ran, while the SDK's start can call fail for other reasons.
     */
    public static void start(Callback callback) {
        PlainAd.post(() -> {
            if (config == null) {
                callback.fail(4000, "init first");
                return;
            }
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
