// Stand-in for Aliyun EMAS APM's start options: application, keys, channel and the components to start.
package com.aliyun.emas.apm;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ApmOptions {
    final Application application;
    final String appKey, channel;
    final List<Class<?>> components;

    private ApmOptions(Builder b) {
        application = b.application;
        appKey = b.appKey;
        channel = b.channel;
        components = b.components;
    }

    public static class Builder {
        private Application application;
        private String appKey, channel;
        private final List<Class<?>> components = new ArrayList<>();

        public Builder setApplication(Application application) { this.application = application; return this; }

        public Builder setAppKey(String appKey) { this.appKey = appKey; return this; }

        /**
         * This stub drops the secret, RSA secret and debug flag, which the real builder keeps for
         * the start.
         */
        public Builder setAppSecret(String appSecret) { return this; }

        public Builder setAppRsaSecret(String rsaSecret) { return this; }

        public Builder setChannel(String channel) { this.channel = channel; return this; }

        public Builder addComponent(Class<?> component) { components.add(component); return this; }

        public Builder openDebug(boolean debug) { return this; }

        public ApmOptions build() { return new ApmOptions(this); }
    }
}
