// Stand-in for the ByteDance content SDK's config (vendor SDK, not served): the builder calls the app makes.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final boolean debug;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
    }

    public static final class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
