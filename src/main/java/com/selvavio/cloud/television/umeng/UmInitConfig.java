/*
 * Starts the Umeng analytics, push, social and one-tap verification SDKs from server config cached
 * in UserModel. init does nothing unless both the app config and a non-blank Umeng Android key
 * exist, and it returns early once UMConfigure reports it is initialized. Without privacy consent
 * it only pre-initializes and reports the refusal. With consent it runs full init, sets share
 * platform keys, then calls initPush and initVerify and grants the Tencent permission flag.
 * initPush installs notification handlers and registers the device; initVerify records in
 * UserModel whether verification was set up.
 */
package com.selvavio.cloud.television.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUmengConfigRespVO;
import com.selvavio.cloud.television.bean.config.PayConfigRespVO;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.engine.UserModel;

import org.apache.commons.lang.StringUtils;

public class UmInitConfig {
    /**
     * 推送注册结果的广播action
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    /**
     * 初始化由于微信、阿里SDK的一些限制，建议在 Application.attachBaseContext(Context base)
     * 或者 Application.onCreate()方法中进行U-Share SDK初始化。
     * 但pushSDK初始化以及统计 SDK 预初始化操作必须放在Application.onCreate()方法中。
     */
    public static void init(Context context) {
        // configRespVO only gates the whole setup and supplies pay config for share keys; every
        // SDK key comes from umengConfigRespVO.
        AppConfigRespVO configRespVO = UserModel.getInstance().getAppConfigRespVO();
        //推送配置
        AppUmengConfigRespVO umengConfigRespVO = UserModel.getInstance().getAppUmengConfigRespVO();
        if (configRespVO != null) {
            //友盟推送
            if (umengConfigRespVO != null && !StringUtils.isBlank(umengConfigRespVO.getUmengAndroidKey())) {
                // Once UMConfigure reports it is initialized, later calls stop here, so handlers
                // are not installed again and init does not run twice.
                if (UMConfigure.isInit) {
                    return;
                }
                /**
                 * 是否开启内置日志分析
                 */
                UMConfigure.setLogEnabled(false);

                // Without stored consent the SDK gets only preInit with key and channel plus a
                // refused grant result, and Tencent is told permission is not granted. Push, share
                // keys and verification stay unconfigured. A later call reaches the full path only
                // if UMConfigure.isInit is still false at that point.
                if (!SpLogicEngine.getPrivacyAgree()) {
                    UMConfigure.preInit(context, umengConfigRespVO.getUmengAndroidKey(), UserModel.getInstance().getChannel());
                    UMConfigure.submitPolicyGrantResult(context, false);

                    Tencent.setIsPermissionGranted(false);
                    return;
                }
                // On the consent path, preInit and the granted result come before
                // UMConfigure.init. init also takes the push secret as its last argument, which
                // the push registration in initPush relies on.
                UMConfigure.preInit(context, umengConfigRespVO.getUmengAndroidKey(), UserModel.getInstance().getChannel());
                UMConfigure.submitPolicyGrantResult(context, true);
                UMConfigure.init(context, umengConfigRespVO.getUmengAndroidKey(), UserModel.getInstance().getChannel(),
                        UMConfigure.DEVICE_TYPE_PHONE, umengConfigRespVO.getUmengAndroidPushSecret());

                // The authority is derived from the package name, so a package a.b gives
                // a.b.fileprovider.
                PlatformConfig.setFileProvider(context.getPackageName() + ".fileprovider");
                //注：PlatformConfig.setWeixin()中微信的key值对应模块配置社交账号下Android模块中的app id值；
                //PlatformConfig.setQQZone()中QQ的key值对应模块配置社交账号下Android模块中的app id值。
                PayConfigRespVO payConfigRespVO = configRespVO.getPayConfig();
                // With no pay config, no WeChat or QQ app id and secret are set, so those login
                // and share platforms are left without keys.
                if (payConfigRespVO != null) {
                    PlatformConfig.setWeixin(payConfigRespVO.getWechatAppId(), payConfigRespVO.getWechatAppSecret());
                    PlatformConfig.setQQZone(payConfigRespVO.getQqAppId(), payConfigRespVO.getQqAppSecret());
                }

                MobclickAgent.setCatchUncaughtExceptions(false);

                //推送SDK初始化
                initPush(context, umengConfigRespVO);
                UMConfigure.setProcessEvent(true);//支持多进程打点
                // AUTO mode lets the analytics SDK record activity page views itself, with no
                // manual page calls.
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                //一键登录SDK初始化
                initVerify(context, umengConfigRespVO);
                // The Tencent permission becomes true only on this full path, matching the false
                // that is set on the no-consent path.
                Tencent.setIsPermissionGranted(true);
            }
        }
    }

