/*
 * Keeps the app's session, remote configuration and device identity in one lazily created
 * singleton, and decides from them which features are shown. Startup calls init with the
 * Application, then initAppConfig fetches the main config; when that succeeds, or a stored copy is
 * used after three retries, initApp posts event 1 with true and starts the wechat-pay,
 * user-session, umeng, ad, tk and other-config steps. Each remote fetch guards itself with a
 * volatile in-flight flag and has its own retry counter. The config getters start those fetches
 * lazily and may wait, and the show/is predicates mix their results with local switches, audit
 * status and VIP state. loadOkhttpHeader reads the same state to stamp a request builder with app,
 * device, config and token headers.
 */
package com.selvavio.cloud.television.engine;

import acr.browser.lightning.constant.BrowserUserModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.aliyun.emas.apm.Apm;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.dp.DPUpdate;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selvavio.cloud.television.BuildConfig;
import com.selvavio.cloud.television.app.App;
import com.selvavio.cloud.television.bean.config.AppAdConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppOtherConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUmengConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUpdateConfigRespVO;
import com.selvavio.cloud.television.bean.config.PayConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppTkLinkRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.bugly.BuglyEngine;
import com.selvavio.cloud.television.csj.CsjAdHolder;
import com.selvavio.cloud.television.csj.CsjInitConfig;
import com.selvavio.cloud.television.csj.nov.NovelHolder;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.emas.EmasConfig;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.ui.GoodsWebViewActivity;
import com.selvavio.cloud.television.ui.login.LoginActivity;
import com.selvavio.cloud.television.ui.media.VideoDetailActivity;
import com.selvavio.cloud.television.ui.search.SearchResultActivity;
import com.selvavio.cloud.television.ui.vip.VipRechargeActivity;
import com.selvavio.cloud.television.umeng.MultiChannelHelper;
import com.selvavio.cloud.television.umeng.UmInitConfig;
import com.selvavio.cloud.television.utils.DialogBuild;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.Charsets;

import okhttp3.Request;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"UnstableApiUsage", "unused"})
@Keep
public class UserModel {

    // Hint types read by showHttpHint; 0 and any value not listed here show nothing.
    public static final int TYPE_HINT_NONE = 0;

    public static final int TYPE_HINT_SUCCESS_TOAST = 1;
    public static final int TYPE_HINT_ERROR_TOAST = 2;

    public static final int TYPE_HINT_DIALOG = 3;
    public static final int TYPE_HINT_CUSTOMER_DIALOG = 4;

    // One Gson instance serves every JSON helper below, as well as the stored login and config
    // snapshots.
    private final Gson gson = new Gson();

    // Set only by init; every method that reads a Context or package name through getAppContext
    // needs init to have run first.
    private Application appContext = null;

    // The login snapshot is loaded lazily from SpLogicEngine's stored token JSON. The profile is
    // set only by a successful requestUserInfo, and loginOut clears both.
    private volatile AppAuthLoginRespVO mAppAuthLoginRespVO;
    private volatile AppUserInfoRespVO mAppUserInfoRespVO;

    // These are local overrides. sLocalAd must be true for showAD to pass, and sLocalAudit forces
    // audit mode whatever status the server config carries.
    private volatile boolean sLocalAd = true;
    private volatile boolean sLocalAudit = false;

    // Stays null until the first good fetch or the stored fallback. Once it is non-null,
    // initAppConfig sends later requests to the logic server instead of the default or controller
    // server.
    private volatile AppConfigRespVO mAppConfigRespVO;
    // Each in-flight flag is set just before its request starts and cleared in onSuccess, onFail
    // and onComplete. A second call made while a request is pending returns at once.
    private volatile boolean sBaseConfigBeing = false;
    private volatile boolean sUserInfoBeing = false;

    private volatile AppUmengConfigRespVO mAppUmengConfigRespVO;
    private volatile boolean sUmengConfigBeing = false;

    private volatile AppAdConfigRespVO mAppAdConfigRespVO;
    private volatile boolean sAdConfigBeing = false;

    private volatile AppTkConfigRespVO mAppTkConfigRespVO;
    private volatile boolean sTkConfigBeing = false;
    private volatile AppOtherConfigRespVO mAppOtherConfigRespVO;
    private volatile boolean sOtherConfigBeing = false;

    // These are cached lazily by their getters, and a blank value means the getter computes it
    // again on the next call.
    private volatile String name = "";
    private volatile String channel = "";
    private volatile String authorization = "";

    // The device identifiers go into headers only after privacy agreement. The oaid is filled
    // later by the asynchronous callback registered in initUmengSDK.
    private volatile String uuid = "";
    private volatile String oaid = "";
    private volatile String umid = "";

    private volatile boolean umengVerifyInit = false;

    // These are public fields read and written by other classes; nothing in this class reads them.
    public volatile Long lastSplashTime = 0L;
    public volatile Long lastInterstitialTime = 0L;
    public List<AppVideosRespVO> recommendList;

