// Stand-in for Aliyun feedback: accepts and logs the settings.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

public class FeedbackAPI {
    public interface InterruptCallback {
        void goOnRequest();

        void stopRequest();
    }

    public interface PermissionInterrupt {
        void interrupt(Activity activity, String permission, String reason, InterruptCallback callback);
    }

    /**
     * Only logs the key in this stub, where the real Aliyun feedback init sets up its SDK.
     */
    public static void init(Application application, String appKey, String appSecret) { Log.i("Feedback", "init " + appKey); }

    public static void setHistoryTextSize(float size) {}

    public static void setTranslucent(boolean translucent) {}

    public static void setPermissionInterrupt(String type, PermissionInterrupt interrupt) { Log.i("Feedback", "permission interrupt " + type); }

    public static void setUserNick(String nick) { Log.i("Feedback", "user nick " + nick); }

    public static void setAppExtInfo(JSONObject info) { Log.i("Feedback", "ext " + info); }
}
