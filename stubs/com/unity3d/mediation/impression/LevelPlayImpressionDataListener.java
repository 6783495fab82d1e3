// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): the impression listener.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
    void onImpressionSuccess(LevelPlayImpressionData data);
}
