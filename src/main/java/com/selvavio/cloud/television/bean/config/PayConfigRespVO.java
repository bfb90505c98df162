/*
 * Read-only response with app id and secret pairs for WeChat and QQ; with getters only, a value
 * cannot be changed once the fields are filled.
 */
package com.selvavio.cloud.television.bean.config;

public class PayConfigRespVO {
    private String wechatAppId;
    private String wechatAppSecret;
    private String qqAppId;
    private String qqAppSecret;

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppSecret() {
        return qqAppSecret;
    }
}
