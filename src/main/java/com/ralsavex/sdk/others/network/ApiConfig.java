package com.ralsavex.sdk.others.network;

import java.util.HashMap;
import java.util.Map;

// The AP server's API addresses by key
public class ApiConfig {
    private static final Map<String, String> urls = new HashMap<>();

    public static String getApiUrl(String key) {
        return urls.get(key);
    }
}
