/*
 * Loads one native feed ad for a named ad position and renders it into a ViewGroup supplied by the
 * caller, reporting the render outcome through FeedLoadListener. loadNativeAd applies the same
 * gates as the other ad entry points, then requests a single ad. On load it clears the container,
 * adds the ad view, attaches render and dislike listeners and only then calls render(). The
 * listener hears feedShow on a successful render, and feedClose on a render failure or when the
 * user dismisses the ad through the dislike dialog.
 */
package com.selvavio.cloud.television.csj.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.selvavio.cloud.television.csj.CsjLog;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.view.magicindicator.buildins.UIUtil;

import java.util.List;
import java.util.Objects;

/**
 * 信息流广告
 */
public class FeedEngine {

    private static final String TAG = "csj-ad-feed";

    /**
     * When any gate fails or the load errors, the listener is never called, so callers must not
     * wait for a callback; listener and viewGroup may both be null.
     */
    public static void loadNativeAd(String adPosition, Activity act, ViewGroup viewGroup, FeedLoadListener listener) {
        if (!ActivityUtils.isActivityAlive(act)) {
            return;
        }

        if (!UserModel.getInstance().showAD()) {
            return;
        }

        AdPositionEngine.AdSlotController controller = AdPositionEngine.getController(adPosition);
        if (controller == null) {
            return;
        }

        if (!controller.isShowAd()) {
            return;
        }

        CsjLog.logW(adPosition, "getController() : " + controller.getLog());

        TTAdSdk.getAdManager().createAdNative(act).loadFeedAd(buildNativeAdslot(controller, viewGroup), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                CsjLog.logE(adPosition, "onError() called with:" +
                        " errorCode = [" + errorCode + "]," +
                        " errorMsg = [" + errorMsg + "]");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                CsjLog.logW(adPosition, "onFeedAdLoad() called with: list = [" + list + "]");

                // The callback can arrive after the screen is gone, so the view is touched only if
                // the container exists and the activity is still alive.
                if (Objects.nonNull(viewGroup) && ActivityUtils.isActivityAlive(act)) {
                    viewGroup.removeAllViews();
                    viewGroup.setVisibility(View.VISIBLE);
                    // Only the first entry is used, matching the ad count of 1 requested in
                    // buildNativeAdslot.
                    TTFeedAd ttFeedAd = list.get(0);
                    View adView = ttFeedAd.getAdView();
                    // Full width with wrapping height lets the rendered ad set its own height
                    // inside the container.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewGroup.addView(adView);

                    //渲染监听
                    ttFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            CsjLog.logE(adPosition, "onRenderFail() called with: view = [" + view + "]," +
                                    " errorMsg = [" + msg + "]," +
                                    " errorCode = [" + code + "]");
                            // A render failure is reported as feedClose, so the caller can hide
                            // the container that was just made visible.
                            if (Objects.nonNull(listener)) {
                                listener.feedClose();
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            if (Objects.nonNull(listener)) {
                                listener.feedShow(ttFeedAd);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            MediationBaseManager mediationManager = ttFeedAd.getMediationManager();
                            if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                                String ecpm = showEcpm.getEcpm();
                                String sdkName = showEcpm.getSdkName();
                                String slotId = showEcpm.getSlotId();
                                CsjLog.logW(adPosition, "onAdShow() called with: 价格 = [" + ecpm + "] 竞价命中 = [" + sdkName + "] 代码位ID = [" + slotId + "]");
                            }
                        }

                        @Override
                        public void onAdClick() {
                        }
                    });
                    //dislike设置，关闭广告的逻辑
                    ttFeedAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            ttFeedAd.destroy();
                            if (Objects.nonNull(listener)) {
                                listener.feedClose();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {

                        }
                    });
                    // Rendering starts only after both listeners are attached, so the render and
                    // dislike results reach them.
                    ttFeedAd.render();
                }
            }
        });
    }

    private static AdSlot buildNativeAdslot(AdPositionEngine.AdSlotController controller, ViewGroup viewGroup) {
        // The accepted size is the full screen width by 260 dp converted to pixels, about 1080 by
        // 780 on a density-3 screen. Mediation is asked to mute video and to allow a close button.
        return new AdSlot.Builder()
                .setCodeId(controller.getSlotId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), UIUtil.dip2px(UserModel.getInstance().getAppContext(), 260))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setAllowShowCloseBtn(true)
                        .build())
                .build();
    }

    /**
     * Either callback may never come when loading stops before rendering; feedClose can also
     * follow feedShow after a dislike.
     */
    public interface FeedLoadListener {
        void feedShow(TTFeedAd ttFeedAd);

        void feedClose();
    }
}
