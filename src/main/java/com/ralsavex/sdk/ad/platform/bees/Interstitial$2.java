/*
 * Full-screen content callback for a Bees interstitial. Clicks, impressions and dismissals are
 * routed in Java to Interstitial's static helpers, which fire the base class's click, exposure and
 * close callbacks. Show failures and show starts go through JniLib1747035603 instead.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

final class Interstitial$2 extends ContentCallback {
    final Interstitial interstitial;

    Interstitial$2(final Interstitial interstitial) {
        super();
        this.interstitial = interstitial;
    }

    @Override
    public final void onClicked() {
        // Fires callbackAdClicked on the owning interstitial with a null argument.
        Interstitial.access$34900(this.interstitial);
    }

    @Override
    public final void onImpression() {
        // An impression is reported as an exposure, through callbackAdExposure.
        Interstitial.access$35100(this.interstitial);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        // Dismissal of the full-screen content is reported to the base class as an ad close.
        Interstitial.access$35200(this.interstitial);
    }

    @Override
    public final void onFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1356);
    }

    @Override
    public final void onShowedFullScreenContent() {
        JniLib1747035603.cV(this, 1357);
    }
}
