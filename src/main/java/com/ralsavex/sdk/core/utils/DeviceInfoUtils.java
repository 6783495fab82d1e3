/*
 * Joins manufacturer, model and Android release into one space-separated device label.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.os.Build;

class DeviceInfoUtils {
    static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
