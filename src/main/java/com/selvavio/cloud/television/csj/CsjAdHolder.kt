/*
 * Initialises and starts the TTAdSdk ad SDK once per process, and records each outcome in a flag
 * that callers read. init wraps doInitTask, so any exception goes to BuglyEngine instead of
 * reaching the caller. doInitTask builds the SDK config, including a mediation config filled from
 * UserModel. start is meant to follow a successful init, and it reports to the caller's callback
 * either at once or after the SDK's own start callback.
 */
package com.selvavio.cloud.television.csj

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.selvavio.cloud.television.bugly.BuglyEngine
import com.selvavio.cloud.television.engine.UserModel
import java.util.Objects
import org.apache.commons.lang.StringUtils

object CsjAdHolder {

    private const val TAG = "csj-AdHolder"

    // 是否init成功
    var sInit = false; private set

    // 是否start成功
    var sStart = false

    private fun getMediationConfig(): MediationConfig {
        val builder = MediationConfig.Builder()
        // 媒体侧用户标识，umid为空时使用uuid
        var pubId = UserModel.getInstance().umid
        // Falls back to uuid when umid is null, empty or only whitespace.
        if (!StringUtils.isNotBlank(pubId)) {
            pubId = UserModel.getInstance().uuid
        }
        builder.setPublisherDid(pubId)

        // 微信开放平台的wechat_app_id
        val payConfigRespVO = UserModel.getInstance().appConfigRespVO.payConfig
        if (Objects.nonNull(payConfigRespVO)) {
            // 微信APPID，聚合广告填充的依赖参数
            if (payConfigRespVO?.wechatAppId.isNullOrBlank().not()) {
                builder.setWxAppId(payConfigRespVO.wechatAppId)
            }
        }
        return builder.build()
    }

    // 应用初始化
    fun init(siteId: String, logId: String?, context: Context) {
        try {
            doInitTask(siteId, logId, context)
        } catch (e: Exception) {
            BuglyEngine.catchEx(e)
        }
    }

    private fun doInitTask(siteId: String, logId: String?, context: Context) {
        if (sInit) return
        if (StringUtils.isBlank(siteId)) {
            sInit = false
            return
        }
        sInit = TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(siteId)
                .appName(UserModel.getInstance().appName)
                .titleBarTheme(0) //标题栏主题
                .themeStatus(0) //落地页主题
                .directDownloadNetworkType(1, 4, 2, 3, 5, 6) //允许直接下载的网络状态集合
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .supportMultiProcess(false) //是否支持多进程
                .debug(false) //关闭调试日志
                .useMediation(true)
                .setMediationConfig(getMediationConfig())
                .build()
        )
        if (sInit.not()) {
            Log.e(TAG, "TTAdSdk init failed")
        }
    }

    fun start(callback: TTAdSdk.Callback?) {
        // Both success paths call the callback synchronously, so it can run before start returns.
        if (sStart || TTAdSdk.isSdkReady()) {
            sStart = true
            callback?.success()
            return
        }
        TTAdSdk.start(
            object : TTAdSdk.Callback {
                override fun success() {
                    sStart = true
                    callback?.success()
                }

                override fun fail(code: Int, msg: String?) {
                    callback?.fail(code, msg)
                }

            }
        )
    }
}
