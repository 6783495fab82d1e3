/*
 * Callback interface that reports SDK initialization success, or failure with an APAdError.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.core.others.APAdError;

public interface APSDKListener {
    void onSDKInitializeSuccess();

    void onSDKInitializeFail(APAdError error);
}
