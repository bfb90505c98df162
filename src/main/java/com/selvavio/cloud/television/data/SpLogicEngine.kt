/*
 * Keeps settings and small saved state in the sp_logic preferences file: each getter reads one key
 * with its default and each setter writes through put. Search history is one newline-joined string
 * under keyword_search, rewritten whole on each change.
 */
package com.selvavio.cloud.television.data

import android.content.Context
import android.content.SharedPreferences
import com.selvavio.cloud.television.app.App

/** App settings and small saved state, kept in SharedPreferences. */
object SpLogicEngine {
    private const val KEYWORDS = "keyword_search"
    /**
     * Looked up through App.instance on each access, so App.instance must be set before the first
     * call.
     */
    private val sp: SharedPreferences get() = App.instance.getSharedPreferences("sp_logic", Context.MODE_PRIVATE)

    /**
     * Picks the putter by runtime type; anything neither Boolean nor Int, such as a Long, is
     * stored via toString and must be read with getString.
     */
    private fun put(key: String, v: Any) = sp.edit().apply {
        when (v) { is Boolean -> putBoolean(key, v); is Int -> putInt(key, v); else -> putString(key, v.toString()) }
    }.apply()

    @JvmStatic fun getPrivacyAgree() = sp.getBoolean("privacy_agree", false)
    @JvmStatic fun setPrivacyAgree(v: Boolean) = put("privacy_agree", v)
    @JvmStatic fun getTokenBean() = sp.getString("token_bean", "")
    @JvmStatic fun setTokenBean(v: String) = put("token_bean", v)
    @JvmStatic fun setUserBean(v: String) = put("user_bean", v)
    @JvmStatic fun getConfigInfo() = sp.getString("config_info", "")
    @JvmStatic fun setConfigInfo(v: String) = put("config_info", v)
    @JvmStatic fun getClipboardContent() = sp.getString("clipboard_content", "")
    @JvmStatic fun getClipboardSwitch() = sp.getBoolean("clipboard_switch", true)
    @JvmStatic fun setClipboardSwitch(v: Boolean) = put("clipboard_switch", v)
    @JvmStatic fun getInterstitialAdTimes(): Int? = sp.getInt("interstitial_ad_times", 0)
    /**
     * A null count is stored as 0, the getter's default for a missing key.
     */
    @JvmStatic fun setInterstitialAdTimes(v: Int?) = put("interstitial_ad_times", v ?: 0)
    @JvmStatic fun getRewardAdTimes(): Int? = sp.getInt("reward_ad_times", 0)
    @JvmStatic fun setRewardAdTimes(v: Int) = put("reward_ad_times", v)
    @JvmStatic fun getRechargeVipTimes(): Int? = sp.getInt("recharge_vip_times", 0)
    @JvmStatic fun setRechargeVipTimes(v: Int) = put("recharge_vip_times", v)
    @JvmStatic fun getUmPushPermission() = sp.getBoolean("um_push_permission", false)
    @JvmStatic fun setUmPushPermission(v: Boolean) = put("um_push_permission", v)
    @JvmStatic fun getUserRecommend() = sp.getBoolean("user_recommend", true)
    @JvmStatic fun setUserRecommend(v: Boolean) = put("user_recommend", v)
    @JvmStatic fun getUserYoung() = sp.getBoolean("user_young", false)
    @JvmStatic fun setUserYoung(v: Boolean) = put("user_young", v)

    /** Newest first, no repeats, at most 20 keywords. */
    fun getKeywordSearchList(): MutableList<String> =
        sp.getString(KEYWORDS, "")!!.split('\n').filter { it.isNotBlank() }.toMutableList()

    /**
     * Example: history [b, a] and keyword " a " give k = a, and the list becomes [a, b].
     */
    fun addKeywordSearch(keyword: String?) {
        if (keyword.isNullOrBlank()) return
        // Newlines separate entries, so one inside a keyword would split it into two on the next
        // read.
        val k = keyword.trim().replace('\n', ' ')
        val list = getKeywordSearchList().apply { remove(k); add(0, k) }
        // take(20) drops the oldest, so a 21st keyword pushes the last one out.
        put(KEYWORDS, list.take(20).joinToString("\n"))
    }

    /**
     * An empty string reads back as an empty list, since its single blank piece is filtered out.
     */
    fun clearKeywordSearchList() = put(KEYWORDS, "")
}
