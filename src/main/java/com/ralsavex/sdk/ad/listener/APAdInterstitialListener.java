/*
 * Receives an APAdInterstitial's events: load and present outcomes, clicks, dismissal, landing
 * page open and close, and the app going to the background.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.interstitial.APAdInterstitial;
import com.ralsavex.sdk.core.others.APAdError;

public interface APAdInterstitialListener {
    void onApAdInterstitialLoadSuccess(APAdInterstitial ad);

    void onApAdInterstitialLoadFail(APAdInterstitial ad, APAdError error);

    void onApAdInterstitialPresentSuccess(APAdInterstitial ad);

    /**
     * APAdInterstitial.presentWithActivity calls this with AP_AD_STATUS_CODE_AD_NOT_LOADED when
     * the ad is not ready.
     */
    void onApAdInterstitialPresentFail(APAdInterstitial ad, APAdError error);

    void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial ad);

    void onApAdInterstitialClick(APAdInterstitial ad);

    void onAPAdInterstitialDismiss(APAdInterstitial ad);

    void onApAdInterstitialDidPresentLanding(APAdInterstitial ad);

    void onApAdInterstitialDidDismissLanding(APAdInterstitial ad);
}
