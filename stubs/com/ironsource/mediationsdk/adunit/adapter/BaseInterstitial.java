// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the Interstitial ad base.
package com.ironsource.mediationsdk.adunit.adapter;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

public abstract class BaseInterstitial<NetworkAdapter extends BaseAdapter> {
    public BaseInterstitial(NetworkSettings networkSettings) {
    }

    public abstract void loadAd(AdData adData, Activity activity, InterstitialAdListener listener);

    public abstract void showAd(AdData adData, InterstitialAdListener listener);

    public abstract boolean isAdAvailable(AdData adData);
}
