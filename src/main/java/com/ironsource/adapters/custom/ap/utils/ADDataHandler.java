/*
 * Static lookups of the app id, slot id and mute flag in an ironSource AdData, each under its
 * Constants key.
 */
package com.ironsource.adapters.custom.ap.utils;

import com.ironsource.adapters.custom.ap.Constants;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

// Reads the AP network's settings out of the mediation's ad data
public class ADDataHandler {
    public static String getAppID(AdData adData) {
        return adData.getString(Constants.KEY_APPID);
    }

    public static String getSlotID(AdData adData) {
        return adData.getString(Constants.KEY_SLOTID);
    }

    public static boolean isMute(AdData adData) {
        // A missing or null mute value counts as not muted, since only Boolean.TRUE passes the
        // equals check.
        return Boolean.TRUE.equals(adData.getBoolean(Constants.KEY_ISMUTE));
    }
}
