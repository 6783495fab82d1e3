package com.ralsavex.sdk.ad;

// One network slot that an AP ad is served through
public class APADIntegrationHandler {
    public static class Config {
        public String slotId;
    }

    public final Config config = new Config();
}
