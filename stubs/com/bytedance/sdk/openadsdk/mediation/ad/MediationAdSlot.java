// Stand-in for the ByteDance mediation slot options (muted, close button, banner from native).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener l) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
