/*
 * Gives the SDK code a logging facade. The short forms pass an empty tag to the tagged forms, and
 * every tagged form has an empty body, so each call is discarded.
 */
package com.selvavio.cloud.television.csj

object CsjLog {

    private const val TAG = "CSJ"

    fun v(msg: String?) = v("", msg)
    fun d(msg: String?) = d("", msg)
    fun i(msg: String?) = i("", msg)
    fun e(msg: String?, e: Throwable? = null) = e("", msg, e)
    fun w(msg: String?) = w("", msg)

    // 日志输出已关闭
    @JvmStatic @JvmOverloads @JvmName("logE") fun e(
        tag: String,
        msg: String?,
        e: Throwable? = null
    ) {
    }

    @JvmStatic @JvmName("logW") fun w(
        tag: String,
        msg: String?
    ) {
    }

    fun d(
        tag: String,
        msg: String?
    ) {
    }

    fun i(
        tag: String,
        msg: String?
    ) {
    }

    fun v(
        tag: String,
        msg: String?
    ) {
    }
}
