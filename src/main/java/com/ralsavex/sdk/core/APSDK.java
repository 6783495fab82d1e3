/*
 * Checks the context and app id, stores both in APCore and tells the optional listener the
 * outcome; the version string comes from CoreUtils.
 */
package com.ralsavex.sdk.core;

import android.content.Context;

import com.ralsavex.sdk.core.others.APAdError;
import com.ralsavex.sdk.core.others.ErrorCodes;
import com.ralsavex.sdk.core.utils.APSDKListener;
import com.ralsavex.sdk.core.utils.CoreUtils;

// The AP SDK's entry: keeps the app's context and id
public class APSDK {
    public static void init(Context context, String appID, APSDKListener listener) {
        // A rejected call returns before APCore changes, so values from an earlier successful init
        // stay in place.
        if (context == null || CoreUtils.isEmpty(appID)) {
            if (listener != null) listener.onSDKInitializeFail(new APAdError(ErrorCodes.APSDK_STATUS_CODE_SDK_NOT_INITIALIZED, "missing context or app id"));
            return;
        }
        APCore.setContext(context);
        APCore.setAppID(appID);
        // Success is reported only after both values are stored, so listener code can already read
        // them from APCore.
        if (listener != null) listener.onSDKInitializeSuccess();
    }

    public static String getSdkVersion() {
        return CoreUtils.getSdkVersion();
    }
}
