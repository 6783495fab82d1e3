// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): a network's settings.
package com.ironsource.mediationsdk.model;

public class NetworkSettings {
}
