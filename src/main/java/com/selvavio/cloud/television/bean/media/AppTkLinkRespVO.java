/*
 * Holds one link in three forms: an in-app target in we_app_info, a schema_url and a mobile_url,
 * all read through getters only.
 */
package com.selvavio.cloud.television.bean.media;

/**
 * PDD promotion link; names follow the PDD API.
 */
public class AppTkLinkRespVO {
    private WeAppInfoDTO we_app_info;
    private String schema_url;
    private String mobile_url;

    public WeAppInfoDTO getWe_app_info() {
        return we_app_info;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public String getMobile_url() {
        return mobile_url;
    }

    /**
     * Not Serializable, unlike TkLifeRespDTO; it gives the app_id, page_path and user_name of the
     * in-app target.
     */
    public static class WeAppInfoDTO {
        private String app_id;
        private String page_path;
        private String user_name;

        public String getApp_id() {
            return app_id;
        }

        public String getPage_path() {
            return page_path;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
