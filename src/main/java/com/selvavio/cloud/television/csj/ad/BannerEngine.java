/*
 * Loads one banner express ad through TTAdSdk for a named ad position and places it in a
 * caller-supplied container. loadBannerAd checks that the activity is alive, the global ad flag
 * and the AdPositionEngine decision. It then requests the ad asynchronously. When ads arrive,
 * showBannerView attaches interaction and dislike callbacks and swaps the ad view into the
 * container. The optional BannerLoadListener is told when the banner is actually shown.
 */
package com.selvavio.cloud.television.csj.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.selvavio.cloud.television.csj.CsjLog;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.engine.ListUtils;

import java.util.List;
import java.util.Objects;

public class BannerEngine {

    public static void loadBannerAd(String adPosition, Activity act, ViewGroup bannerContainer, int width, BannerLoadListener listener) {
        // A finished activity returns at once without touching the container's visibility.
        if (!ActivityUtils.isActivityAlive(act)) {
            return;
        }
        // With ads disabled for the user, the container is hidden so it takes no layout space.
        if (!UserModel.getInstance().showAD()) {
            if (Objects.nonNull(bannerContainer)) {
                bannerContainer.setVisibility(View.GONE);
            }
            return;
        }
        AdPositionEngine.AdSlotController adSlotController = AdPositionEngine.getController(adPosition);
        // A null controller (no config or blank slot ID) returns without hiding the container,
        // leaving its current state as it was.
        if (Objects.isNull(adSlotController)) {
            return;
        }
        // Losing the switch or random roll hides the container, as the global ad check does.
        if (!adSlotController.isShowAd()) {
            if (Objects.nonNull(bannerContainer)) {
                bannerContainer.setVisibility(View.GONE);
            }
            return;
        }
        CsjLog.logW(adPosition, "getController() : " + adSlotController.getLog());
        // The callbacks arrive later, after this method has returned. onError only logs, so on
        // failure the container keeps whatever it showed before.
        TTAdSdk.getAdManager().createAdNative(act).loadBannerExpressAd(buildBannerAdslot(adSlotController, act, width), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                CsjLog.logE(adPosition, "onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                CsjLog.logW(adPosition, "onNativeExpressAdLoad() called with: list = [" + ads + "]");
                // Only the first ad is used; an empty or null list leaves the container unchanged.
                if (ListUtils.isNotEmpty(ads)) {
                    showBannerView(adPosition, act, ads.get(0), bannerContainer, listener);
                }
            }
        });
    }

    /**
     * A width of 0 means full screen width. Example: on a 1080-pixel-wide display, width 0
     * requests 1080 by 300. The height is always 300 and one ad is requested.
     */
    private static AdSlot buildBannerAdslot(AdPositionEngine.AdSlotController adSlotController, Activity act, int width) {
        int w = width == 0 ? act.getResources().getDisplayMetrics().widthPixels : width;
        return new AdSlot.Builder()
                .setCodeId(adSlotController.getSlotId())
                .setImageAcceptedSize(w, 300)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo mediationAd) {
                                return null;
                            }
                        }).build())
                .build();
    }

    private static void showBannerView(String adPosition, Activity activity, TTNativeExpressAd bannerAd, ViewGroup bannerContainer, BannerLoadListener listener) {
        // A missing ad or container ends the method before any callbacks are registered.
        if (Objects.isNull(bannerAd) || Objects.isNull(bannerContainer)) {
            return;
        }
        // Callbacks are registered before the ad view is added, so the first show event is not
        // missed.
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                // The listener is optional and receives the same ad object that was shown.
                if (Objects.nonNull(listener)) {
                    listener.bannerShow(bannerAd);
                }
                // The price, winning network and slot ID are logged only when the mediation
                // manager reports show eCPM data.
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                    CsjLog.logW(adPosition, "onAdShow() called with: 价格 = [" + ecpm + "] 竞价命中 = [" + sdkName + "] 代码位ID = [" + slotId + "]");
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                CsjLog.logW(adPosition, "onAdClicked() called with: view = [" + view + "], i = [" + type + "]");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                CsjLog.logW(adPosition, "onRenderSuccess() called with: view = [" + view + "], v = [" + v + "], v1 = [" + v1 + "]");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                CsjLog.logE(adPosition, "onRenderFail() called with: view = [" + view + "], s = [" + s + "], i = [" + i + "]");
            }
        });
        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                CsjLog.logW(adPosition, "onShow() called");
            }

            // Choosing a dislike reason destroys the ad and empties the container, but does not
            // change the container's visibility.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                CsjLog.logE(adPosition, "onSelected() called with: position = [" + position + "], value = [" + value + "], enforce = [" + enforce + "]");
                if (Objects.nonNull(bannerAd)) {
                    bannerAd.destroy();
                }
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                CsjLog.logW(adPosition, "onCancel() called");
            }
        });
        // removeAllViews makes sure only one banner is in the container. setVisibility undoes any
        // earlier hide from loadBannerAd.
        View bannerView = bannerAd.getExpressAdView();
        if (Objects.nonNull(bannerView) && Objects.nonNull(bannerContainer)) {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.VISIBLE);
            bannerContainer.addView(bannerView);
        }
    }

    /**
     * Optional callback for loadBannerAd, invoked from onAdShow each time the SDK reports the
     * banner shown.
     */
    public interface BannerLoadListener {

        void bannerShow(TTNativeExpressAd bannerAd);

    }
}
