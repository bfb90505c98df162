/*
 * Brings up the ad and content SDKs at app start, but only after privacy consent and only when the
 * ad config from UserModel has a non-blank slot id. The ad SDK must initialise first. Only then
 * are the drama, novel and DP holders initialised, and the drama and novel SDKs started. The ad
 * SDK is started next, and its success callback shows the cold-start splash on the current top
 * activity. A foreground listener shows the background splash each time the app returns to the
 * front.
 */
package com.selvavio.cloud.television.csj

import android.app.Activity
import android.app.Application
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.selvavio.cloud.television.csj.ad.AdPositionEngine
import com.selvavio.cloud.television.csj.ad.CsjSplashActivity
import com.selvavio.cloud.television.csj.dp.DPHolder
import com.selvavio.cloud.television.csj.drama.DramaHolder
import com.selvavio.cloud.television.csj.nov.NovelHolder
import com.selvavio.cloud.television.data.SpLogicEngine
import com.selvavio.cloud.television.engine.UserModel
import java.util.Objects

object CsjInitConfig {

    fun init(application: Application) {
        if (SpLogicEngine.getPrivacyAgree().not()) return

        val appAdConfigRespVO = UserModel.getInstance().appAdConfigRespVO
        if (Objects.isNull(appAdConfigRespVO)) return

        // Covers both a null config and a blank slot id. The slot id is passed as siteId, which
        // doInitTask uses as the TTAdSdk app id.
        if (appAdConfigRespVO?.csjAppSlotId.isNullOrBlank()) return

        CsjAdHolder.init(
            appAdConfigRespVO.csjAppSlotId,
            appAdConfigRespVO.csjAppLogId,
            application
        )
        // CsjAdHolder.init swallows its exceptions, so this flag is the only sign that
        // initialisation failed.
        if (CsjAdHolder.sInit.not()) {
            Log.e("CsjInitConfig", "\u7a7f\u5c71\u7532\u5e7f\u544aSDK\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8df3\u8fc7\u5185\u5bb9SDK\u521d\u59cb\u5316")
            return
        }

        DramaHolder.init(application)
        NovelHolder.init(application)
        DPHolder.init(application, "csj_yhdm_5677956.json")
        DramaHolder.start(null)
        NovelHolder.start {}

        // Started before (a config reload): the splash and the foreground listener are in place.
        if (CsjAdHolder.sStart) return

        // The ad SDK is started only after the content holders are initialised; once it has
        // started, the cold-start splash is asked for.
        CsjAdHolder.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d("CsjInitConfig", "TTAdSdk start success")
                CsjSplashActivity.start(AdPositionEngine.INIT_SPLASH, ActivityUtils.getTopActivity())
            }

            override fun fail(code: Int, msg: String?) {
                Log.e("CsjInitConfig", "TTAdSdk start failed: $code, $msg")
            }
        })

        // 监听前后台切换
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                CsjSplashActivity.start(AdPositionEngine.BACKGROUND_SPLASH, activity)
            }

            override fun onBackground(activity: Activity?) {
            }
        })
    }
}
