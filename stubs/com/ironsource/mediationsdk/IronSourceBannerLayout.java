// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): a banner view; a load answers loaded and reports an impression.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.unity3d.mediation.LevelPlay;

public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener listener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    void load() {
        AdInfo info = new AdInfo("banner");
        if (listener != null) listener.onAdLoaded(info);
        LevelPlay.reportImpression(info);
    }
}
