/*
 * Logs each event with its parameter map as one info line under the APAnalytics tag.
 */
package com.ralsavex.sdk.core.analytics;

import android.util.Log;

import java.util.Map;

// Reports the AP SDK's events
public class AnalyticsReporter {
    public static void report(EventType type, Map<String, Object> params) {
        Log.i("APAnalytics", type + " " + params);
    }
}