    // There is one retry counter per fetch. Each only counts upward, so the limit of three retries
    // holds for the whole life of the process.
    private int sConfigRetryTimes = 0;
    private int sUmengRetryTimes = 0;
    private int sCsjRetryTimes = 0;
    private int sTkRetryTimes = 0;
    private int sOtherRetryTimes = 0;

    public boolean isUmengVerifyInit() {
        return umengVerifyInit;
    }

    public void setUmengVerifyInit(boolean umengVerifyInit) {
        this.umengVerifyInit = umengVerifyInit;
    }

    // The holder class is initialized on the first getInstance call, so the JVM builds the single
    // instance once and without locking.
    private static final class UserModelInstanceHolder {
        private final static UserModel mUserModelInstance = new UserModel();
    }

    public static UserModel getInstance() {
        return UserModelInstanceHolder.mUserModelInstance;
    }

    // A null video only shows a toast. When the top screen is the search-result or detail screen,
    // a detail screen opens with the video; otherwise a search opens with the video's title. A
    // non-Activity context is swapped for the top activity, because starting a screen from one
    // without FLAG_ACTIVITY_NEW_TASK throws.
    public static void startMediaDetailActivity(Context context, final AppVideosRespVO appVideosRespVO) {
        if (Objects.isNull(appVideosRespVO)) {
            ToastUtils.showToastSuccess("数据不合法！");
        } else {
            if ((ActivityUtils.getTopActivity() instanceof SearchResultActivity) || (ActivityUtils.getTopActivity() instanceof VideoDetailActivity)) {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                if (!(context instanceof Activity)) {
                    context = ActivityUtils.getTopActivity();
                }
                intent.putExtra("video_detail", appVideosRespVO);
                context.startActivity(intent);
            } else {
                SearchResultActivity.start(context, appVideosRespVO.getTitle());
            }
        }
    }

    // Only an explicit false switch blocks the screen; a null switch lets it open. The config
    // getter may block a caller off the main thread for 2 seconds.
    public static void startVipRechargeActivity(Context context, String original) {
        if (Boolean.FALSE.equals(getInstance().getAppConfigRespVO().getRechargeSwitch())) {
            ToastUtils.showToastSuccess("抱歉，会员功能暂不可用～");
            return;
        }
        Intent intent = new Intent(context, VipRechargeActivity.class);
        if (!(context instanceof Activity)) {
            context = ActivityUtils.getTopActivity();
        }
        intent.putExtra("original", original);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activity) {
        startActivity(context, activity, null);
    }

