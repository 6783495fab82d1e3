/*
 * Receives an APAdSplash's load, render and present outcomes, view assembly failure, clicks,
 * dismissal, landing page open and close, and app backgrounding.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.splash.APAdSplash;
import com.ralsavex.sdk.core.others.APAdError;

public interface APAdSplashListener {
    void onAPAdSplashLoadSuccess(APAdSplash ad);

    void onAPAdSplashLoadFail(APAdSplash ad, APAdError error);

    void onAPAdSplashRenderSuccess(APAdSplash ad);

    void onAPAdSplashPresentSuccess(APAdSplash ad);

    void onAPAdSplashPresentFail(APAdSplash ad, APAdError error);

    void onAPAdSplashDidAssembleViewFail(APAdSplash ad, APAdError error);

    void onAPAdSplashClick(APAdSplash ad);

    void onAPAdSplashDismiss(APAdSplash ad);

    /**
     * The one callback that does not name the ad; it carries only the time left.
     */
    void onAPAdSplashPresentTimeLeft(long time);

    void onAPAdSplashDidPresentLanding(APAdSplash ad);

    void onAPAdSplashDidDismissLanding(APAdSplash ad);

    void onAPAdSplashApplicationWillEnterBackground(APAdSplash ad);
}
