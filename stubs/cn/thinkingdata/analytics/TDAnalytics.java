// Stand-in for the ThinkingData SDK's entry point (the SDK is not served by the registry): keeps one instance per
// app id, the login id and the switches it is given; nothing is sent.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TDAnalytics {
    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    public static final Map<String, ThinkingAnalyticsSDK> sInstances = new HashMap<>();
    private static final String distinctId = UUID.randomUUID().toString();
    public static String loginId;
    public static boolean logEnabled;
    public static int autoTrackType;
    public static TDDynamicSuperPropertiesHandler dynamicSuperPropertiesHandler;

    public static void init(TDConfig config) {
        if (!sInstances.containsKey(config.getName())) {
            sInstances.put(config.getName(), new ThinkingAnalyticsSDK(config));
        }
    }

    public static void calibrateTime(long timestamp) {
    }

    public static String getDistinctId() {
        return distinctId;
    }

    public static void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
        dynamicSuperPropertiesHandler = handler;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public static void enableAutoTrack(int autoTrackType) {
        TDAnalytics.autoTrackType = autoTrackType;
    }

    public static void login(String loginId) {
        TDAnalytics.loginId = loginId;
    }
}
