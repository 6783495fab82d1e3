// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the configuration of a network's ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

import java.util.Map;

public class AdData {
    private final Map<String, Object> configuration;

    public AdData(Map<String, Object> configuration) {
        this.configuration = configuration;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }

    public String getString(String key) {
        Object value = configuration.get(key);
        return value == null ? null : value.toString();
    }

    public Boolean getBoolean(String key) {
        Object value = configuration.get(key);
        return value == null ? null : Boolean.valueOf(value.toString());
    }
}
