/*
 * Thin wrappers over android.util.Log: info, sLog and saveLogToLocal all write at info level,
 * debug and debugFormat at debug level, and the others at the level they name.
 */
package com.ralsavex.sdk.core.utils;

import android.util.Log;

// Writes the AP SDK's log lines
class Logger {
    static void sLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void debugFormat(String tag, String msg, Object... args) {
        // String.format throws if msg has more specifiers than args, for example "%d %d" with one
        // argument.
        Log.d(tag, String.format(msg, args));
    }

    static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

    static void saveLogToLocal(String tag, String msg) {
        Log.i(tag, msg);
    }
}
