// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the network's initialisation listener.
package com.ironsource.mediationsdk.adunit.adapter.listener;

public interface NetworkInitializationListener {
    void onInitSuccess();

    void onInitFailed(int errorCode, String errorMessage);
}
