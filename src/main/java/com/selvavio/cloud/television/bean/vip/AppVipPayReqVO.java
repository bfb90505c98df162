package com.selvavio.cloud.television.bean.vip;

/**
 * channelCode: "wx_app" pays in the WeChat app, "wx_native" shows a QR code.
 */
public class AppVipPayReqVO {
    private String id;
    private String channelCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
