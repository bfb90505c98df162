// Stand-in for the ByteDance interstitial (full-screen) ad: a plain full-screen view the user closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd extends PlainAd {
    private FullScreenVideoAdInteractionListener l;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        this.l = l;
    }

    public void showFullScreenVideoAd(Activity a) {
        // Every close counts as a finished video, while the SDK calls onSkippedVideo on a skip.
        showDialog(a, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }
}
