/*
 * Singleton that holds the app and slot config entries as lists of string-keyed maps.
 */
package com.ralsavex.sdk.ad.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The app and slot settings the AP server sent
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();
    /**
     * Both lists are static and returned as the live mutable objects, so a caller that adds to one
     * changes what every other reader sees.
     */
    private static final List<Map<String, Object>> appConfigList = new ArrayList<>();
    private static final List<Map<String, Object>> slotConfigList = new ArrayList<>();
    private boolean initialized;

    public static AdConfigManager getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static List<Map<String, Object>> getAppConfigList() {
        return appConfigList;
    }

    public static List<Map<String, Object>> getSlotConfigList() {
        return slotConfigList;
    }
}
