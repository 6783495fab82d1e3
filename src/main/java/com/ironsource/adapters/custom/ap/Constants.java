/*
 * Defines the configuration keys the adapters read from ironSource ad data, and the messages used
 * when a show fails.
 */
package com.ironsource.adapters.custom.ap;

public class Constants {

    public static final String KEY_SLOTID = "slot_id";
    public static final String KEY_APPID = "app_id";
    public static final String KEY_ISMUTE = "is_mute";

    /**
     * These messages are passed with codes 1000 or 5011 to onAdShowFailed.
     */
    public static class Error {
        public static final String NO_RESUMED_ACTIVITY_PRESENTED = "no resumed activity found";
        public static final String NOT_AVAILABLE = "ad is not ready";
    }
}
