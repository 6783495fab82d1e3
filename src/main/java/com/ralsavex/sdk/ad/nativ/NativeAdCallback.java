/*
 * One-method callback; an implementer is told of a click through onClick.
 */
package com.ralsavex.sdk.ad.nativ;

public interface NativeAdCallback {
    void onClick();
}
