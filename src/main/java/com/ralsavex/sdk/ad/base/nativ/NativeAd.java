/*
 * Marker type that makes a native ad usable as an AdListener, adding no methods.
 */
package com.ralsavex.sdk.ad.base.nativ;

import com.ralsavex.sdk.ad.base.AdListener;

public interface NativeAd extends AdListener {
}
