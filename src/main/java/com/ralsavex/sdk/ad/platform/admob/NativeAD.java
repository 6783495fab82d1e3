/*
 * Adapts a Google Mobile Ads NativeAd to AdNativeWrapBase, exposing title, description, action
 * text, icon, image, screenshot and video controller through the real-prefixed getters. Every
 * getter, the view binding, loading and destruction is a single JniLib1747035603 call on this
 * instance, with the result cast to the declared return type. NativeADListener is both the
 * AdListener and the native-ad-loaded listener, so one object can receive clicks, impressions,
 * load failures and the loaded ad. The static access methods let it store that ad, start
 * loadNativeAd and raise the base-class callbacks.
 */
package com.ralsavex.sdk.ad.platform.admob;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.ralsavex.sdk.ad.base.SlotConfig;
import com.ralsavex.sdk.ad.base.nativ.AdNativeWrapBase;
import com.ralsavex.sdk.ad.nativ.APAdNativeAdContainer;
import com.ralsavex.sdk.ad.nativ.APNativeVideoController;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class NativeAD extends AdNativeWrapBase {
    /**
     * The loaded ad, set through access$34400, which returns the same reference it stores.
     */
    private NativeAd nativeAd;

    // Static accessors into this ad's state and callbacks.
    static NativeAd access$34400(NativeAD ad, NativeAd loadedAd) {
        ad.nativeAd = loadedAd;
        return loadedAd;
    }

    /**
     * Gives package code a way to reach the private loadNativeAd. That method and loadNetworkAd
     * are separate entry points, each with its own integer.
     */
    static void access$34500(NativeAD ad) {
        ad.loadNativeAd();
    }

    /**
     * access$34600 and access$34800 have identical bodies: both report a load failure with a null
     * first argument and true as the third.
     */
    static void access$34600(NativeAD ad, String errorMessage) {
        ad.callbackAdRequestOrLoadFailed(null, errorMessage, true);
    }

    static void access$34700(NativeAD ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34800(NativeAD ad, String errorMessage) {
        ad.callbackAdRequestOrLoadFailed(null, errorMessage, true);
    }

    static void access$34900(NativeAD ad) {
        ad.callbackAdClicked(null);
    }

    static void access$35000(NativeAD ad) {
        ad.callbackAdExposure(null);
    }

    @Override
    public void initSdk(String slotId, String appId, AdPlatformConfig adPlatformConfig) {
        JniLib1747035603.cV(this, slotId, appId, adPlatformConfig, 951);
    }

    /**
     * Empty: nothing is set up at creation for this format.
     */
    @Override
    public void createNetworkAd(SlotConfig slotConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 952);
    }

    private void loadNativeAd() {
        JniLib1747035603.cV(this, 964);
    }

    /**
     * Passes the container and the view list through unchanged; this method does no null or empty
     * check of its own.
     */
    @Override
    public void realBindAdToView(APAdNativeAdContainer container,
                                    List<View> list) throws Exception {
        JniLib1747035603.cV(this, container, list, 954);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1747035603.cV(this, 953);
    }

    /**
     * Each real getter casts the Object from cL to its declared type. A null result passes the
     * cast as null, and a value of another type throws ClassCastException.
     */
    @Override
    public Drawable realGetIcon() throws Exception {
        return (Drawable) JniLib1747035603.cL(this, 957);
    }

    @Override
    public String realGetIconUrl() throws Exception {
        return (String) JniLib1747035603.cL(this, 958);
    }

    @Override
    public String realGetDesc() throws Exception {
        return (String) JniLib1747035603.cL(this, 956);
    }

    @Override
    public Drawable realGetScreenshot() throws Exception {
        return (Drawable) JniLib1747035603.cL(this, 960);
    }

    @Override
    public String realGetImageUrl() throws Exception {
        return (String) JniLib1747035603.cL(this, 959);
    }

    @Override
    public String realGetTitle() throws Exception {
        return (String) JniLib1747035603.cL(this, 961);
    }

    @Override
    public String realGetActionText() throws Exception {
        return (String) JniLib1747035603.cL(this, 955);
    }

    @Override
    public APNativeVideoController realGetVideoController() throws Exception {
        return (APNativeVideoController) JniLib1747035603.cL(this, 962);
    }

    @Override
    public boolean realIsVideoADType() throws Exception {
        return JniLib1747035603.cZ(this, 963);
    }

    /**
     * Public inner class, so an instance needs an enclosing NativeAD. It implements both
     * interfaces, so the same object can serve as load listener and event listener.
     */
    public class NativeADListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {
        @Override
        public void onAdClicked() {
            JniLib1747035603.cV(this, 947);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            JniLib1747035603.cV(this, loadAdError, 948);
        }

        @Override
        public void onAdImpression() {
            JniLib1747035603.cV(this, 949);
        }

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            JniLib1747035603.cV(this, nativeAd, 950);
        }
    }

    private static final String lookupKey = StringDecoder.decode(new byte[]{-29, 100, -39, 108, -37, 96, -20, 65}, new byte[]{-83, 5});
}
