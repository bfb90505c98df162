/*
 * Wraps the novel SDK's lifecycle in a singleton: init configures and initializes the SDK, start
 * launches it and reports the outcome, and openReader shows a story in the reader. The calls must
 * go in that order. sInit is the shared flag that lets start run, and start also returns early
 * once the SDK reports a successful start.
 */
package com.selvavio.cloud.television.csj.nov

import android.content.Context
import android.util.Log

import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovSdkConfig
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.selvavio.cloud.television.bugly.BuglyEngine

object NovelHolder {

    private const val TAG = "csj-NovHolder"
    /**
     * Set only after NovSdk.init returns without throwing. Since init reports and swallows
     * exceptions, a failed init leaves this false and a later init call tries again.
     */
    var sInit: Boolean = false

    fun init(context: Context) {
        try {
            doInitTask(context)
        } catch (ex: Exception) {
            BuglyEngine.catchEx(ex)
        }
    }

    private fun doInitTask(context: Context) {
        if (sInit) {
            Log.e(TAG, "$TAG 已初始化，return")
            return
        }
        val config = NovSdkConfig.Builder().debug(false).newUser(true).build()
        //隐私控制信息创建
        config.setPrivacyController(object : IDJXPrivacyController() {})
        config.setRouter(StoryRouterImpl())
        NovSdk.init(context, "csj_yhdm_5677956.json", config)
        sInit = true
    }

    /**
     * When start returns early (not initialized, or already started), the callback is never
     * invoked, so callers must not wait on it.
     */
    fun start(callback: (Boolean) -> Unit) {
        if (!sInit) {
            Log.e(TAG, "$TAG 未初始化，start失败")
            return
        }
        if (NovSdk.isStartSuccess()) {
            Log.e(TAG, "$TAG 已start，return")
            return
        }
        NovSdk.start(object : NovSdk.StartListener {
            override fun onStartComplete(isSuccess: Boolean, message: String?) {
                callback(isSuccess)
            }
        })
    }

    fun openReader(story: NovStory) {
        //配置参数
        val params = NovWidgetReaderParams(story, NovReaderConfig())
        //打开阅读页
        NovSdk.factory()?.openReader(params)
    }
}
