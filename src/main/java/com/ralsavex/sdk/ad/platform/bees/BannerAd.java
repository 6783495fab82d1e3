/*
 * Banner adapter that wraps the Bees SDK for the AdBannerWrapBase lifecycle: initSdk,
 * createNetworkAd, loadNetworkAd, getAdView and onDestroy. Each of these runs through
 * JniLib1747035603 with this instance and a fixed id. Results come back through the inner
 * BannerListener, which can use the static helpers below to store the loaded AdManagerAdView and
 * to report fill, failure, click or log events to the base class.
 */
package com.ralsavex.sdk.ad.platform.bees;

import android.view.View;

import com.ralsavex.sdk.ad.base.AdNetworkConfig;
import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.ralsavex.sdk.ad.base.banner.AdBannerWrapBase;
import com.beesads.sdk.listener.BeesBannerAdLoadListener;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class BannerAd extends AdBannerWrapBase {
    private int bannerWidth;
    private int bannerHeight;
    /**
     * Holds the loaded banner view. It is assigned only through access$34400, which is how the
     * listener hands back the view it receives in onAdLoaded.
     */
    private AdManagerAdView adView;

    public BannerAd() {
    }

    // Accessors used by the listener callbacks.
    static AdManagerAdView access$34400(BannerAd ad, AdManagerAdView view) {
        ad.adView = view;
        return view;
    }

    static void access$34500(BannerAd ad) {
        // Reports a successful fill and load to the base class. A null argument is passed, so no
        // extra data travels with the event.
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34600(BannerAd ad, String error) {
        // Reports a request or load failure carrying the SDK's error text. The final true flag is
        // passed unchanged to the base method.
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static void access$34700(BannerAd ad, String message, Object[] args) {
        ad.logD(message, args);
    }

    static void access$34800(BannerAd ad) {
        ad.callbackAdClicked(null);
    }

    @Override
    public void initSdk(String platformId, String appId, SdkInitCallback callback) {
        JniLib1747035603.cV(this, platformId, appId, callback, 1345);
    }

    @Override
    public void createNetworkAd(AdNetworkConfig config) throws Exception {
        JniLib1747035603.cV(this, config, 1343);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1346);
    }

    @Override
    public View getAdView() throws Exception {
        return (View)JniLib1747035603.cL(this, 1344);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1747035603.cV(this, 1347);
    }

    /**
     * Inner, non-static class, so each listener is bound to the BannerAd that created it
     * (BannerAd.this). Its constructor hands that outer instance to the native side together with
     * the listener itself.
     */
    class BannerListener implements BeesBannerAdLoadListener {
        BannerListener() {
            JniLib1747035603.cV(this, BannerAd.this, 1342);
        }

        public void onAdLoaded(AdManagerAdView adView) {
            JniLib1747035603.cV(this, adView, 1339);
        }

        public void onAdFailedToLoad(String error) {
            JniLib1747035603.cV(this, error, 1337);
        }

        public void onAdClosed() {
            JniLib1747035603.cV(this, 1336);
        }

        public void onAdClicked() {
            // Clicks take the one path resolved entirely in Java, going straight to
            // callbackAdClicked on the owning banner.
            BannerAd.access$34800(BannerAd.this);
        }

        public void onAdImpression() {
            JniLib1747035603.cV(this, 1338);
        }

        public void onAdOpened() {
            JniLib1747035603.cV(this, 1340);
        }

        public void onAdSwipeGestureClicked() {
            JniLib1747035603.cV(this, 1341);
        }
    }
}
