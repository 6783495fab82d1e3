// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): a native ad; a load answers loaded with a title,
// a body, an advertiser and a call to action.
package com.ironsource.mediationsdk.ads.nativead;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Loads succeed at once with fixed texts and a null icon, and the builder ignores activity and
 * placement; the real SDK fetches ad content from the network.
 */
public class LevelPlayNativeAd {
    public static class Builder {
        private LevelPlayNativeAdListener listener;

        public Builder withActivity(Activity activity) {
            return this;
        }

        public Builder withPlacementName(String placementName) {
            return this;
        }

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(listener);
        }
    }

    private final LevelPlayNativeAdListener listener;
    private boolean loaded;

    private LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this, new AdInfo("native_ad"));
    }

    void impression() {
        if (listener != null) listener.onAdImpression(this, new AdInfo("native_ad"));
    }

    public void destroyAd() {
        loaded = false;
    }

    public String getTitle() {
        return loaded ? "Native title" : null;
    }

    public String getBody() {
        return loaded ? "Native body" : null;
    }

    public String getAdvertiser() {
        return loaded ? "Advertiser" : null;
    }

    public String getCallToAction() {
        return loaded ? "Install" : null;
    }

    public NativeAdDataInterface.Image getIcon() {
        return null;
    }
}
