// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): AdQuality's initialisation errors.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_QUALITY_SDK_WAS_SHUTDOWN, ILLEGAL_APP_KEY, EXCEPTION_ON_INIT
}
