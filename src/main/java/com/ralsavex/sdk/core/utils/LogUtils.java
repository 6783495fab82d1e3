/*
 * Static logging facade. Most methods forward tag and message directly to the matching Logger
 * method. The Throwable overloads of e and w, both debug flags and logSwitch instead call
 * JniLib1747035603 with their arguments plus an integer.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747035603;

public class LogUtils {

    public static void sLog(String tag, String msg) {
        Logger.sLog(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void d(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    /**
     * The varargs overload goes to Logger.debugFormat rather than Logger.debug.
     */
    public static void d(String tag, String msg, Object... args) {
        Logger.debugFormat(tag, msg, args);
    }

    public static void v(String tag, String msg) {
        Logger.verbose(tag, msg);
    }

    public static void w(String tag, String msg) {
        Logger.warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        Logger.error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        JniLib1747035603.cV(tag, msg, e, 3009);
    }

    public static String getStackTraceString(Throwable e) {
        return Logger.getStackTraceString(e);
    }

    public static void saveLogToLocal(String tag, String msg) {
        Logger.saveLogToLocal(tag, msg);
    }

    /**
     * The constructor passes this instance and an integer to the native layer; every other member
     * is static.
     */
    public LogUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3008;
        JniLib1747035603.cV(args);
    }

    /**
     * Both flags are computed natively, not read from a Java field.
     */
    public static boolean isDebug() {
        return JniLib1747035603.cZ(3010);
    }

    public static boolean isForceDebug() {
        return JniLib1747035603.cZ(3011);
    }

    /**
     * The enable value reaches the native call unchanged.
     */
    public static void logSwitch(boolean enable) {
        JniLib1747035603.cV(enable, 3012);
    }

    public static void w(String tag, String msg, Throwable e) {
        JniLib1747035603.cV(tag, msg, e, 3013);
    }
}
