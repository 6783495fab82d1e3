// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): AdQuality, whose initialisation succeeds at once.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        if (config.listener != null) config.listener.adQualitySdkInitSuccess();
    }
}
