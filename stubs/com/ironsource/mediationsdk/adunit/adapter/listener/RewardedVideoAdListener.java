// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the rewarded video listener.
package com.ironsource.mediationsdk.adunit.adapter.listener;

public interface RewardedVideoAdListener extends InterstitialAdListener {
    void onAdVisible();

    void onAdStarted();

    void onAdEnded();

    void onAdRewarded();
}
