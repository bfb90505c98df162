/*
 * Loads and shows a full-screen video ad as an interstitial for a named ad position, rate-limited
 * by the time of the last shown interstitial. loadInterstitialFullAd checks the activity, the
 * user's ad setting, the cooldown and the controller, then requests the ad. Display starts from
 * the cached callback that carries the ad, which hands it to showInterstitialFullAd. That method
 * records the show time used by the cooldown, raises the show count stored through SpLogicEngine,
 * and reports interstitialShow and later interstitialClose to the listener.
 */
package com.selvavio.cloud.television.csj.ad;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.selvavio.cloud.television.csj.CsjLog;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;

import java.util.Objects;

/**
 * 插屏全屏广告
 */
public class InterstitialEngine {

    private static final String TAG = "csj-ad-interstitial";

    /**
     * Most skip paths call interstitialClose so the caller can go on, but a dead activity or a
     * missing controller returns with no callback at all.
     */
    public static void loadInterstitialFullAd(String adPosition, Activity activity, InterstitialLoadListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        if (!UserModel.getInstance().showAD()) {
            if (Objects.nonNull(listener)) {
                listener.interstitialClose();
            }
            return;
        }

        // The cooldown is 30 s with light ads on and 3 s otherwise. For example, with light ads,
        // an interstitial shown at 100000 ms blocks a request at 120000 ms, because 20000 < 30000.
        long limitTime = UserModel.getInstance().showLightAD() ? 30 * 1000 : 3 * 1000;
        if (System.currentTimeMillis() - UserModel.getInstance().lastInterstitialTime < limitTime) {
            if (Objects.nonNull(listener)) {
                listener.interstitialClose();
            }
            return;
        }

        AdPositionEngine.AdSlotController controller = AdPositionEngine.getController(adPosition);
        if (controller == null) {
            return;
        }

        if (!controller.isShowAd()) {
            if (Objects.nonNull(listener)) {
                listener.interstitialClose();
            }
            return;
        }

        CsjLog.logW(adPosition, "getController() : " + controller.getLog());

        // Load errors also end in interstitialClose; a successful load only logs, and nothing is
        // shown until the video is cached.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(buildInterstitialFullAdSlot(controller), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                CsjLog.logE(adPosition, "onError() called with:" +
                        " errorCode = [" + errorCode + "]," +
                        " errorMsg = [" + errorMsg + "]");
                if (Objects.nonNull(listener)) {
                    listener.interstitialClose();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                CsjLog.logW(adPosition, "onFullScreenVideoAdLoad() called with: ttFullScreenVideoAd = [" + ttFullScreenVideoAd + "]");
            }

            @Override
            public void onFullScreenVideoCached() {
                CsjLog.logW(adPosition, "onFullScreenVideoCached() called");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                CsjLog.logW(adPosition, "onFullScreenVideoCached() called with: ttFullScreenVideoAd = [" + ttFullScreenVideoAd + "]");
                // Showing waits for the cached callback that carries the ad; the variant with no
                // arguments only logs.
                showInterstitialFullAd(adPosition, activity, ttFullScreenVideoAd, listener);
            }
        });
    }

    private static AdSlot buildInterstitialFullAdSlot(AdPositionEngine.AdSlotController controller) {
        // Portrait orientation is requested, and mediation is asked to mute the video.
        return new AdSlot.Builder()
                .setCodeId(controller.getSlotId())
                .setOrientation(1) // 竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
    }

    private static void showInterstitialFullAd(String adPosition, Activity activity, TTFullScreenVideoAd ttFullScreenVideoAd, InterstitialLoadListener listener) {
        // A null ad, or an activity that died while loading, drops the show with no listener
        // callback.
        if (!ActivityUtils.isActivityAlive(activity) || ttFullScreenVideoAd == null) {
            return;
        }

        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The show time is set here rather than at load, so the cooldown counts from when
                // an ad was actually displayed.
                UserModel.getInstance().lastInterstitialTime = System.currentTimeMillis();
                Integer interstitialAdTimes = SpLogicEngine.getInterstitialAdTimes();
                // The stored count starts from 0 when nothing is stored, so null becomes 1 and 4
                // becomes 5.
                interstitialAdTimes = (interstitialAdTimes == null ? 0 : interstitialAdTimes) + 1;
                SpLogicEngine.setInterstitialAdTimes(interstitialAdTimes);

                MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                    CsjLog.logW(adPosition, "onAdShow() called with: 价格 = [" + ecpm + "] 竞价命中 = [" + sdkName + "] 代码位ID = [" + slotId + "]");
                }

                if (Objects.nonNull(listener)) {
                    listener.interstitialShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                CsjLog.logW(adPosition, "onAdVideoBarClick() called");
            }

            @Override
            public void onAdClose() {
                CsjLog.logW(adPosition, "onAdClose() called");
                // Destroys the ad's mediation manager, when present, before the listener is told
                // the ad closed.
                if (Objects.nonNull(ttFullScreenVideoAd)) {
                    if (Objects.nonNull(ttFullScreenVideoAd.getMediationManager())) {
                        ttFullScreenVideoAd.getMediationManager().destroy();
                    }
                }
                if (Objects.nonNull(listener)) {
                    listener.interstitialClose();
                }
            }

            @Override
            public void onVideoComplete() {
                CsjLog.logW(adPosition, "onVideoComplete() called");
            }

            @Override
            public void onSkippedVideo() {
                CsjLog.logW(adPosition, "onSkippedVideo() called");
            }
        });
        // Showing starts only after the interaction listener is set, so onAdShow and onAdClose
        // reach it.
        ttFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * interstitialClose can arrive without a prior interstitialShow, from the skip and error
     * paths.
     */
    public interface InterstitialLoadListener {
        void interstitialShow();

        void interstitialClose();
    }
}
