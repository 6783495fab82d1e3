// Stand-in for a ThinkingData SDK instance (the SDK is not served by the registry): keeps the events and user
// properties it is given, so that what the library tracks can be read; nothing is sent.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ThinkingAnalyticsSDK {
    public final List<String> events = new ArrayList<>();
    public final List<JSONObject> eventProperties = new ArrayList<>();
    public final List<JSONObject> userProperties = new ArrayList<>();
    private final TDConfig config;

    ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public String getTimeString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(config.timeZone);
        return format.format(date);
    }

    public void track(String eventName, JSONObject properties) {
        events.add(eventName);
        eventProperties.add(properties);
    }

    public void user_set(JSONObject properties) {
        userProperties.add(properties);
    }

    public void user_setOnce(JSONObject properties) {
        userProperties.add(properties);
    }

    public void user_uniqAppend(JSONObject properties) {
        userProperties.add(properties);
    }
}
