// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): an impression, worth the ad's revenue.
package com.unity3d.mediation.impression;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayImpressionData {
    private final AdInfo info;

    public LevelPlayImpressionData(AdInfo info) {
        this.info = info;
    }

    public String getMediationAdUnitId() {
        return info.getAdUnit();
    }

    public String getMediationAdUnitName() {
        return info.getAdUnit();
    }

    public String getAdFormat() {
        return info.getAdUnit();
    }

    public String getAdNetwork() {
        return info.getAdNetwork();
    }

    public Double getRevenue() {
        return info.getRevenue();
    }

    public String getPlacement() {
        return null;
    }

    public String getInstanceName() {
        return info.getInstanceName();
    }
}
