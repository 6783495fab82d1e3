/*
 * Callback with one no-argument method for success and one for failure.
 */
package com.ralsavex.sdk.core.utils;

public interface SmallFileLoadListener {
    void onSuccess();

    void onFailure();
}
