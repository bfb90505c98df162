// Stand-in for the ByteDance ad mediation config: keeps the publisher id and WeChat app id.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public String publisherDid;
    public String wxAppId;

    public static class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setPublisherDid(String id) {
            c.publisherDid = id;
            return this;
        }

        public Builder setWxAppId(String id) {
            c.wxAppId = id;
            return this;
        }

        public MediationConfig build() {
            return c;
        }
    }
}
