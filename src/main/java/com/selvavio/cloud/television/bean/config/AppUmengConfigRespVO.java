/*
 * Read-only config response with an id and the Umeng Android key, push secret and auth secret; it
 * has getters only, so callers cannot change a value once filled.
 */
package com.selvavio.cloud.television.bean.config;

public class AppUmengConfigRespVO {
    private String id;
    private String umengAndroidKey;
    private String umengAndroidPushSecret;
    private String umengAndroidAuthSecret;

    public String getId() {
        return id;
    }

    public String getUmengAndroidKey() {
        return umengAndroidKey;
    }

    public String getUmengAndroidPushSecret() {
        return umengAndroidPushSecret;
    }

    public String getUmengAndroidAuthSecret() {
        return umengAndroidAuthSecret;
    }
}
