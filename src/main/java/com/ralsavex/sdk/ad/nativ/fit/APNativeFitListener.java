/*
 * Receives load, show and click results for an APINativeBase. The two failure callbacks also carry
 * a text reason.
 */
package com.ralsavex.sdk.ad.nativ.fit;

import java.io.Serializable;

public interface APNativeFitListener extends Serializable {

    void onAdLoaded(APINativeBase nativeAd);

    void onAdLoadFailed(APINativeBase adInfo, String error);

    void onAdShown(APINativeBase nativeAd);

    void onAdShowFailed(APINativeBase nativeAd, String msg);

    void onAdClicked(APINativeBase nativeAd);
}
