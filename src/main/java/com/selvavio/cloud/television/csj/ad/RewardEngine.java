/*
 * Loads and shows a rewarded video ad for a named ad position, and reports the outcome through
 * RewardResultListener. loadRewardAd checks that the activity is alive, then checks the user-level
 * ad switch and the position's switch; when either switch is off it reports success at once.
 * Otherwise it asks the SDK for an ad, using a slot built from the position's controller. Showing
 * starts from the cached callback, which passes the ad to showRewardAd. showRewardAd attaches an
 * interaction listener and then shows the ad. A valid reward bumps a stored reward count before
 * the listener gets the result; errors report false, and skips go to rewardSkip.
 */
package com.selvavio.cloud.television.csj.ad;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.selvavio.cloud.television.csj.CsjLog;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;

public class RewardEngine {

    private static final String TAG = "csj-ad-reward";

    //激励视频
    public static void loadRewardAd(String adPosition, Activity act, RewardResultListener listener) {
        // A dead activity ends the request quietly: the listener is not called on this path.
        if (!ActivityUtils.isActivityAlive(act)) {
            return;
        }
        // With ads turned off for the user, the caller is told the reward succeeded, so features
        // gated on the ad still unlock.
        if (!UserModel.getInstance().showAD()) {
            if (listener != null) {
                listener.rewardResult(true);
            }
            return;
        }
        AdPositionEngine.AdSlotController controller = AdPositionEngine.getController(adPosition);
        // An unknown position also returns without any listener callback.
        if (controller == null) {
            return;
        }
        // A position whose controller says not to show ads is treated like ads being off: it
        // reports true.
        if (!controller.isShowAd()) {
            if (listener != null) {
                listener.rewardResult(true);
            }
            return;
        }
        CsjLog.logW(adPosition, "getController() : " + controller.getLog());
        // The ad is shown from the cached callback, not from onRewardVideoAdLoad, which only logs.
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(buildRewardAdSlot(controller), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                CsjLog.logE(adPosition, "onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                // A load failure reports false, so the caller withholds the reward.
                if (listener != null) {
                    listener.rewardResult(false);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                CsjLog.logW(adPosition, "onRewardVideoAdLoad() called with: ttRewardVideoAd = [" + ttRewardVideoAd + "]");
            }

            @Override
            public void onRewardVideoCached() {
                CsjLog.logW(adPosition, "onRewardVideoCached() called");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                CsjLog.logW(adPosition, "onRewardVideoCached() called with: ttRewardVideoAd = [" + ttRewardVideoAd + "]");
                showRewardAd(adPosition, act, ttRewardVideoAd, listener);
            }
        });
    }

    /**
     * The slot carries only the controller's slot id, a fixed orientation and an unmuted mediation
     * slot.
     */
    private static AdSlot buildRewardAdSlot(AdPositionEngine.AdSlotController controller) {
        return new AdSlot.Builder()
                .setCodeId(controller.getSlotId())
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).build())
                .build();
    }

    private static void showRewardAd(String adPosition, Activity activity, TTRewardVideoAd ttRewardVideoAd, RewardResultListener listener) {
        // The activity is checked again because it may have closed while the ad was loading; this
        // path reports false.
        if (!ActivityUtils.isActivityAlive(activity) || ttRewardVideoAd == null) {
            if (listener != null) {
                listener.rewardResult(false);
            }
            return;
        }
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The mediation eCPM details are only logged and do not affect the result.
                MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                if (manager != null && manager.getShowEcpm() != null) {
                    MediationAdEcpmInfo info = manager.getShowEcpm();
                    String ecpm = info.getEcpm();
                    String sdkName = info.getSdkName();
                    String slotId = info.getSlotId();
                    CsjLog.logW(adPosition, "onAdShow() called with: 价格 = [" + ecpm + "] 竞价命中 = [" + sdkName + "] 代码位ID = [" + slotId + "]");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                CsjLog.logW(adPosition, "onAdVideoBarClick() called");
            }

            @Override
            public void onAdClose() {
                CsjLog.logW(adPosition, "onAdClose() called");
            }

            @Override
            public void onVideoComplete() {
                CsjLog.logW(adPosition, "onVideoComplete() called");
            }

            @Override
            public void onVideoError() {
                CsjLog.logE(adPosition, "onVideoError() called");
                // A playback error reports false.
                if (listener != null) {
                    listener.rewardResult(false);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                CsjLog.logW(adPosition, "onRewardVerify() called with: rewardVerify = [" + rewardVerify + "], rewardAmount = [" + rewardAmount + "], rewardName = [" + rewardName + "], errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                CsjLog.logW(adPosition, "onRewardArrived() called with: isRewardValid = [" + isRewardValid + "], rewardType = [" + rewardType + "], extraInfo = [" + extraInfo + "]");
                // Only a valid reward is counted; a missing stored count starts at 0, so null
                // becomes 1 and 4 becomes 5.
                if (isRewardValid) {
                    //保存激励视频数量
                    Integer times = SpLogicEngine.getRewardAdTimes();
                    times = times == null ? 0 : times;
                    SpLogicEngine.setRewardAdTimes(times + 1);
                }
                // The listener receives isRewardValid as it is, so an invalid reward reports
                // false.
                if (listener != null) {
                    listener.rewardResult(isRewardValid);
                }
            }

            @Override
            public void onSkippedVideo() {
                CsjLog.logW(adPosition, "onSkippedVideo() called");
                // A skip goes to rewardSkip instead of rewardResult, so callers must handle it
                // separately.
                if (listener != null) {
                    listener.rewardSkip();
                }
            }
        });
        // The interaction listener is set before this call so the show callbacks reach it.
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * rewardResult(true) means grant the reward, including when ads are off; false covers load,
     * show and playback failures and invalid rewards.
     */
    public interface RewardResultListener {
        void rewardResult(boolean result);

        void rewardSkip();
    }
}
