/*
 * Receives an APAdNative's load outcome, presentation, clicks, landing page open and close, and
 * app backgrounding; only the load failure carries an APAdError.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.nativ.APAdNative;
import com.ralsavex.sdk.core.others.APAdError;

public interface APAdNativeListener {
    void onApAdNativeDidLoadSuccess(APAdNative ad);

    void onApAdNativeDidLoadFail(APAdNative ad, APAdError error);

    void onAPAdNativePresentSuccess(APAdNative ad);

    void onApAdNativeDidClick(APAdNative ad);

    void onApAdNativeDidPresentLanding(APAdNative ad);

    void onApAdNativeDidDismissLanding(APAdNative ad);

    void onApAdNativeApplicationWillEnterBackground(APAdNative ad);
}
