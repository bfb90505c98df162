package com.selvavio.cloud.television.bean.vip;

/**
 * displayMode "app": displayContent is the WeChat app pay JSON; "qr_code": the code URL.
 */
public class AppVipPayRespVO {
    private Integer status;
    private String displayMode;
    private String displayContent;

    public Integer getStatus() {
        return status;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public String getDisplayContent() {
        return displayContent;
    }
}
