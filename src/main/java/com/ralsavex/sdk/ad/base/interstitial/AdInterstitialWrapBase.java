/*
 * Base for interstitial ad wrappers over WrapADBase for InterstitialAd. Subclasses report
 * readiness through realIsReady and whether the ad is a video through isVideo. The mute flag is
 * plain state kept here, and the video start, skip and complete callbacks hand off to
 * JniLib1747035603.
 */
package com.ralsavex.sdk.ad.base.interstitial;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1747035603;

public abstract class AdInterstitialWrapBase extends WrapADBase<InterstitialAd> {
    protected abstract boolean isVideo();
    /**
     * Defaults to false until setMute is called.
     */
    private boolean isMute;

    public boolean isMute() {
        return this.isMute;
    }

    public boolean isReady() {
        return realIsReady();
    }

    protected abstract boolean realIsReady();

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    @Override
    public void callbackAdExposure(AdError2 adError) {
        super.callbackAdExposure(adError);
    }

    public void callbackAdVideoComplete() {
        JniLib1747035603.cV(this, 597);
    }

    public void callbackAdVideoSkip() {
        JniLib1747035603.cV(this, 598);
    }

    public void callbackAdVideoStart(AdError2 adError) {
        JniLib1747035603.cV(this, adError, 599);
    }
}
