package com.selvavio.cloud.television.engine

import com.selvavio.cloud.television.app.App
import com.umeng.analytics.MobclickAgent

/** Sends a custom event with its parameters to Umeng analytics. */
fun sendDataEvent(eventId: String, params: Map<String, String>) {
    MobclickAgent.onEventObject(App.instance, eventId, params)
}
