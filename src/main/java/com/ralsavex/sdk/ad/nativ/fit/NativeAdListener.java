/*
 * Declares no methods, so any class may implement it as a marker.
 */
package com.ralsavex.sdk.ad.nativ.fit;

public interface NativeAdListener {
}
