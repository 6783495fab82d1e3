// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the banner ad base.
package com.ironsource.mediationsdk.adunit.adapter;

import android.app.Activity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

public abstract class BaseBanner<NetworkAdapter extends BaseAdapter> {
    public BaseBanner(NetworkSettings networkSettings) {
    }

    public abstract void loadAd(AdData adData, Activity activity, ISBannerSize size, BannerAdListener listener);

    public abstract void destroyAd(AdData adData);
}
