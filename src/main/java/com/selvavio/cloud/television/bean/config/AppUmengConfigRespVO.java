package com.selvavio.cloud.television.bean.config;

public class AppUmengConfigRespVO {
    private String id, umengAndroidKey, umengAndroidPushSecret, umengAndroidAuthSecret;

    public String getId() { return id; }
    public String getUmengAndroidKey() { return umengAndroidKey; }
    public String getUmengAndroidPushSecret() { return umengAndroidPushSecret; }
    public String getUmengAndroidAuthSecret() { return umengAndroidAuthSecret; }
}
