// Stand-in for the ByteDance ad slot request: the code id and the size asked for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    String codeId;
    int width, height, adCount = 1;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String id) {
            s.codeId = id;
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            s.width = w;
            s.height = h;
            return this;
        }

        public Builder setAdCount(int count) {
            s.adCount = count;
            return this;
        }

        /**
         * Orientation and mediation options are ignored in this stub, while the SDK keeps both on
         * the slot.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
