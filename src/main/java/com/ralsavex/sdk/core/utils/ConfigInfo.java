/*
 * Wraps a JSON object that counts as valid only when it is non-null and has at least one key;
 * toString gives its JSON text, or "null".
 */
package com.ralsavex.sdk.core.utils;

import org.json.JSONObject;

// The AP server's configuration for this app
public class ConfigInfo {
    private final JSONObject data;

    public ConfigInfo(JSONObject data) {
        this.data = data;
    }

    public boolean isValid() {
        return data != null && data.length() > 0;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
