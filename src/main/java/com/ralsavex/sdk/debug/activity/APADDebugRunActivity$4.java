/*
 * Gets banner events for the APAdBannerView that the activity's load step builds at 728x90, with a
 * refresh timer of 20. That step adds the view to adContainer right after calling load, before any
 * of these callbacks. Each of the four callbacks hands its view, and the error on failure, to cV
 * with its own integer.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.banner.APAdBannerView;
import com.ralsavex.sdk.ad.listener.APAdBannerViewListener;
import com.ralsavex.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$4 implements APAdBannerViewListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$4(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3822;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onAPAdBannerViewLoadSuccess(APAdBannerView apAdBannerView) {
        JniLib1747035603.cV(this, apAdBannerView, 3820);
    }

    @Override
    public final void onAPAdBannerViewLoadFail(APAdBannerView apAdBannerView, APAdError error) {
        // This is the only callback here that carries an APAdError.
        JniLib1747035603.cV(this, apAdBannerView, error, 3819);
    }

    @Override
    public final void onAPAdBannerViewClick(APAdBannerView view) {
        JniLib1747035603.cV(this, view, 3818);
    }

    @Override
    public final void onAPAdBannerViewPresentSuccess(APAdBannerView apAdBannerView) {
        // With a refresh timer set, present success may fire more than once for the same view.
        JniLib1747035603.cV(this, apAdBannerView, 3821);
    }
}
