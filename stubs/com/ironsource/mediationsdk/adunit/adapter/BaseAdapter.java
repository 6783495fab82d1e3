// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the network adapter base.
package com.ironsource.mediationsdk.adunit.adapter;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

public abstract class BaseAdapter {
    public abstract void init(AdData adData, Context context, NetworkInitializationListener listener);

    public abstract String getNetworkSDKVersion();

    public abstract String getAdapterVersion();

    public void setAdapterDebug(boolean debug) {
    }
}
