// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): AdQuality's initialisation listener.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
