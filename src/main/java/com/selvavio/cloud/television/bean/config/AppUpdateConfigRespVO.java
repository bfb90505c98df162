/*
 * Describes an app release offered for update: its version name and code, download URL, content
 * text and whether the update is forced.
 */
package com.selvavio.cloud.television.bean.config;

public class AppUpdateConfigRespVO {
    private String id;
    private String versionName;
    private String downloadUrl;
    private String content;
    /**
     * Boxed like forceUpdate, so both are null until filled.
     */
    private Integer versionCode;
    private Boolean forceUpdate;

    public String getId() {
        return id;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }
}
