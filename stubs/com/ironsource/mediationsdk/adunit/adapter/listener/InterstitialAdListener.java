// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the interstitial listener.
package com.ironsource.mediationsdk.adunit.adapter.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public interface InterstitialAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdShowSuccess();

    void onAdShowFailed(int errorCode, String errorMessage);

    void onAdClicked();

    void onAdClosed();
}
