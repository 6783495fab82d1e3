// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): LevelPlay's initialisation listener.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitFailed(LevelPlayInitError error);

    void onInitSuccess(LevelPlayConfiguration configuration);
}