    /**
     * Turns on SDK-controlled sound and lights and turns off vibration. It then installs a message
     * handler and a click handler before calling register, so both are in place when the first
     * callbacks arrive.
     */
    private static void initPush(Context context, AppUmengConfigRespVO umengConfigRespVO) {
        final PushAgent mPushAgent = PushAgent.getInstance(context);
        //自定义通知处理
        Handler handler = new Handler(Looper.getMainLooper());
        mPushAgent.setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        mPushAgent.setNotificationPlayLights(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        mPushAgent.setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                //调用super会显示通知,不调用则不显示
                Log.e("UmInitConfig", "run: dealWithNotificationMessage() msg.text = " + msg.text);
                super.dealWithNotificationMessage(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Each custom message is recorded as clicked through UTrack as soon as it arrives,
                // with no user action involved.
                handler.post(() -> {
                    // 对自定义消息的处理方式，点击或者忽略
                    UTrack.getInstance(context).trackMsgClick(msg);
                    Log.d("UmInitConfig", "dealWithCustomMessage: msg.custom = " + msg.custom);
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Only builder_id 1 gets the custom RemoteViews layout. Any other id, such as 0,
                // falls back to the SDK's default notification.
                if (msg.builder_id != 1) {
                    return super.getNotification(context, msg);
                }

                Notification.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //targetSdkVersion大于等于26时,请用这种构造方法,并且传入channelID
                    NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(context);
                    builder = new Notification.Builder(context, mChannel.getId());
                } else {
                    builder = new Notification.Builder(context);
                }

                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                // The large and small icons come from the handler's getLargeIcon and
                // getSmallIconId. The same small icon id is used inside the custom view and as the
                // status-bar icon.
                myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                // setAutoCancel removes the notification once the user taps it.
                builder.setContent(myNotificationView)
                        .setSmallIcon(getSmallIconId(context, msg))
                        .setTicker(msg.ticker)
                        .setAutoCancel(true);

                return builder.build();
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 自定义行为的回调处理
         * UmengNotificationClickHandler是在BroadcastReceiver中被调用，故
         * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
         * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            // launchApp, openUrl and openActivity only delegate to super, so the SDK's default
            // click behaviour is kept.
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Custom click actions are only logged; no activity is started.
                Log.d("UmInitConfig", "dealWithCustomAction: msg.custom = " + msg.custom);
            }
        };
        //使用自定义的NotificationHandler来处理通知事件
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // Success and failure send the same UPDATE_STATUS_ACTION broadcast with no extras, so a
        // receiver cannot tell the outcome or the device token from the intent alone.
        UPushRegisterCallback pushRegisterCallback = new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        };

        // The registration result reaches the app only through the callback above.
        mPushAgent.register(pushRegisterCallback);
    }

    /**
     * Sets the verification flag in UserModel. It is false when the auth secret is empty, and true
     * once the helper has been created and given the secret. A later token failure resets it to
     * false.
     */
    private static void initVerify(Context context, AppUmengConfigRespVO umengConfigRespVO) {
        // TextUtils.isEmpty treats only null and "" as empty, so a whitespace-only secret is still
        // passed to the SDK, unlike the isBlank check used for the app key.
        if (TextUtils.isEmpty(umengConfigRespVO.getUmengAndroidAuthSecret())) {
            UserModel.getInstance().setUmengVerifyInit(false);
            return;
        }
        //创建SDK实例
        UMVerifyHelper umVerifyHelper = UMVerifyHelper.getInstance(context, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.i("app-umeng-token", "onTokenSuccess");
            }

            @Override
            public void onTokenFailed(String s) {
                // A failed token request clears the flag set at the end of this method, even after
                // setup itself succeeded.
                UserModel.getInstance().setUmengVerifyInit(false);
                Log.e("app-umeng-token", "errorMsg : " + s);
            }
        });

        //设置SDK秘钥
        umVerifyHelper.setAuthSDKInfo(umengConfigRespVO.getUmengAndroidAuthSecret());
        umVerifyHelper.setLoggerEnable(false);
        // Reached only on the consented full-init path, after the secret has been applied.
        UserModel.getInstance().setUmengVerifyInit(true);
    }
}
