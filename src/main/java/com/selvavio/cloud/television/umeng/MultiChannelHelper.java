/*
 * Returns the channel name fixed at build time in BuildConfig; the Context argument is ignored.
 */
package com.selvavio.cloud.television.umeng;

import android.content.Context;

import com.selvavio.cloud.television.BuildConfig;

/**
 * 返回固定的渠道名称
 */
public class MultiChannelHelper {
    public static String getMultiChannelFromMeta(Context context) {
        return BuildConfig.APP_UMENG_CHANNEL;
    }
}
