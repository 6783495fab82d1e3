/*
 * Finds this process's name by matching its pid among the running app processes, and falls back to
 * the given default when none match or the list is unavailable.
 */
package com.ralsavex.sdk.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

class ProcessUtils {
    static String getProcessName(Context context, String defaultName) {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return defaultName;
    }
}
