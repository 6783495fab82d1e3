// Stand-in for the ThinkingData SDK's entry point (the SDK is not served by the registry): keeps one instance per
// app id; nothing is sent.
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
    }

    public static void enableLog(boolean enable) {
    }

    public static void enableAutoTrack(int autoTrackType) {
    }

    public static void login(String loginId) {
    }
}
