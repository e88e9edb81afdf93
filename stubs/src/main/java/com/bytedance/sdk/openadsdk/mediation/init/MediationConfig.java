/* Stand-in for GroMore's MediationConfig (not served): the builder's called setters. */
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfig {
    private MediationConfig() {
    }

    public static final class Builder {
        /**
         * Arguments are ignored here; GroMore's builder keeps them for SDK setup.
         */
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setHttps(boolean https) {
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
