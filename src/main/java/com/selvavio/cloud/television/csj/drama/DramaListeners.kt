/*
 * Adapts drama SDK callbacks: DramaRouterImpl opens a drama in XjDramaDetailActivity,
 * DefaultDramaUnlockListener unlocks episodes through a reward ad, and the other listeners forward
 * each call to an optional wrapped listener, dropping it when that is null.
 */
package com.selvavio.cloud.television.csj.drama

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.selvavio.cloud.television.csj.ad.AdPositionEngine
import com.selvavio.cloud.television.csj.ad.RewardEngine

/** Opens the drama the library asks for in the player page. */
class DramaRouterImpl : IDJXRouter {
    override fun openDrama(context: Context, drama: DJXDrama) =
        XjDramaDetailActivity.start(context, drama.id, drama.index, 0)
}

/** Unlocks lockSet episodes for each reward ad watched; a given listener takes the flow over. */
class DefaultDramaUnlockListener(private val lockSet: Int, private val listener: IDJXDramaUnlockListener?) :
    IDJXDramaUnlockListener {
    override fun unlockFlowStart(drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, map: MutableMap<String, Any>?) {
        // With a wrapped listener, that listener runs the whole flow and no ad loads; return ends
        // the method there.
        listener?.let { return it.unlockFlowStart(drama, callback, map) }
        // No foreground activity means no ad can show, so the unlock is declined at once with 0.
        val activity = ActivityUtils.getTopActivity() ?: return callback.onConfirm(false, 0)
        RewardEngine.loadRewardAd(AdPositionEngine.PLAY_REWARD, activity, object : RewardEngine.RewardResultListener {
            // lockSet goes through even when result is false, so the flag decides; lockSet 3 with
            // true unlocks 3 episodes.
            override fun rewardResult(result: Boolean) = callback.onConfirm(result, lockSet)

            // A skipped ad declines like a missing activity: false and 0.
            override fun rewardSkip() = callback.onConfirm(false, 0)
        })
    }
}

class DefaultDramaListener @JvmOverloads constructor(private val listener: IDJXDramaListener? = null) : IDJXDramaListener {
    override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
        listener?.onDJXVideoPlay(map)
    }
}

class DefaultDramaHomeListener(private val listener: IDJXDramaHomeListener?) : IDJXDramaHomeListener {
    override fun onItemClick(drama: DJXDrama, map: MutableMap<String, Any>?) {
        listener?.onItemClick(drama, map)
    }
}

/**
 * Overrides nothing, so every callback uses the interface's default.
 */
class DefaultAdListener : IDJXAdListener
