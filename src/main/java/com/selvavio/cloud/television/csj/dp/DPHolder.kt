/*
 * Starts the DP SDK from a config asset name; an Exception from DPSdk.init goes to
 * BuglyEngine.catchEx instead of reaching the caller.
 */
package com.selvavio.cloud.television.csj.dp

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.selvavio.cloud.television.bugly.BuglyEngine

object DPHolder {

    fun init(context: Context, configAsset: String) {
        try {
            DPSdk.init(context, configAsset)
        } catch (e: Exception) {
            BuglyEngine.catchEx(e)
        }
    }
}
