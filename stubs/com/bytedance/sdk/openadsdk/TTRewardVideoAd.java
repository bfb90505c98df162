// Stand-in for the ByteDance reward ad: a plain full-screen view; closing it counts as watched and verifies the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd extends PlainAd {
    private RewardAdInteractionListener l;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        this.l = l;
    }

    public void showRewardVideoAd(Activity a) {
        // Any close grants the reward here, while the SDK verifies it only after enough of the
        // video is watched.
        showDialog(a, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, slotId, 0, null);
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }
}
