/*
 * Remembers each key in a static map that is never cleared, so the memory lasts for the whole
 * process.
 */
package com.ralsavex.sdk.core.utils;

import java.util.HashMap;
import java.util.Map;

// Runs an action once per limit key and parameters
class ListenerHolder {
    interface ActionListener {
        void onAction();
    }

    private static final Map<String, Boolean> done = new HashMap<>();

    static void requestLimitConfig(String limitKey, ActionListener listener, String... params) {
        String key = limitKey + String.join(",", params);
        // put returns null only the first time a key is stored; a null listener still uses up its
        // key.
        if (done.put(key, true) == null && listener != null) listener.onAction();
    }
}
