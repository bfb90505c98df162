/*
 * Keeps one WeChat API handle for the whole process. regToWx must run first: while the handle is
 * null, goWxMiniProgram silently does nothing and pay returns false.
 */
package com.selvavio.cloud.television.engine

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/** WeChat OpenSDK: registration, mini programs and app pay. */
object WechatPayManage {
    var api: IWXAPI? = null
        private set

    fun regToWx(context: Context, appId: String) {
        // Each call replaces the handle with a new one registered under appId.
        api = WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }
    }

    fun goWxMiniProgram(userName: String?, path: String?) {
        api?.sendReq(WXLaunchMiniProgram.Req().also {
            it.userName = userName
            it.path = path
            // Always opens the release build of the mini program.
            it.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    /** Starts WeChat Pay from the order's app-pay JSON (appid, partnerid, prepayid, package, noncestr, timestamp, sign); false if it cannot start. */
    fun pay(json: String?): Boolean {
        val wx = api ?: return false
        // A null or blank order, or WeChat not being installed, returns false before any parsing.
        // Malformed JSON throws JSONException to the caller instead. Missing keys become empty
        // strings through optString.
        if (json.isNullOrBlank() || !wx.isWXAppInstalled) return false
        val o = JSONObject(json)
        return wx.sendReq(PayReq().also {
            it.appId = o.optString("appid")
            it.partnerId = o.optString("partnerid")
            it.prepayId = o.optString("prepayid")
            it.packageValue = o.optString("package")
            it.nonceStr = o.optString("noncestr")
            it.timeStamp = o.optString("timestamp")
            it.sign = o.optString("sign")
        })
    }
}
