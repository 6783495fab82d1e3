/*
 * Keeps per-ad state flags and routes public calls into hooks: load passes a fresh
 * APADIntegrationHandler to onAdRequest, show runs showAd and so onAdShown, and closeAd clears the
 * loaded flag before onAdClosed. Most hooks have empty bodies here, so the base class does nothing
 * on them. onAdLoaded sets the loaded flag through onLoadSuccess, so an override that skips super
 * leaves isLoaded false.
 */
package com.ralsavex.sdk.ad;

import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.core.APCore;

// The base of the AP ad formats: the slot, its type and where the ad stands
public abstract class APBaseAD {
    public static class AdLoader {
        public Object adData;
        /**
         * requestId is package-private; code outside the package can only write it, through
         * setRequestId.
         */
        String requestId;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }

    public final String tag;
    public final String slotId;
    public final String appId;
    protected AdLoader adLoader = new AdLoader();
    private final APAdType type;
    private boolean loaded;
    private boolean presented;
    private boolean released;
    private int shows;

    public APBaseAD(String slotId, APAdType type) {
        this.slotId = slotId;
        this.type = type;
        // The tag joins type and slot with an underscore, e.g. INTERSTITIAL and slot 42 give
        // INTERSTITIAL_42.
        this.tag = type + "_" + slotId;
        // appId is read from APCore once, at construction; later changes there do not reach this
        // ad.
        this.appId = APCore.getAppID();
    }

    public APAdType getAdType() {
        return type;
    }

    public void load() {
        onAdRequest(new APADIntegrationHandler());
    }

    public void show() {
        showAd();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Only marks the ad released and leaves loaded as it was; APAdInterstitial.isReady then
     * reports false.
     */
    public void destroy() {
        released = true;
    }

    protected void onLoadSuccess() {
        loaded = true;
    }

    protected void recordShow() {
        shows++;
    }

    protected void showAd() {
        onAdShown();
    }

    /**
     * loaded is cleared before onAdClosed runs, so the hook already sees the ad as not loaded.
     */
    protected void closeAd() {
        loaded = false;
        onAdClosed();
    }

    protected void markPresented() {
        presented = true;
    }

    public void setState(int state) {
    }

    public void bindWrapper(APADIntegrationHandler handler, WrapADBase wrapper) {
    }

    public void onAdRequest(APADIntegrationHandler handler) {
    }

    public void onWrapReady(APADIntegrationHandler handler, WrapADBase wrapper) {
    }

    public void onIntegrationReady(APADIntegrationHandler handler, WrapADBase wrapper) {
    }

    public void onIntegrationLoaded(APADIntegrationHandler handler) {
    }

    public void onVisibilityChanged(int visibility) {
    }

    public void onStatusChanged(int status) {
    }

    public void onAdExpired() {
    }

    public void onAdRefresh() {
    }

    public void onAdLoaded() {
        onLoadSuccess();
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdExposure() {
    }

    public void reportError(int code) {
    }
}
