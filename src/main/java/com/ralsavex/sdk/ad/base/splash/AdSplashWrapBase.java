/*
 * Abstract splash-ad base on WrapADBase with AdSplashCallback. Subclasses build the network's ad
 * view in getAdView. This class holds the splash container view and flags for closing, visibility,
 * clicks and remaining time. Timer control, exposure and tick callbacks, deep-link tips, view
 * lookups and showing the network ad each pass this object and an index to JniLib1747035603.
 * Skip-on-tick runs in Java and reports a skip with the current view info.
 */
package com.ralsavex.sdk.ad.base.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.splash.SplashContainerView;
import com.fort.andJni.JniLib1747035603;

// Most method bodies are implemented natively and dispatched by index.
public abstract class AdSplashWrapBase extends WrapADBase<AdSplashCallback> {
    /**
     * Both flags start true; they are protected so subclasses can read and change them.
     */
    protected boolean allowClose = true;
    protected boolean isAdVisible = true;
    public boolean isClicked;
    protected int remainingTime = 0;
    /**
     * Starts null and is changed only through setSplashRootView.
     */
    private SplashContainerView splashRootView;

    /**
     * Static bridge that reports a skip on the given wrapper with the supplied view info.
     */
    static void access$000(AdSplashWrapBase base, AdError2 viewInfo) {
        base.reportAdSkip(viewInfo);
    }

    /**
     * Static bridge that sends the close callback on the given wrapper with the supplied view
     * info.
     */
    static void access$100(AdSplashWrapBase base, AdError2 viewInfo) {
        base.callbackAdClose(viewInfo);
    }

    public SplashContainerView getSplashRootView() {
        return this.splashRootView;
    }

    public void setSplashRootView(SplashContainerView splashRootView) {
        this.splashRootView = splashRootView;
    }

    private void addClickByMistakeMonitor() {
        JniLib1747035603.cV(this, 654);
    }

    public void callbackAdExposure(AdError2 error, boolean notifyInternal) {
        JniLib1747035603.cV(this, error, notifyInternal, 637);
    }

    public void callbackAdTick(long millisUntilFinished) {
        JniLib1747035603.cV(this, millisUntilFinished, 638);
    }

    /**
     * Declared to throw, so a failure while building the network view reaches the caller instead
     * of being swallowed here.
     */
    protected abstract View getAdView() throws Exception;

    public AdError2 getViewInfo() {
        return (AdError2) JniLib1747035603.cL(this, 644);
    }

    public String getSplashLargeImageUrl() {
        return (String) JniLib1747035603.cL(this, 642);
    }

    protected View getSkipView() {
        return (View) JniLib1747035603.cL(this, 641);
    }

    protected ViewGroup getAdContainerView() {
        return (ViewGroup) JniLib1747035603.cL(this, 639);
    }

    public void startTimer() {
        JniLib1747035603.cV(this, 652);
    }

    public void pauseTimer() {
        JniLib1747035603.cV(this, 647);
    }

    public void resumeTimer() {
        JniLib1747035603.cV(this, 649);
    }

    protected boolean allowSplashTickToAutomaticRegistration() {
        return JniLib1747035603.cZ(this, 636);
    }

    protected void registerSplashTickListener() {
        JniLib1747035603.cV(this, 648);
    }

    protected void stopTimer() {
        JniLib1747035603.cV(this, 653);
    }

    /**
     * Unlike the other timer callbacks this is plain Java: it fetches the current view info and
     * reports the skip with it.
     */
    public void onSplashTickSkip() {
        reportAdSkip(getViewInfo());
    }

    public void onSplashTickComplete() {
        JniLib1747035603.cV(this, 646);
    }

    public void showDeepLinkTipsView(Context context, boolean isClicked, int deepLinkTipsPosition, String deepLinkPath) {
        JniLib1747035603.cV(this, context, isClicked, deepLinkTipsPosition, deepLinkPath, 650);
    }

    public boolean isPause() {
        return JniLib1747035603.cZ(this, 645);
    }

    public View getDeepLinkView() {
        return (View) JniLib1747035603.cL(this, 640);
    }

    public View getSplashView() {
        return (View) JniLib1747035603.cL(this, 643);
    }

    @Override // com.ralsavex.sdk.ad.base.WrapADBase
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 651);
    }
}
