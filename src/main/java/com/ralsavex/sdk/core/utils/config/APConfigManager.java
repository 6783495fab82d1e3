/*
 * One shared instance holds a ConfigInfo that starts as an empty JSON object, so isValid reports
 * false for it.
 */
package com.ralsavex.sdk.core.utils.config;

import com.ralsavex.sdk.core.utils.ConfigInfo;

import org.json.JSONObject;

// Holds the configuration the AP server sent
public class APConfigManager {
    private static final APConfigManager instance = new APConfigManager();
    /**
     * An empty object rather than null lets callers use the ConfigInfo without a null check.
     */
    private ConfigInfo configInfo = new ConfigInfo(new JSONObject());

    public static APConfigManager getInstance() {
        return instance;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }
}
