// Stand-in for the ByteDance short-drama SDK config.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    IDJXRouter router;

    public void setPrivacyController(IDJXPrivacyController c) {
    }

    public void setToastController(IDJXToastController c) {
    }

    public void setRouter(IDJXRouter r) {
        router = r;
    }

    public static class Builder {
        /**
         * This stub ignores the debug and new-user flags that the SDK's builder applies.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
