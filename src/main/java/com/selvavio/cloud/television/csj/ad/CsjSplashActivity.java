/*
 * Shows a full-screen ByteDance (CSJ) splash ad in its own activity and reports the outcome over
 * RxBus with event code 3: true when the shown ad is closed, false when no ad is shown. start()
 * checks the caller and the ad position's controller, then launches this activity with the
 * controller and position as extras. initSplashData() reads them back, and initAd() requests the
 * ad using the controller's slot ID. A failed first load schedules one retry after 1111 ms, and
 * the retLoading flag tells the render-failure callback whether that retry is still pending. A
 * rendered ad is shown in flSplashContent until its close callback finishes the activity.
 */
package com.selvavio.cloud.television.csj.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.selvavio.cloud.television.csj.CsjLog;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityCsjSplashBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.infra.rxbus.RxBus;

import java.util.Objects;

/**
 * 穿山甲开屏启动页
 */
public class CsjSplashActivity extends BaseXjActivity<NoViewModel, ActivityCsjSplashBinding> {

    private static final String SPLASH_POSITION = "splash_position";
    private static final String SPLASH_CONTROLLER = "splash_controller";
    /**
     * True only between a first load failure and the start of its delayed retry;
     * onSplashRenderFail reads it so a render failure during that wait does not finish the
     * activity before the retry runs.
     */
    private boolean retLoading = false;

    /**
     * Returns silently, without launching anything or posting an event, when the caller is not
     * alive, ads are off for the user, no controller exists for adPosition, or the controller says
     * not to show; the intent is sent only after all four checks pass.
     */
    public static void start(String adPosition, Activity rootActivity) {
        if (!ActivityUtils.isActivityAlive(rootActivity)) {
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

        Intent intent = new Intent(rootActivity, CsjSplashActivity.class);
        // The controller travels inside the intent, so initSplashData must read it back before any
        // ad request calls getSlotId() on it.
        intent.putExtra(SPLASH_CONTROLLER, controller);
        intent.putExtra(SPLASH_POSITION, adPosition);
        rootActivity.startActivity(intent);
    }

    /**
     * Filled from the launch intent in initSplashData; both stay null if the activity was started
     * without extras.
     */
    private AdPositionEngine.AdSlotController controller;
    private String adPosition;

    @Override
    protected int getContentView() {
        return R.layout.activity_csj_splash;
    }

    @Override
    protected void initViewData() {
        // The base title is hidden and the content area shown before the extras that the ad
        // request depends on are read.
        hideBaseTitle();
        showContentView();
        initSplashData();
    }

    private void initSplashData() {
        Intent intent = getIntent();
        // Without extras there is no slot to request, so the activity closes at once.
        if (Objects.isNull(intent) || Objects.isNull(intent.getExtras())) {
            finish();
            return;
        }

        Bundle bundle = intent.getExtras();
        controller = (AdPositionEngine.AdSlotController) bundle.get(SPLASH_CONTROLLER);
        adPosition = bundle.getString(SPLASH_POSITION);
    }

    @Override
    protected void initListener() {
        // The callback is enabled from construction and only logs, so pressing back never leaves
        // the splash screen; it closes only through the ad callbacks or noAd().
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CsjLog.logW(adPosition, "handleOnBackPressed() called");
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void initAd() {
        // The first request passes retry as false, which allows exactly one delayed retry on load
        // failure.
        loadSplashAd(this, false);
    }

    @Override
    protected void noAd() {
        // Posts the same false event as a failed ad before closing, so listeners on code 3 get a
        // result even when no ad is attempted.
        RxBus.getDefault().post(3, false);
        finish();
    }

    @Override
    protected void onRefresh() {

    }

    private void loadSplashAd(Activity act, boolean retry) {
        // Load success only logs; display waits for onSplashRenderSuccess.
        TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(buildSplashAdslot(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                CsjLog.logW(adPosition, "onSplashLoadSuccess() called with: csjSplashAd = [" + csjSplashAd + "]");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                CsjLog.logE(adPosition, "onSplashLoadFail() called with: errorCode = [" + csjAdError.getCode() + "], errorMsg = [" + csjAdError.getMsg() + "]");
                //开屏广告请求失败时回调这个方法
                if (retry) {
                    RxBus.getDefault().post(3, false);
                    finish();
                } else {
                    //重试
                    retLoading = true;
                    bindingView.flSplashContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retLoading = false;
                            loadSplashAd(act, true);
                        }
                    }, 1111);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                CsjLog.logW(adPosition, "onSplashRenderSuccess() called with: csjSplashAd = [" + csjSplashAd + "]");

                showSplashAd(csjSplashAd, bindingView.flSplashContent);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                CsjLog.logE(adPosition, "onSplashRenderFail() called with:" +
                        " csjSplashAd = [" + csjSplashAd.toString() + "]," +
                        " errorCode = [" + csjAdError.getCode() + "]," +
                        " errorMsg = [" + csjAdError.getMsg() + "]");
                //开屏广告渲染失败时回调这个方法
                if (retry || !retLoading) {
                    RxBus.getDefault().post(3, false);
                    finish();
                }
            }
        }, 3666);//设置超时时间 单位毫秒
    }

    // 创建开屏广告参数对象
    private AdSlot buildSplashAdslot() {
        // Asks for creatives sized to the whole display in pixels, for example 1080 by 2340 on
        // such a screen. The slot ID comes from the controller, so initSplashData must have set
        // it.
        int screenWidth = getResources().getDisplayMetrics().widthPixels; // 屏幕宽（像素）
        int screenHeight = getResources().getDisplayMetrics().heightPixels; // 屏幕高（像素）
        return new AdSlot.Builder()
                .setCodeId(controller.getSlotId())
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
    }

    private void showSplashAd(CSJSplashAd splashAd, FrameLayout container) {
        // If the ad or container is null, nothing is shown and the activity stays open with no
        // event posted.
        if (splashAd == null || container == null) {
            return;
        }

        //设置开屏广告交互监听
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The winning price, network name and slot ID are logged only when mediation
                // supplies show eCPM data.
                MediationBaseManager mediationManager = splashAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                    CsjLog.logW(adPosition, "onSplashAdShow() called with: 价格 = [" + ecpm + "] 竞价命中 = [" + sdkName + "] 代码位ID = [" + slotId + "]");
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                CsjLog.logW(adPosition, "onSplashAdClick() called with: csjSplashAd = [" + ad + "]");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                CsjLog.logW(adPosition, "onSplashAdClose() called with: csjSplashAd = [" + csjSplashAd + "], i = [" + i + "]");
                // Finishes, then posts code 3 with true; this is the only path that reports a
                // splash that was shown and closed.
                finish();
                RxBus.getDefault().post(3, true);
            }
        });

        //展示开屏广告
        splashAd.showSplashView(container);
    }
}
