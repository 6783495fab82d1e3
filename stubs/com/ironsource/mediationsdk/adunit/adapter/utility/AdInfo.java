// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): what an ad event is about.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return "ironsource";
    }

    public String getInstanceName() {
        return "Default";
    }

    public Double getRevenue() {
        return 0.001;
    }

    @Override
    public String toString() {
        return "AdInfo{" + adUnit + "}";
    }
}
