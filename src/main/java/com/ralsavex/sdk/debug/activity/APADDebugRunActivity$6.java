/*
 * Gets native ad events for the APAdNative the activity's load step creates. The present step then
 * builds views for it and calls bindAdToView. Each of the seven callbacks hands the ad to cV with
 * its own integer. Only load failure adds an APAdError.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.listener.APAdNativeListener;
import com.ralsavex.sdk.ad.nativ.APAdNative;
import com.ralsavex.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$6 implements APAdNativeListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$6(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3840;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onApAdNativeDidLoadSuccess(APAdNative apAdNative) {
        JniLib1747035603.cV(this, apAdNative, 3838);
    }

    @Override
    public final void onApAdNativeDidLoadFail(APAdNative apAdNative, APAdError error) {
        // This is the only callback here that also sends an error.
        JniLib1747035603.cV(this, apAdNative, error, 3837);
    }

    @Override
    public final void onAPAdNativePresentSuccess(APAdNative apAdNative) {
        JniLib1747035603.cV(this, apAdNative, 3833);
    }

    @Override
    public final void onApAdNativeDidClick(APAdNative apAdNative) {
        // Clicks can come from the whole layout, which the present step registers as the one click
        // view.
        JniLib1747035603.cV(this, apAdNative, 3835);
    }

    @Override
    public final void onApAdNativeDidPresentLanding(APAdNative apAdNative) {
        JniLib1747035603.cV(this, apAdNative, 3839);
    }

    @Override
    public final void onApAdNativeDidDismissLanding(APAdNative apAdNative) {
        JniLib1747035603.cV(this, apAdNative, 3836);
    }

    @Override
    public final void onApAdNativeApplicationWillEnterBackground(APAdNative apAdNative) {
        // Backgrounding is forwarded with 3834, the same way as the other events.
        JniLib1747035603.cV(this, apAdNative, 3834);
    }
}
