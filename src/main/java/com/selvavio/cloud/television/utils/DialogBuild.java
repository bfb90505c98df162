/*
 * Shortcut wrappers around DialogHelper.showHintDialog with fixed button texts. One only
 * acknowledges a message, one adds a callback that opens the feedback dialog, and one asks the
 * user to accept the service terms before running a caller's callback.
 */
package com.selvavio.cloud.television.utils;

import android.app.Activity;

import com.selvavio.cloud.television.engine.DialogHelper;

public class DialogBuild {
    public static void show(Activity activity, String message) {
        DialogHelper.showHintDialog(activity, null, message, null, "知道了", null, null, null);
    }

    public static void showCustomer(Activity activity, String message) {
        DialogHelper.showHintDialog(activity, null, message, null, "联系客服", "知道了",
                () -> DialogHelper.showFeedbackDialog(activity, "联系客服", null, null), null);
    }

    /**
     * Only onAgree is handed over as a callback and the other callback slot is null, so nothing
     * from here runs when the user declines.
     */
    public static void showSimplePrivate(Activity activity, Runnable onAgree) {
        DialogHelper.showHintDialog(activity, "服务协议及隐私保护", "请阅读并同意《用户协议》和《隐私政策》后继续。", null,
                "同意并继续", "不同意", onAgree, null);
    }
}
