/*
 * Tracks whether the app is in the foreground by keeping the hash codes of started activities,
 * using an Application.ActivityLifecycleCallbacks instance. On each switch between foreground and
 * background it notifies every registered AppRunningStateMonitor and reports an analytics event
 * carrying device info. The shared static state is the started set, the background flag, the
 * monitor map keyed by string, and a list of resumed activities. getCurrentlyResumedActivity
 * serves the head of that list, or falls back to ActivityHandler and caches the result. The
 * remaining callbacks, init and monitor registration go through JniLib1747035603.
 */
package com.ralsavex.sdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.analytics.AnalyticsReporter;
import com.ralsavex.sdk.core.analytics.EventType;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unused")
public class AppLifecycleTracker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stores hash codes rather than references. This set becoming empty in onActivityStopped is
     * what marks the app as backgrounded.
     */
    private static final Set<Integer> startedActivities = new HashSet<Integer>();
    /**
     * Starts false, so the first onActivityStarted sends no foreground event. Only a stop that
     * empties startedActivities sets it to true.
     */
    private static boolean isAppInBackground = false;
    /**
     * Iterating over the keys does not throw ConcurrentModificationException if a monitor is added
     * or removed meanwhile. A key removed during the loop yields a null get, which the callbacks
     * check for.
     */
    private static final Map<String, AppRunningStateMonitor> appRunningStatusMonitors = new ConcurrentHashMap<>();
    /**
     * Index 0 is treated as the current resumed activity. getCurrentlyResumedActivity also locks
     * on this list, so its size check and add happen together.
     */
    private static final List<Activity> resumedActivityList = Collections.synchronizedList(new LinkedList<Activity>());

    /**
     * Returns null while backgrounded or on any exception. Otherwise it returns the list head; if
     * the list is empty, it asks ActivityHandler and stores a non-null answer at index 0, so later
     * calls reuse it.
     */
    public static Activity getCurrentlyResumedActivity() {
        synchronized (resumedActivityList) {
            try {
                if (!isAppInBackground) {
                    if (resumedActivityList.size() > 0) {
                        return resumedActivityList.get(0);
                    }
                    Activity topActivity = ActivityHandler.getCurrentResumedActivity();
                    if (topActivity != null) {
                        resumedActivityList.add(0, topActivity);
                    }
                    return topActivity;
                }
            } catch (final Throwable t) {
            }
        }
        return null;
    }

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        {
            JniLib1747035603.cV(new Object[]{this, 2879});
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
            if (activity == null) return;
            // The hash is recorded before the flag check, so the set is already non-empty when
            // monitors hear about the foreground switch.
            startedActivities.add(activity.hashCode());
            // Only the start that ends a background period notifies monitors and reports
            // APP_ENTER_FOREGROUND. Later starts only add to the set.
            if (AppLifecycleTracker.isAppInBackground) {
                AppLifecycleTracker.isAppInBackground = false;
                for (String key: appRunningStatusMonitors.keySet()) {
                    AppRunningStateMonitor monitor = appRunningStatusMonitors.get(key);
                    if (monitor != null) {
                        monitor.onEnterForeground();
                    }
                }
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Map<String, Object> dataMap = ParamsBuilder.toParamMap(new String[]{},
                        new Object[]{CoreUtils.getDeviceInfo(APCore.getContext())});
                AnalyticsReporter.report(EventType.APP_ENTER_FOREGROUND, dataMap);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
            if (activity == null) {
                return;
            }
            // A stop for an activity never recorded as started is only logged at verbose level,
            // and the remove below then changes nothing.
            if (!AppLifecycleTracker.startedActivities.contains(activity.hashCode())) {
                LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLifecycleTracker.startedActivities.remove(activity.hashCode());
            // Example: A and B are started (size 2). Stopping A leaves 1, with no event. Stopping
            // B leaves 0 and flips to background once. A further stop with the set empty only
            // logs, because the flag is already true.
            if (AppLifecycleTracker.startedActivities.size() == 0) {
                if (!AppLifecycleTracker.isAppInBackground) {
                    AppLifecycleTracker.isAppInBackground = true;
                    for (String key: appRunningStatusMonitors.keySet()) {
                        AppRunningStateMonitor monitor = appRunningStatusMonitors.get(key);
                        if (monitor != null) {
                            monitor.onEnterBackground();
                        }
                    }
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Map<String, Object> dataMap = ParamsBuilder.toParamMap(new String[]{},
                            new Object[]{CoreUtils.getDeviceInfo(APCore.getContext())});
                    AnalyticsReporter.report(EventType.APP_ENTER_BACKGROUND, dataMap);
                }
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            JniLib1747035603.cV(this, activity, bundle, 2874);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            JniLib1747035603.cV(this, activity, 2877);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            JniLib1747035603.cV(this, activity, 2876);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            JniLib1747035603.cV(this, activity, 2875);
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            JniLib1747035603.cV(this, activity, bundle, 2878);
        }
    };

    public static void init(final Context context) {
        JniLib1747035603.cV(context, 2881);
    }

    public static boolean isAppRunningInBackground() {
        return JniLib1747035603.cZ(2882);
    }

    public static void registerAppRunningStateMonitor(String monitorKey, AppRunningStateMonitor monitor) {
        JniLib1747035603.cV(monitorKey, monitor, 2883);
    }

    public static void unregisterAppRunningStateMonitor(String monitorKey) {
        JniLib1747035603.cV(monitorKey, 2884);
    }

    public AppLifecycleTracker() {
        JniLib1747035603.cV(new Object[]{this, 2880});
    }

    /**
     * Each registered monitor gets one call per transition, in the map's key order, which is not
     * fixed.
     */
    public interface AppRunningStateMonitor {
        void onEnterBackground();

        void onEnterForeground();
    }
}
