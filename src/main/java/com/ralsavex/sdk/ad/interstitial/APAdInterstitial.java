/*
 * Interstitial form of APBaseAD whose load reports failure with
 * AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM to its listener each time it is called.
 * presentWithActivity shows the ad only when it is loaded and not released, and otherwise reports
 * AP_AD_STATUS_CODE_AD_NOT_LOADED. A null listener makes every notification a no-op.
 */
package com.ralsavex.sdk.ad.interstitial;

import android.app.Activity;

import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.APBaseAD;
import com.ralsavex.sdk.ad.listener.APAdInterstitialListener;
import com.ralsavex.sdk.core.others.APAdError;
import com.ralsavex.sdk.core.others.ErrorCodes;

// An AP interstitial of a slot
public class APAdInterstitial extends APBaseAD {
    private final APAdInterstitialListener listener;
    private boolean mute;

    public APAdInterstitial(String slotId, APAdInterstitialListener listener) {
        super(slotId, APAdType.INTERSTITIAL);
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    // The networks that serve a slot come with the AP server's slot config; without one the slot has no platform
    @Override
    public void load() {
        if (listener != null) {
            listener.onApAdInterstitialLoadFail(this, new APAdError(ErrorCodes.AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM,
                    "no ad platform for slot " + slotId));
        }
    }

    /**
     * load never calls onAdLoaded here, so isLoaded turns true only when other code calls the
     * public onAdLoaded.
     */
    public boolean isReady() {
        return isLoaded() && !isReleased();
    }

    public void presentWithActivity(Activity activity) {
        if (!isReady()) {
            if (listener != null) {
                listener.onApAdInterstitialPresentFail(this, new APAdError(ErrorCodes.AP_AD_STATUS_CODE_AD_NOT_LOADED,
                        "ad not loaded"));
            }
            return;
        }
        // show runs APBaseAD.showAd and its onAdShown hook before the listener hears of success.
        show();
        if (listener != null) listener.onApAdInterstitialPresentSuccess(this);
    }
}
