/*
 * Reads orientation, screen size in pixels and the active network from a context; both network
 * queries share one lookup that gives null when there is no connectivity service or no active
 * network.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

class DeviceUtils {
    static boolean isPhoneInLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Returns width then height in pixels as the current resources report them, so the two
        // swap when the device rotates.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    static String getNetName(Context context) {
        NetworkInfo info = activeNetwork(context);
        // With no active network the name is "none"; otherwise it is the platform's type name,
        // such as "WIFI" or "MOBILE".
        return info == null ? "none" : info.getTypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
