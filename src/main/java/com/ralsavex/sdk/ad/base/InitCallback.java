/*
 * Result of an initialization: success, or failure with a message.
 */
package com.ralsavex.sdk.ad.base;

public interface InitCallback {
    void onSuccess();

    void onFailure(String message);
}