    // The two-argument overload passes null for params. FLAG_ACTIVITY_NEW_TASK is added for a
    // non-Activity context, such as the Application, because Android requires it there.
    public static void startActivity(Context context, Class<?> activity, Map<String, String> params) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (ListUtils.isNotEmpty(params)) {
            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activity, String key, Boolean b) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(key, b);
        context.startActivity(intent);
    }

    public static void startLoginActivity(Context context) {
        UserModel.startActivity(context, LoginActivity.class);
    }

    // The request is subscribed on the IO scheduler and its results arrive on the main thread. As
    // a result, every observer callback in this class runs on the main thread, and the in-flight
    // flags and retry counters are updated there.
    public static <T> void execute(@NonNull Observable<BaseResponse<T>> observable, @NonNull XjCloudObserver<T> cloudObserver) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cloudObserver);
    }

    public void init(App app) {
        appContext = app;
    }

    public Application getAppContext() {
        return appContext;
    }

    // The prod flag picks between the default and controller servers only while no config is held.
    // After a failure the retry alternates on the counter: count 0 retries with prod, 1 with
    // controller, 2 with prod, and at 3 the stored fallback is used.
    public void initAppConfig(boolean prod) {
        if (sBaseConfigBeing) {
            return;
        }
        sBaseConfigBeing = true;

        Observable<BaseResponse<AppConfigRespVO>> observable;
        if (Objects.isNull(mAppConfigRespVO)) {
            observable = prod ? XjCloudClient.Builder.getXjyDefaultServer().getAppConfig() : XjCloudClient.Builder.getXjyControllerServer().getAppConfig();
        } else {
            observable = XjCloudClient.Builder.getXjyLogicServer().getAppConfig();
        }
        execute(observable, new XjCloudObserver<AppConfigRespVO>() {
            @Override
            public void onSuccess(AppConfigRespVO data) {
                // The flag is cleared first so that a retry, or the nested fetches started by
                // initApp, is not blocked by this request.
                sBaseConfigBeing = false;
                try {
                    // A null config, or one with a blank id, counts as no config: event 1 is
                    // posted with false and the stored copy is left untouched.
                    if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                        RxBus.getDefault().post(1, false);
                        UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "main -> response null"));
                    } else {
                        mAppConfigRespVO = data;
                        // The config is stored so that a later startup whose fetch keeps failing
                        // can fall back to this copy.
                        SpLogicEngine.setConfigInfo(getGson().toJson(mAppConfigRespVO));
                        initApp();
                    }
                } catch (Exception e) {
                    BuglyEngine.catchEx(e);
                    UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "main -> " + e.getMessage()));
                } finally {
                    // The finally block sends the main init event whether the branch succeeded,
                    // was empty or threw.
                    UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "main"));
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sBaseConfigBeing = false;
                if (sConfigRetryTimes < 3) {
                    // The retry runs before the counter increments. This is still ordered
                    // correctly because the new request's callback is delivered on the main thread
                    // only after this callback returns.
                    initAppConfig(sConfigRetryTimes % 2 == 0);
                    sConfigRetryTimes++;
                } else {
                    // After three failed retries, the error dialog is shown and the last stored
                    // config is tried. A blank or invalid stored copy posts event 1 with false.
                    DialogHelper.showAppErrorDialog();
                    String json = SpLogicEngine.getConfigInfo();
                    if (StringUtils.isBlank(json)) {
                        RxBus.getDefault().post(1, false);
                    } else {
                        try {
                            AppConfigRespVO data = fromJson(json, AppConfigRespVO.class);
                            if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                                RxBus.getDefault().post(1, false);
                            } else {
                                mAppConfigRespVO = data;
                                initApp();
                            }
                        } catch (Exception e) {
                            BuglyEngine.catchEx(e);
                            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "main-local -> " + e.getMessage()));
                        } finally {
                            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "main-local"));
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                sBaseConfigBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    // Posts event 1 with true first, then runs each step inside its own try, so one failing step
    // still lets the rest run. Each step reports its own init event. The umeng, ad, tk and other
    // steps only start requests, and their results arrive later. The method is synchronized, so a
    // live run and a fallback run cannot overlap.
    private synchronized void initApp() {
        RxBus.getDefault().post(1, true);

        try {
            EmasConfig.INSTANCE.init(appContext);
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "emas -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "emas"));
        }

        try {
            // Hands the engine config to the browser module and installs callbacks that send its
            // poster-dialog, VIP-screen and VIP-check hooks back to this class.
            BrowserUserModel.getInstance().setSearchConfigRespVO(mAppConfigRespVO.getEngineConfig());
            BrowserUserModel.getInstance().setBrowserActivityCallback(new BrowserUserModel.BrowserActivityCallback() {
                @Override
                public int onStart() {
                    return DialogHelper.showPosterVipDialog(true, null);
                }

                @Override
                public void onVip() {
                    UserModel.startVipRechargeActivity(ActivityUtils.getTopActivity(), "poster_vip_mini");
                }

                @Override
                public boolean isVip() {
                    return UserModel.getInstance().isVip();
                }
            });
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "engine -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "engine"));
        }

        try {
            initWechatPay();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "wechat -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "wechat"));
        }

        try {
            initUserInfo();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "userinfo -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "userinfo"));
        }

        try {
            initUmengConfig();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "umeng -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "umeng"));
        }

        try {
            initCsjConfig();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "csj -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "csj"));
        }

        try {
            initTkConfig();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "tk -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "tk"));
        }

        try {
            initOtherConfig();
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("exception", "other -> " + e.getMessage()));
        } finally {
            UmengStatisticsEventEngineKt.sendDataEvent("CONFIG_INIT", Map.of("init", "other"));
        }
    }

    private void initWechatPay() {
        // Called from initApp after the main config is set, so the getter returns at once here.
        // Registration happens only when the pay config has a non-blank app id.
        PayConfigRespVO payConfig = getAppConfigRespVO().getPayConfig();
        if (Objects.nonNull(payConfig) && StringUtils.isNotBlank(payConfig.getWechatAppId())) {
            WechatPayManage.INSTANCE.regToWx(appContext, payConfig.getWechatAppId());
        }
    }

    /**
     * 友盟配置 延迟初始化
     */
    private void initUmengConfig() {
        // When no main config is held, this only starts a main-config fetch through the getter and
        // returns without requesting the umeng config. Under initApp the config is already set, so
        // that branch is skipped.
        if (Objects.isNull(mAppConfigRespVO)) {
            mAppConfigRespVO = getAppConfigRespVO();
            return;
        }
        if (sUmengConfigBeing) {
            return;
        }
        sUmengConfigBeing = true;
        execute(XjCloudClient.Builder.getXjyLogicServer().getUmengConfig(), new XjCloudObserver<AppUmengConfigRespVO>() {

            @Override
            public void onSuccess(AppUmengConfigRespVO data) {
                sUmengConfigBeing = false;
                // A null reply, or one with a blank id, is dropped without retrying. Only a
                // non-blank reply is stored and starts the SDK.
                if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                } else {
                    mAppUmengConfigRespVO = data;
                    initUmengSDK();
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sUmengConfigBeing = false;
                if (sUmengRetryTimes < 3) {
                    initUmengConfig();
                    sUmengRetryTimes++;
                }
            }

            @Override
            public void onComplete() {
                sUmengConfigBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 穿山甲配置 延迟初始化
     */
    private void initCsjConfig() {
        // Same guard as the umeng step. On success the ad SDK setup reads the app context back
        // through the singleton, and any exception it throws is only reported.
        if (Objects.isNull(mAppConfigRespVO)) {
            mAppConfigRespVO = getAppConfigRespVO();
            return;
        }
        if (sAdConfigBeing) {
            return;
        }
        sAdConfigBeing = true;
        execute(XjCloudClient.Builder.getXjyLogicServer().getAdConfig(), new XjCloudObserver<AppAdConfigRespVO>() {

            @Override
            public void onSuccess(AppAdConfigRespVO data) {
                sAdConfigBeing = false;
                if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                } else {
                    mAppAdConfigRespVO = data;
                    try {
                        CsjInitConfig.INSTANCE.init(UserModel.getInstance().getAppContext());
                    } catch (Exception e) {
                        BuglyEngine.catchEx(e);
                    }
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sAdConfigBeing = false;
                if (sCsjRetryTimes < 3) {
                    initCsjConfig();
                    sCsjRetryTimes++;
                }
            }

            @Override
            public void onComplete() {
                sAdConfigBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    private void initTkConfig() {
        if (Objects.isNull(mAppConfigRespVO)) {
            mAppConfigRespVO = getAppConfigRespVO();
            return;
        }
        if (sTkConfigBeing) {
            return;
        }
        sTkConfigBeing = true;
        execute(XjCloudClient.Builder.getXjyLogicServer().getTkConfig(), new XjCloudObserver<AppTkConfigRespVO>() {

            @Override
            public void onSuccess(AppTkConfigRespVO data) {
                sTkConfigBeing = false;
                if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                } else {
                    // Event 19 with true is posted only after a usable tk config has been stored.
                    mAppTkConfigRespVO = data;
                    RxBus.getDefault().post(19, true);
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sTkConfigBeing = false;
                if (sTkRetryTimes < 3) {
                    initTkConfig();
                    sTkRetryTimes++;
                }
            }

            @Override
            public void onComplete() {
                sTkConfigBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    // The link is tried as a WeChat mini program first, then as an app deep link, then as a web
    // page; each step falls through to the next. A blank skip type stops after the event is sent.
    // The tk config is read through its getter, which may return null; without it the skip type
    // counts as blank.
    public void getTkPddLink(String id, String name) {
        // Failures are silent here: onFail does nothing, and a null reply only shows an error
        // toast.
        execute(XjCloudClient.Builder.getXjyLogicServer().getPddLink(id), new XjCloudObserver<AppTkLinkRespVO>() {

            @Override
            public void onSuccess(AppTkLinkRespVO data) {
                if (Objects.isNull(data)) {
                    ToastUtils.showToastError("数据异常");
                } else {
                    AppTkConfigRespVO tkConfig = UserModel.getInstance().getTkConfigRespVO();
                    String skipType = tkConfig == null ? null : tkConfig.getPddSkipType();
                    if (StringUtils.isBlank(skipType)) {
                        return;
                    }
                    UmengStatisticsEventEngineKt.sendDataEvent("TK_GOODS", Map.of("skipType", skipType,
                            "platform", "pdd", "name", name));
                    if (StringUtils.equals(skipType, "wechat")) {
                        AppTkLinkRespVO.WeAppInfoDTO weAppInfo = data.getWe_app_info();
                        boolean isWeixinAvilible = UMShareAPI.get(UserModel.getInstance().getAppContext())
                                .isInstall(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN);
                        if (Objects.nonNull(weAppInfo) && isWeixinAvilible &&
                                StringUtils.isNotBlank(weAppInfo.getUser_name()) &&
                                StringUtils.isNotBlank(weAppInfo.getPage_path())) {
                            WechatPayManage.INSTANCE.goWxMiniProgram(weAppInfo.getUser_name(), weAppInfo.getPage_path());
                        } else {
                            // Falls back to the app link when WeChat is not installed or the
                            // mini-program user name or path is blank.
                            skipType = "app";
                        }
                    }
                    if (StringUtils.equals(skipType, "app")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any exception from parsing the schema URL or starting the intent
                            // changes the skip type to h5, so the web page is opened next.
                            intent.setData(Uri.parse(data.getSchema_url()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            BuglyEngine.catchEx(e);
                            skipType = "h5";
                        }
                    }
                    if (StringUtils.equals(skipType, "h5")) {
                        GoodsWebViewActivity.start(data.getMobile_url(), name);
                    }
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    private void initOtherConfig() {
        if (Objects.isNull(mAppConfigRespVO)) {
            mAppConfigRespVO = getAppConfigRespVO();
            return;
        }
        if (sOtherConfigBeing) {
            return;
        }
        sOtherConfigBeing = true;
        execute(XjCloudClient.Builder.getXjyLogicServer().getOtherConfig(), new XjCloudObserver<AppOtherConfigRespVO>() {

            @Override
            public void onSuccess(AppOtherConfigRespVO data) {
                sOtherConfigBeing = false;
                if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                } else {
                    mAppOtherConfigRespVO = data;
                    // Event 20 with true is posted only after a usable other-config has been
                    // stored.
                    RxBus.getDefault().post(20, true);
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sOtherConfigBeing = false;
                if (sOtherRetryTimes < 3) {
                    initOtherConfig();
                    sOtherRetryTimes++;
                }
            }

            @Override
            public void onComplete() {
                sOtherConfigBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 更新配置
     */
    public void checkUpdateConfig(Activity activity, Runnable runnable) {
        // The runnable is what runs next. It runs directly when the request fails or returns no
        // usable config; otherwise it is passed to the update dialog, which decides when to run
        // it.
        execute(XjCloudClient.Builder.getXjyLogicServer().getUpdateConfig(), new XjCloudObserver<AppUpdateConfigRespVO>() {

            @Override
            public void onFail(Long code, String message, String option) {
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onSuccess(AppUpdateConfigRespVO data) {
                if (Objects.isNull(data) || StringUtils.isBlank(data.getId())) {
                    if (runnable != null) {
                        runnable.run();
                    }
                } else {
                    DialogHelper.showAppUpdateDialog(activity, data, runnable);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    public void initUserInfo() {
        // Re-applies the stored token. With none stored, the setter receives null and logs out,
        // clearing the stores and posting events 7 and 8 with false. With one stored, it saves the
        // token again and fetches the profile.
        setAppAuthLoginRespVO(getAppAuthLoginRespVO());
    }

    public AppAuthLoginRespVO getAppAuthLoginRespVO() {
        try {
            if (Objects.isNull(mAppAuthLoginRespVO)) {
                String json = SpLogicEngine.getTokenBean();
                if (StringUtils.isNotBlank(json)) {
                    mAppAuthLoginRespVO = UserModel.getInstance().fromJson(json, AppAuthLoginRespVO.class);
                }
            }
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return mAppAuthLoginRespVO;
    }

    /***
     * 登陆时里面有信息
     * @param appAuthLoginRespVO 无此值时为null
     */
    public void setAppAuthLoginRespVO(AppAuthLoginRespVO appAuthLoginRespVO) {
        // Both a null login and a login with a blank token end in loginOut. The token is written
        // to the store before the blank check, and loginOut then clears it again.
        if (Objects.isNull(appAuthLoginRespVO)) {
            loginOut();
        } else {
            mAppAuthLoginRespVO = appAuthLoginRespVO;
            SpLogicEngine.setTokenBean(getGson().toJson(mAppAuthLoginRespVO));
            authorization = mAppAuthLoginRespVO.getAccessToken();

            if (StringUtils.isBlank(authorization)) {
                loginOut();
            } else {
                // Fetches the profile with no follow-up callback; the pending-request guard still
                // applies.
                requestUserInfo(null);
            }
        }
    }

    /***
     *  获取用户信息
     * @param runnable Runnable: 成功后的回调
     */
    public void requestUserInfo(@Nullable Runnable runnable) {
        // While a request is pending, a second caller returns here and its runnable is never run.
        if (sUserInfoBeing) {
            return;
        }
        sUserInfoBeing = true;
        execute(XjCloudClient.Builder.getXjyLogicServer().getUserInfo(), new XjCloudObserver<AppUserInfoRespVO>() {

            @Override
            public void onSuccess(AppUserInfoRespVO data) {
                sUserInfoBeing = false;

                mAppUserInfoRespVO = data;

                // The Apm user fields and the feedback info are set only when the EMAS setup has
                // completed.
                if (EmasConfig.INSTANCE.getSInit()) {
                    Apm.setUserId(mAppUserInfoRespVO.getId());
                    Apm.setUserNick(mAppUserInfoRespVO.getNickname());
                    UserModel.getInstance().initFeedbackInfo();
                }

                try {
                    csjLogin();
                } catch (Exception e) {
                    BuglyEngine.catchEx(e);
                }
                // Event 8 with true is posted before the caller's runnable runs, so subscribers
                // see the new profile first.
                RxBus.getDefault().post(8, true);
                if (Objects.nonNull(runnable)) {
                    runnable.run();
                }
            }

            @Override
            public void onFail(Long code, String message, String option) {
                sUserInfoBeing = false;
                // -1 is a call that got no answer (no network, a timeout): the saved session stays.
                if (code != -1L) {
                    loginOut();
                }
            }

            @Override
            public void onComplete() {
                sUserInfoBeing = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    private void csjLogin() {
        // The avatar is downloaded asynchronously. When it is ready, the bitmap, which may be
        // null, and the nickname read at that moment are passed to DPUpdate.
        GlideUtil.downloadImage(mAppUserInfoRespVO.getAvatar(), new GlideUtil.DownloadBitmapListener() {
            @Override
            public void onReady(@Nullable Bitmap resource) {
                DPUpdate.setAvatarAndUserName(resource, mAppUserInfoRespVO.getNickname());
            }
        });
    }

    public AppUserInfoRespVO getAppUserInfoRespVO() {
        // When no profile is held, this opens the login screen through the app context and still
        // returns null. startActivity adds FLAG_ACTIVITY_NEW_TASK for that context.
        if (Objects.isNull(mAppUserInfoRespVO)) {
            startLoginActivity(UserModel.getInstance().getAppContext());
        }
        return mAppUserInfoRespVO;
    }

    private void initUmengSDK() {
        try {
            // 初始化友盟
            UmInitConfig.init(getAppContext());
            // The OAID is requested only after privacy agreement. Its callback writes the volatile
            // field later, so getOaid returns an empty string until the callback arrives.
            if (SpLogicEngine.getPrivacyAgree()) {
                UMConfigure.getOaid(getAppContext(), oaid -> this.oaid = oaid);
            }
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
    }

    // If the config is missing and no request is in flight, this starts one and blocks a calling
    // thread other than the main one for 2 seconds; the reply is delivered on the main thread, so
    // the main thread gets null at once. It returns null straight away while a request is in
    // flight, and may still return null after the wait. An interrupt during the wait is swallowed.
    public AppConfigRespVO getAppConfigRespVO() {
        if (Objects.isNull(mAppConfigRespVO)) {
            if (sBaseConfigBeing) return null;
            initAppConfig(true);
            if (Looper.myLooper() == Looper.getMainLooper()) return null;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
        }
        return mAppConfigRespVO;
    }

    @Keep
    public AppTkConfigRespVO getTkConfigRespVO() {
        // Works like the main-config getter: it returns null while a request is pending, starts
        // the fetch otherwise, and waits 2 seconds only when called off the main thread.
        if (Objects.isNull(mAppTkConfigRespVO)) {
            if (sTkConfigBeing) return null;
            initTkConfig();
            if (Looper.myLooper() == Looper.getMainLooper()) return null;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
        }
        return mAppTkConfigRespVO;
    }

    @Keep
    public AppOtherConfigRespVO getOtherConfigRespVO() {
        if (Objects.isNull(mAppOtherConfigRespVO)) {
            if (sOtherConfigBeing) return null;
            initOtherConfig();
            if (Looper.myLooper() == Looper.getMainLooper()) return null;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
        }
        return mAppOtherConfigRespVO;
    }

    public AppUmengConfigRespVO getAppUmengConfigRespVO() {
        // Unlike the tk and other getters, the umeng and ad getters have no main-thread check, so
        // they sleep 2 seconds on whatever thread calls them. If the main config is missing, the
        // init call only starts a main fetch, so the result is usually null.
        if (Objects.isNull(mAppUmengConfigRespVO)) {
            if (sUmengConfigBeing) return null;
            initUmengConfig();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
        }
        return mAppUmengConfigRespVO;
    }

    public AppAdConfigRespVO getAppAdConfigRespVO() {
        if (Objects.isNull(mAppAdConfigRespVO)) {
            if (sAdConfigBeing) return null;
            initCsjConfig();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
        }
        return mAppAdConfigRespVO;
    }

    /***
     * 广告配置是否完成
     */
    public boolean appConfigReady() {
        // Returns true once initCsjConfig has stored the ad config. It does not check the main
        // config.
        return Objects.nonNull(mAppAdConfigRespVO);
    }

    public String getAppName() {
        // A failed lookup leaves the name blank, so the next call tries again.
        if (StringUtils.isBlank(name)) {
            try {
                name = AppUtils.getAppName();
            } catch (Throwable ignored) {
            }
        }
        return name;
    }

    public String getChannel() {
        if (StringUtils.isBlank(channel)) {
            // The channel is read from the manifest meta once and then cached. When nothing is
            // found, the literal string "null" is stored, so this method never returns blank and
            // the channel header always has a value.
            channel = MultiChannelHelper.getMultiChannelFromMeta(getAppContext());
        }
        if (StringUtils.isBlank(channel)) {
            channel = "null";
        }
        return channel;
    }

    public String getUuid() {
        if (StringUtils.isBlank(uuid)) {
            try {
                // Reads ANDROID_ID. An exception or a blank result leaves an empty string, which
                // is read again on the next call.
                uuid = Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignore) {
            }
        }
        if (StringUtils.isBlank(uuid)) {
            uuid = "";
        }
        return uuid;
    }

    public String getOaid() {
        if (StringUtils.isBlank(oaid)) {
            oaid = "";
        }
        return oaid;
    }

    public String getUmid() {
        if (StringUtils.isBlank(umid)) {
            // A blank UMID is asked for again on each call until the SDK returns one.
            umid = UMConfigure.getUMIDString(getAppContext());
        }
        if (StringUtils.isBlank(umid)) {
            umid = "";
        }
        return umid;
    }

    public boolean isAuthorization() {
        // getAppAuthLoginRespVO loads the stored token when none is in memory, so this can be true
        // after a restart, before any network call.
        return Objects.nonNull(getAppAuthLoginRespVO()) && StringUtils.isNotBlank(getAppAuthLoginRespVO().getAccessToken());
    }

    public String getAuthorization() {
        // Fills the cached token from the login snapshot only while the cache is blank.
        if (StringUtils.isBlank(authorization)) {
            if (Objects.nonNull(getAppAuthLoginRespVO())) {
                authorization = getAppAuthLoginRespVO().getAccessToken();
            }
        }
        return authorization;
    }

    public boolean isLogin() {
        // Needs both a token and a profile with a non-blank id, so this stays false until
        // requestUserInfo succeeds.
        if (isAuthorization()) {
            if (Objects.nonNull(mAppUserInfoRespVO) && StringUtils.isNotBlank(mAppUserInfoRespVO.getId())) {
                return true;
            }
        }
        return false;
    }

    public boolean checkClipboardContent(String value) {
        // Returns true when nothing is stored or the value differs. For example, with "abc"
        // stored, "abc" gives false and "abd" gives true.
        String old = SpLogicEngine.getClipboardContent();
        if (StringUtils.isBlank(old)) {
            return true;
        }
        return !StringUtils.equals(value, old);
    }

    public Gson getGson() {
        return gson;
    }

    // Returns an empty string instead of throwing when serialization fails.
    public String toJson(Object o) {
        try {
            return getGson().toJson(o);
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return "";
    }

    // Returns null when parsing fails; the exception is only reported.
    public <T> T fromJson(@NonNull String json, Class<T> type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return null;
    }

    public <T> T fromJsonSafe(@NonNull String json, @NonNull Class<T> type) {
        try {
            // The cast to Type selects Gson's Type overload; like the other helpers, it returns
            // null on failure.
            return getGson().fromJson(json, (Type) type);
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return null;
    }

    public <T> T fromJson(@NonNull String json, Type type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            BuglyEngine.catchEx(e);
        }
        return null;
    }

    /**
     * 公参编码
     */
    private String paramEncoder(String value) {
        try {
            // API 33 and above use the Charset overload with UTF-8. Older versions use the
            // one-argument overload, which uses the platform default encoding. For example, "a b"
            // becomes "a+b". Any exception, including a null value, yields an empty string. OkHttp
            // rejects non-ASCII header values, which is why the app name is encoded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return URLEncoder.encode(value, Charsets.UTF_8);
            } else {
                return URLEncoder.encode(value);
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    public void showHttpHint(int hintType, String hintMsg) {
        // Toasts need no activity, but both dialog types are shown on the current top activity.
        switch (hintType) {
            case TYPE_HINT_SUCCESS_TOAST:
                ToastUtils.showToastSuccess(hintMsg);
                break;
            case TYPE_HINT_ERROR_TOAST:
                ToastUtils.showToastError(hintMsg);
                break;
            case TYPE_HINT_DIALOG:
                DialogBuild.show(ActivityUtils.getTopActivity(), hintMsg);
                break;
            case TYPE_HINT_CUSTOMER_DIALOG:
                DialogBuild.showCustomer(ActivityUtils.getTopActivity(), hintMsg);
                break;
            case TYPE_HINT_NONE:
            default:
                break;
        }
    }

    public boolean auditApp() {
        // The local audit flag wins. Otherwise, audit applies only when the main config's status
        // equals "audit", and the getter calls may wait or start a fetch.
        return sLocalAudit || getAppConfigRespVO() != null && StringUtils.equals(getAppConfigRespVO().getStatus(), "audit");
    }

    public boolean isBaidu() {
        return StringUtils.equals("baidu", getChannel());
    }

    public boolean isTencent() {
        return StringUtils.equals("tencent", getChannel());
    }

    public boolean isVip() {
        // Because isLogin has already required a profile, the getter here does not open the login
        // screen. A null VIP value counts as not VIP.
        if (isLogin()) {
            AppUserInfoRespVO appUserInfoRespVO = getAppUserInfoRespVO();
            if (Objects.nonNull(appUserInfoRespVO)) {
                return Boolean.TRUE.equals(appUserInfoRespVO.getVip());
            }
        }
        return false;
    }

    public boolean showInvite() {
        // These switches pass only outside audit mode and only when the config value is exactly
        // true; a null value counts as off.
        return !auditApp() && getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getInviteSwitch());
    }

    public boolean showDispense() {
        return !auditApp() && getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getDispenseSwitch());
    }

    @Keep
    public boolean showAD() {
        // The checks short-circuit in order: the local switch, privacy agreement and ad SDK start
        // come first, then audit, the config switch and finally VIP status. The config getter is
        // reached only if the earlier checks pass.
        return sLocalAd &&
                SpLogicEngine.getPrivacyAgree() &&
                CsjAdHolder.INSTANCE.getSStart() &&
                !auditApp() &&
                getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getAdSwitch()) &&
                !isVip();
    }

    @Keep
    public boolean showLightAD() {
        return getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getAdLightSwitch());
    }

    @Keep
    public boolean cbhVideoMode() {
        // True whenever the main config carries a search-engine config, whatever its content.
        return getAppConfigRespVO() != null && Objects.nonNull(getAppConfigRespVO().getEngineConfig());
    }

    @Keep
    public boolean forceLogin() {
        // Audit mode always forces login; otherwise only a config value that is exactly true does.
        return auditApp() || getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getForceLogin());
    }

    public boolean showRechargeVip() {
        return !auditApp() && getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getRechargeSwitch());
    }

    public boolean showDrama() {
        return getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getDramaSwitch());
    }

    public boolean showNovel() {
        // Besides the config switch, the novel module must report that it has been initialized.
        return !auditApp() && getAppConfigRespVO() != null && Boolean.TRUE.equals(getAppConfigRespVO().getNovelSwitch()) && NovelHolder.INSTANCE.getSInit();
    }

    public void setsLocalAd(boolean sLocalAd) {
        this.sLocalAd = sLocalAd;
    }

    public void setsLocalAudit(boolean sLocalAudit) {
        this.sLocalAudit = sLocalAudit;
    }

    /**
     * 退出登陆
     */
    public void loginOut() {
        // Clears the stored token and user and both in-memory snapshots, blanks the Apm user
        // fields when EMAS is set up, and posts events 7 and 8 with false.
        SpLogicEngine.setTokenBean("");
        SpLogicEngine.setUserBean("");
        mAppAuthLoginRespVO = null;
        mAppUserInfoRespVO = null;
        if (EmasConfig.INSTANCE.getSInit()) {
            Apm.setUserId("");
            Apm.setUserNick("");
        }
        RxBus.getDefault().post(7, false);
        RxBus.getDefault().post(8, false);
    }

    public void loadOkhttpHeader(Request.Builder builder) {
        // Headers are added in a fixed order. isVip may open the login screen when it is evaluated
        // with a token but no profile.
        builder.addHeader("xjy-terminal", "32");
        builder.addHeader("xjy-app-name", paramEncoder(getAppName()));
        builder.addHeader("xjy-app-channel", getChannel());
        builder.addHeader("xjy-app-package", getAppContext().getPackageName());
        builder.addHeader("xjy-version-name", BuildConfig.VERSION_NAME);
        builder.addHeader("xjy-version-code", String.valueOf(BuildConfig.VERSION_CODE));
        builder.addHeader("xjy-phone-brand", Build.BRAND);
        builder.addHeader("xjy-phone-model", Build.MODEL);
        builder.addHeader("xjy-user-vip", String.valueOf(isVip()));

        // The config headers are sent only once a main config is held, and the field is read
        // directly, so no fetch or wait starts here. The remark joins interstitial count, reward
        // count, recharge count, channel, "v" plus version name, version code, brand, VIP flag and
        // audit flag with underscores.
        if (Objects.nonNull(mAppConfigRespVO)) {
            builder.addHeader("xjy-config-id", mAppConfigRespVO.getId());
            builder.addHeader("xjy-app-status", mAppConfigRespVO.getStatus());
            builder.addHeader("xjy-remark",
                    SpLogicEngine.getInterstitialAdTimes() + "_" +
                            SpLogicEngine.getRewardAdTimes() + "_" +
                            SpLogicEngine.getRechargeVipTimes() + "_" +
                            getChannel() + "_v" +
                            BuildConfig.VERSION_NAME + "_" +
                            BuildConfig.VERSION_CODE + "_" +
                            Build.BRAND + "_" +
                            isVip() + "_" +
                            auditApp());
        }

        // The device identifiers are sent only after privacy agreement, and each getter turns a
        // missing value into an empty string.
        if (SpLogicEngine.getPrivacyAgree()) {
            builder.addHeader("xjy-uuid", getUuid());
            builder.addHeader("xjy-oaid", getOaid());
            builder.addHeader("xjy-umid", getUmid());
        }

        // The Bearer header is added only when a non-blank token exists.
        if (isAuthorization()) {
            builder.addHeader("Authorization", "Bearer " + getAuthorization());
        }
    }

    public void initFeedbackInfo() {
        // A JSONException stops further keys from being added, but the keys already put are still
        // sent to FeedbackAPI. Without a profile, the member level gets a fixed placeholder.
        JSONObject yourExt = new JSONObject();
        try {
            yourExt.put("APP包名", getAppContext().getPackageName());
            yourExt.put("APP名称", getAppName());
            yourExt.put("APP渠道", getChannel());
            yourExt.put("APP版本名", BuildConfig.VERSION_NAME);
            yourExt.put("APP版本号", BuildConfig.VERSION_CODE);
            yourExt.put("手机型号", Build.BRAND + " " + Build.MODEL);

            if (Objects.nonNull(mAppUserInfoRespVO)) {
                yourExt.put("会员等级", mAppUserInfoRespVO.getLevelName());
                FeedbackAPI.setUserNick(mAppUserInfoRespVO.getNickname());
            } else {
                yourExt.put("会员等级", "未登录");
            }
            if (Objects.nonNull(mAppConfigRespVO)) {
                yourExt.put("配置ID", mAppConfigRespVO.getId());
                yourExt.put("APP状态", mAppConfigRespVO.getStatus());
            }
            yourExt.put("友盟ID", getUmid());
        } catch (JSONException e) {
            BuglyEngine.catchEx(e);
        }
        FeedbackAPI.setAppExtInfo(yourExt);
    }

    public void pointSend(Map<String, Object> params) {
    }
}
