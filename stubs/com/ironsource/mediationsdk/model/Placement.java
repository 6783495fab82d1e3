// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): a placement.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return "DefaultRewardedVideo";
    }
}
