// Stand-in for the ByteDance feed ad: a plain view whose close button works as "dislike".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends PlainAd {
    private final AdSlot slot;
    private final View view;
    private MediationExpressRenderListener render;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(AdSlot slot, Context c) {
        super(slot);
        this.slot = slot;
        view = view(c, () -> {
            if (dislike != null) dislike.onSelected(0, "关闭", false);
        });
        view.setOnClickListener(v -> render.onAdClick());
    }

    public View getAdView() {
        return view;
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) {
        render = l;
    }

    public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback cb) {
        dislike = cb;
    }

    /**
     * This fails only once the ad is destroyed, while the SDK can also fail a render for other
     * reasons.
     */
    public void render() {
        post(() -> {
            if (destroyed) {
                render.onRenderFail(view, "destroyed", 1);
                return;
            }
            render.onRenderSuccess(view, slot.width, slot.height, true);
            render.onAdShow();
        });
    }
}
