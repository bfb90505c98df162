// Stand-in for the ByteDance novel SDK config.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.IDJXPrivacyController;

public class NovSdkConfig {
    INovRouter router;

    public void setPrivacyController(IDJXPrivacyController c) {
    }

    public void setRouter(INovRouter r) {
        router = r;
    }

    public static class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public NovSdkConfig build() {
            return new NovSdkConfig();
        }
    }
}
