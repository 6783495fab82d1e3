// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): AdQuality's configuration.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityConfig {
    final ISAdQualityInitListener listener;

    private ISAdQualityConfig(ISAdQualityInitListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private ISAdQualityInitListener listener;

        /**
         * Test mode is ignored; the real config keeps it.
         */
        public Builder setTestMode(boolean testMode) {
            return this;
        }

        public Builder addAdQualityInitListener(ISAdQualityInitListener listener) {
            this.listener = listener;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(listener);
        }
    }
}
