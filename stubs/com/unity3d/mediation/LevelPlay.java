// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): LevelPlay's entry; initialisation succeeds at
// once, and every ad shown reports an impression to the impression listeners.
package com.unity3d.mediation;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;
import java.util.List;

public final class LevelPlay {
    public enum AdFormat { BANNER, INTERSTITIAL, REWARDED, NATIVE_AD }

    private static final List<LevelPlayImpressionDataListener> impressionListeners = new ArrayList<>();

    private LevelPlay() {
    }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        listener.onInitSuccess(new LevelPlayConfiguration());
    }

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    public static void reportImpression(AdInfo info) {
        for (LevelPlayImpressionDataListener listener : new ArrayList<>(impressionListeners)) {
            listener.onImpressionSuccess(new LevelPlayImpressionData(info));
        }
    }
}
