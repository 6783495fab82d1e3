/*
 * Keeps the context and app id in static fields that APSDK.init fills and other classes read.
 */
package com.ralsavex.sdk.core;

import android.content.Context;

// The AP SDK's application context and app id
public class APCore {
    private static Context context;
    private static String appID;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context rather than the one passed, so an activity given here is
        // not held; a null argument throws.
        APCore.context = context.getApplicationContext();
    }

    public static String getAppID() {
        return appID;
    }

    /**
     * Package-private, so only code in this package, such as APSDK, can set the id.
     */
    static void setAppID(String appID) {
        APCore.appID = appID;
    }
}
