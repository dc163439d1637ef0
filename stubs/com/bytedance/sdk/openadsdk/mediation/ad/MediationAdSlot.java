// A stand-in for the ByteDance (Pangle/GroMore) ad SDK (com.bytedance.sdk.openadsdk): no ad ever fills.
// Mediation settings are not kept.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
