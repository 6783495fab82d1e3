/*
 * A single eagerly created instance holds the fixed version string "1.0.0".
 */
package com.ralsavex.sdk.core.utils;

// The AP SDK's version
class SdkManager {
    private static final SdkManager instance = new SdkManager();
    final String sdkVersion = "1.0.0";

    static SdkManager getInstance() {
        return instance;
    }
}
