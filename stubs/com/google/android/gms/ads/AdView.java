// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a banner view: a load answers loaded, an impression and a paid event of 1000 micros.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private AdSize adSize;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isCollapsible() {
        return false;
    }

    /**
     * Loads with no ad unit id or size and calls back before returning; the real view needs both
     * set first and answers later.
     */
    public void loadAd(AdRequest request) {
        responseInfo = new ResponseInfo();
        if (adListener != null) {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(1000, "USD"));
        }
    }

    public void destroy() {
    }
}
