/*
 * Finds the app's live Activity objects by reading records from a map that
 * getActivityThreadActivities supplies, pulling each record's activity field by reflection. A
 * foreground activity is picked in one of three ways: the first record whose boolean field reads
 * false, a match against the top activity class name of this package's task from ActivityManager,
 * or an activity whose own boolean field, searched up the class chain by getField, reads true.
 * getActivityFromView instead walks a view's ContextWrapper chain. The public entry points and the
 * map lookup hand their work to JniLib1747035603. Reflection failures are logged and become null.
 */
package com.ralsavex.sdk.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityHandler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static Activity getTopActivity() {
        return getTopActivity(getActivities());
    }

    /**
     * Returns null when the map is empty or any reflection step throws, so one bad record drops
     * the whole list. A value that is not a Map gives an empty list, not null.
     */
    private static List<Activity> getActivities() {
        try {
            Object activityThreadActivities = getActivityThreadActivities();
            if (CoreUtils.isEmpty(activityThreadActivities)) return null;
            List<Activity> list = new ArrayList<>();
            if (activityThreadActivities instanceof Map) {
                @SuppressWarnings("unchecked") Map<Object, Object> activities =
                        (Map<Object, Object>) activityThreadActivities;
                for (Map.Entry<Object, Object> entry : activities.entrySet()) {
                    Object activityRecord = entry.getValue();
                    Class<?> activityRecordClass = activityRecord.getClass();
                    // getDeclaredField sees only fields declared on the record's own class, not
                    // inherited ones, unlike getField below.
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    list.add(activity);
                }
            }
            return list;
        } catch (final Throwable t) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), t);
        }
        return null;
    }

    /**
     * Returns the first record whose boolean field reads false, so the map's iteration order
     * decides the winner when several qualify. A null map or a missing field throws inside the
     * try, is logged, passed to CoreUtils.handleExceptions, and gives null.
     */
    private static Activity getTopActivityByRecordPaused() {
        try {
            Map<?, ?> records = (Map<?, ?>) getActivityThreadActivities();
            for (Object record : records.values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!pausedField.isAccessible()) {
                    pausedField.setAccessible(true);
                }
                boolean paused = pausedField.getBoolean(record);
                if (!paused) {
                    Field activityField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(record);
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return activity;
                }
            }
        } catch (Throwable t) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), t);
            CoreUtils.handleExceptions(t);
        }
        return null;
    }

    /**
     * No try here, so exceptions from ActivityManager or the task info reach the caller. Tasks are
     * visited from last to first, and each one whose base activity is in this package overwrites
     * the name. Example: tasks [A own, B other, C own] are visited C, B, A, and A's top activity
     * name is kept.
     */
    private static Activity getTopActivityByActivityManager(final Application application, final List<Activity> activities) {
        ActivityManager activityManager =
                (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stringPackage = application.getPackageName();
        Activity activity = null;
        List<ActivityManager.AppTask> appTasks =
                activityManager.getAppTasks();
        int appTasksSize = appTasks.size();
        String topActivityName = null;
        for (int i = 0; i < appTasksSize; i++) {
            ActivityManager.AppTask appTask = appTasks.get(appTasksSize - 1 - i);
            ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
            String basePackageName = recentTaskInfo.baseActivity.getPackageName();
            if (stringPackage.equals(basePackageName)) {
                topActivityName = recentTaskInfo.topActivity.getClassName();
            }
        }
        if (CoreUtils.isEmpty(topActivityName)) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        boolean findActivity = false;
        // The name must match exactly one instance. One match is returned. A second match returns
        // null because the instance is ambiguous. No match, or a null list, leaves activity null.
        if (activities != null) {
            for (final Activity theActivity : activities) {
                if (topActivityName.equals(theActivity.getClass().getName())) {
                    if (!findActivity) {
                        activity = theActivity;
                        findActivity = true;
                    } else {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }
                }
            }
        }
        if (activity == null) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    /**
     * The loop sits outside the try, so the list must not be null. An exception for one activity
     * is logged and the loop moves on to the next. The first activity whose field reads true is
     * returned.
     */
    private static Activity getTopActivityByResume(List<Activity> activities) {
        for (Activity activity : activities) {
            try {
                Field pausedField = getField(activity.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (CoreUtils.isNotEmpty(pausedField)) {
                    if (!pausedField.isAccessible()) {
                        pausedField.setAccessible(true);
                    }
                    // The cast unboxes the reflected value. A non-Boolean value throws
                    // ClassCastException, which the catch below logs.
                    boolean isPausing = (boolean) pausedField.get(activity);
                    if (isPausing) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return activity;
                    }
                }
            } catch (final Throwable t) {
                LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), t);
            }
        }
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Tries the class, then each superclass in turn. When getSuperclass returns null after Object,
     * the last NoSuchFieldException is rethrown.
     */
    private static Field getField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        while (true) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Unwraps base contexts until one is an Activity. Example: a themed wrapper around an Activity
     * is not an Activity itself, so its base is checked and returned. A null view, or reaching a
     * context that is not a ContextWrapper, gives null.
     */
    public static Activity getActivityFromView(View view) {
        if (view != null) {
            for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
        }
        return null;
    }

    public static Activity getActivity() {
        return (Activity) JniLib1747035603.cL(2870);
    }

    /**
     * getActivities checks that this value is a Map. getTopActivityByRecordPaused casts it to Map
     * directly.
     */
    private static Object getActivityThreadActivities() {
        return JniLib1747035603.cL(2871);
    }

    public static Activity getCurrentResumedActivity() {
        return (Activity) JniLib1747035603.cL(2872);
    }

    /**
     * Callers pass the result of getActivities, which can be null.
     */
    private static Activity getTopActivity(List<Activity> activities) {
        return (Activity) JniLib1747035603.cL(activities, 2873);
    }

    public ActivityHandler() {
        JniLib1747035603.cV(new Object[]{this, 2869});
    }
}
