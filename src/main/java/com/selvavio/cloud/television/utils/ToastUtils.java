/*
 * Shows a short custom-layout toast near the bottom of the topmost live activity for success or
 * error messages, replacing any toast still on screen, and falls back to a plain text toast if
 * building the custom one throws.
 */
package com.selvavio.cloud.television.utils;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bugly.BuglyEngine;

public class ToastUtils {
    /**
     * Last toast shown, read and written only on the UI thread, so each new message cancels the
     * previous one instead of queueing behind it.
     */
    private static Toast sCurrentToast;
    private static final String TAG = "ToastUtils";
    public static void showToastSuccess(String message) {
        showCustomToast(message, R.layout.view_toast_success, "success");
    }

    public static void showToastError(String message) {
        showCustomToast(message, R.layout.view_toast_error, "error");
    }

    private static void showCustomToast(String message, int layoutResId, String type) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Without a live activity there is no context to inflate from, so the message is dropped
        // silently.
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        topActivity.runOnUiThread(() -> {
            try {
                if (sCurrentToast != null) {
                    sCurrentToast.cancel();
                }
                View view = LayoutInflater.from(topActivity).inflate(layoutResId, null);
                // The layout's text view must use the id android.R.id.message; otherwise the
                // message text is never set.
                TextView tvMessage = view.findViewById(android.R.id.message);
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
                Toast toast = new Toast(topActivity);
                toast.setView(view);
                // Anchored at the bottom and raised 200 pixels from the edge.
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                sCurrentToast = toast;
                Log.e(TAG, type + "：" + message);
            } catch (Exception e) {
                // Plain fallback toast; its own failure is ignored so the original exception still
                // reaches BuglyEngine.catchEx.
                try {
                    Toast.makeText(topActivity, message, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                BuglyEngine.catchEx(e);
            }
        });
    }
}
