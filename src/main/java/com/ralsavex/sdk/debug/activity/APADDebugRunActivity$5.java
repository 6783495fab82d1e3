/*
 * Gets interstitial events for the ad the activity's load step creates. The present step later
 * shows the ad with presentWithActivity. Each of the nine callbacks hands the ad to cV with its
 * own integer. Load failure and present failure add the APAdError.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.interstitial.APAdInterstitial;
import com.ralsavex.sdk.ad.listener.APAdInterstitialListener;
import com.ralsavex.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$5 implements APAdInterstitialListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$5(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3832;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onApAdInterstitialLoadSuccess(APAdInterstitial apAdInterstitial) {
        // Only after this does the present step's cast and presentWithActivity have a loaded ad to
        // show. The present step does not check readiness itself.
        JniLib1747035603.cV(this, apAdInterstitial, 3829);
    }

    @Override
    public final void onApAdInterstitialLoadFail(APAdInterstitial apAdInterstitial, APAdError error) {
        // The error is passed together with the ad so both reach cV in one call.
        JniLib1747035603.cV(this, apAdInterstitial, error, 3828);
    }

    @Override
    public final void onApAdInterstitialPresentSuccess(APAdInterstitial apAdInterstitial) {
        JniLib1747035603.cV(this, apAdInterstitial, 3831);
    }

    @Override
    public final void onApAdInterstitialPresentFail(APAdInterstitial apAdInterstitial, APAdError error) {
        // This is the second and last callback here that carries an error.
        JniLib1747035603.cV(this, apAdInterstitial, error, 3830);
    }

    @Override
    public final void onApAdInterstitialDidPresentLanding(APAdInterstitial apAdInterstitial) {
        // Landing callbacks come in a present and dismiss pair, each with its own integer.
        JniLib1747035603.cV(this, apAdInterstitial, 3827);
    }

    @Override
    public final void onApAdInterstitialDidDismissLanding(APAdInterstitial apAdInterstitial) {
        JniLib1747035603.cV(this, apAdInterstitial, 3826);
    }

    @Override
    public final void onApAdInterstitialClick(APAdInterstitial apAdInterstitial) {
        JniLib1747035603.cV(this, apAdInterstitial, 3825);
    }

    @Override
    public final void onAPAdInterstitialDismiss(APAdInterstitial apAdInterstitial) {
        JniLib1747035603.cV(this, apAdInterstitial, 3823);
    }

    @Override
    public final void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial apAdInterstitial) {
        // Backgrounding is reported apart from dismissal, with 3824.
        JniLib1747035603.cV(this, apAdInterstitial, 3824);
    }
}
