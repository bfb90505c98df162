// Stand-in for the ByteDance banner ad: a plain view that reports itself shown once it is placed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd extends PlainAd {
    private final View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    TTNativeExpressAd(AdSlot slot, Context c) {
        super(slot);
        view = view(c, () -> {
            if (dislike != null) dislike.onSelected(0, "关闭", false);
        });
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    /**
     * This stub ignores the activity: tapping close calls onSelected at once, while the real SDK
     * first shows its dislike dialog on that activity.
     */
    public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback cb) {
        dislike = cb;
    }

    public View getExpressAdView() {
        post(() -> {
            if (view.getParent() != null && listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
                listener.onAdShow(view, 1);
            }
        });
        return view;
    }
}
