// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the RewardedVideo ad base.
package com.ironsource.mediationsdk.adunit.adapter;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

public abstract class BaseRewardedVideo<NetworkAdapter extends BaseAdapter> {
    public BaseRewardedVideo(NetworkSettings networkSettings) {
    }

    public abstract void loadAd(AdData adData, Activity activity, RewardedVideoAdListener listener);

    public abstract void showAd(AdData adData, RewardedVideoAdListener listener);

    public abstract boolean isAdAvailable(AdData adData);
}
