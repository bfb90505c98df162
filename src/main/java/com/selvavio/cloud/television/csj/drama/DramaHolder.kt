/*
 * Wraps the DJXSdk drama SDK. It provides a one-time init with privacy, toast and router
 * controllers, a start step gated on that init, and factories for the drama detail and drama
 * library widgets. init catches any exception and sends it to BuglyEngine. Both widgets use the
 * same unlock mode and the same LOCK_SET and FREE_SET values.
 */
package com.selvavio.cloud.television.csj.drama

import android.content.Context
import android.util.Log
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXToastController
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.selvavio.cloud.television.bugly.BuglyEngine

object DramaHolder {

    // 是否init成功
    var sInit = false

    private const val TAG = "csj-DramaHolder"
    private const val LOCK_SET = 2
    private const val FREE_SET = 5

    fun init(context: Context) {
        try {
            doInitTask(context)
        } catch (e: Exception) {
            BuglyEngine.catchEx(e)
        }
    }

    private fun doInitTask(context: Context) {
        if (sInit) {
            Log.e(TAG, "csj-DramaHolder \u5df2\u521d\u59cb\u5316\uff0creturn")
            return
        }
        val config = DJXSdkConfig.Builder()
            .debug(false)
            .newUser(true) // 新用户
            .build()
        // These anonymous subclasses override nothing, so the base classes' privacy and toast
        // behaviour applies.
        config.setPrivacyController(object : IDJXPrivacyController() {}) //隐私控制
        config.setToastController(object : IDJXToastController() {}) //吐司控制
        config.setRouter(DramaRouterImpl()) //路由

        DJXSdk.init(context, "csj_yhdm_5677956.json", config)
        Log.d(TAG, "DJXSdk-init: success")
        sInit = true
    }

    /**
     * Returns without calling callback when init has not succeeded or when DJXSdk already reports
     * a successful start, so the caller gets no answer in those cases.
     */
    fun start(callback: ((Boolean) -> Unit)?) {
        if (sInit.not()) {
            Log.e(TAG, "csj-DramaHolder \u672a\u521d\u59cb\u5316\uff0cstart\u5931\u8d25")
            return
        }
        if (DJXSdk.isStartSuccess()) {
            Log.e(TAG, "csj-DramaHolder \u5df2start\uff0creturn")
            return
        }
        DJXSdk.start { success, message, error ->
            Log.d(TAG, "DJXSdk-start: $success, $message, $error")
            callback?.invoke(success)
        }
    }

    /**
     * groupId is passed as a string, or as null. Playback starts at duration 0, and the unlock
     * listener gets LOCK_SET and a null second argument. The caller's drama listener is wrapped in
     * DefaultDramaListener.
     */
    fun loadDramaDetail(
        dramaId: Long,
        dramaIndex: Int,
        groupId: Long?,
        dramaListener: IDJXDramaListener?,
        adListener: IDJXAdListener?
    ): IDJXWidget {
        val djxDramaDetailConfig = DJXDramaDetailConfig
            .obtain(DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET, DefaultDramaUnlockListener(LOCK_SET, null))
            .listener(DefaultDramaListener(dramaListener))
            .adListener(adListener)
        val builder = DJXWidgetDramaDetailParams
            .obtain(dramaId, dramaIndex, djxDramaDetailConfig)
            .currentDuration(0)
            .fromGid(groupId?.toString())
            .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
        // 创建短剧详情组件
        return DJXSdk.factory().createDramaDetail(builder)
    }

    // 剧库
    fun loadDramaHome(showBack: Boolean, listener: IDJXDramaHomeListener?): IDJXWidget {
        // Unlike the detail widget, this detail config sets no drama or ad listener. Only the
        // caller's home listener is attached, wrapped in DefaultDramaHomeListener.
        val detailConfig =
            DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET, DefaultDramaUnlockListener(LOCK_SET, null))
        val builder =
            DJXWidgetDramaHomeParams.obtain(detailConfig)
                .showBackBtn(showBack) // 是否显示返回按钮
                .showChangeBtn(true)
                .listener(DefaultDramaHomeListener(listener))
        // 创建剧库组件
        return DJXSdk.factory().createDramaHome(builder)
    }
}
