// Stand-in for the ByteDance ad SDK: the plain placeholder ad that every load is filled with.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class PlainAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String slotId;
    boolean destroyed;

    PlainAd(AdSlot slot) {
        slotId = slot.codeId;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A grey box saying "广告" with a close button (id android.R.id.closeButton). */
    View view(Context c, Runnable onClose) {
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumHeight(240);
        box.setBackgroundColor(0xFFDDDDDD);
        TextView t = new TextView(c);
        t.setText("广告 " + slotId);
        t.setTextColor(0xFF212121);
        Button b = new Button(c);
        b.setId(android.R.id.closeButton);
        b.setText("关闭");
        b.setOnClickListener(v -> onClose.run());
        box.addView(t);
        box.addView(b);
        return box;
    }

    /** Shows the ad full screen over the activity; onClose runs when the user closes it. */
    void showDialog(Activity a, Runnable onShow, Runnable onClose) {
        Dialog d = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setCancelable(false);
        d.setContentView(view(a, d::dismiss));
        d.setOnDismissListener(x -> onClose.run());
        d.show();
        onShow.run();
    }

    public MediationBaseManager getMediationManager() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}
