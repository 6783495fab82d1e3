/*
 * Gets splash events from the APAdSplash that the activity's load step builds for splash slots,
 * with splashContainer as its view container. Splash has no case in the present switch, so every
 * event it has reaches the activity only through these twelve callbacks. Each one hands its
 * arguments and its own integer to cV. Three failure callbacks also carry an APAdError.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.listener.APAdSplashListener;
import com.ralsavex.sdk.ad.splash.APAdSplash;
import com.ralsavex.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$3 implements APAdSplashListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$3(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3817;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onAPAdSplashLoadSuccess(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3812);
    }

    @Override
    public final void onAPAdSplashPresentSuccess(APAdSplash apAdSplash) {
        // Present success is kept apart from load success because the splash does both within the
        // single call that starts it.
        JniLib1747035603.cV(this, apAdSplash, 3814);
    }

    @Override
    public final void onAPAdSplashClick(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3806);
    }

    @Override
    public final void onAPAdSplashPresentFail(APAdSplash apAdSplash, APAdError error) {
        // The first of three callbacks here that pass an APAdError with the ad.
        JniLib1747035603.cV(this, apAdSplash, error, 3813);
    }

    @Override
    public final void onAPAdSplashLoadFail(APAdSplash apAdSplash, APAdError error) {
        // A load failure can arrive before any present callback, since splash has no separate show
        // step.
        JniLib1747035603.cV(this, apAdSplash, error, 3811);
    }

    @Override
    public final void onAPAdSplashDismiss(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3810);
    }

    @Override
    public final void onAPAdSplashPresentTimeLeft(long timeLeft) {
        // This is the only callback without the ad object. It passes the remaining time value
        // instead.
        JniLib1747035603.cV(this, timeLeft, 3815);
    }

    @Override
    public final void onAPAdSplashRenderSuccess(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3816);
    }

    @Override
    public final void onAPAdSplashDidAssembleViewFail(APAdSplash apAdSplash, APAdError error) {
        // The third error-carrying callback, for when the splash view cannot be assembled.
        JniLib1747035603.cV(this, apAdSplash, error, 3807);
    }

    @Override
    public final void onAPAdSplashDidPresentLanding(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3809);
    }

    @Override
    public final void onAPAdSplashDidDismissLanding(APAdSplash apAdSplash) {
        // Landing present and dismiss come as a pair with separate integers, 3809 and 3808.
        JniLib1747035603.cV(this, apAdSplash, 3808);
    }

    @Override
    public final void onAPAdSplashApplicationWillEnterBackground(APAdSplash apAdSplash) {
        JniLib1747035603.cV(this, apAdSplash, 3805);
    }
}
