// Stand-in for the ByteDance ad SDK config: keeps the app id, name and mediation config.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    String appId;
    String appName;
    MediationConfig mediationConfig;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String id) {
            c.appId = id;
            return this;
        }

        public Builder appName(String name) {
            c.appName = name;
            return this;
        }

        /**
         * From here to useMediation the settings are dropped in this stub, while the SDK applies
         * them.
         */
        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder themeStatus(int status) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            c.mediationConfig = config;
            return this;
        }

        public TTAdConfig build() {
            return c;
        }
    }
}
