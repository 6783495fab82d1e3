// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): LevelPlay's initialisation error.
package com.unity3d.mediation;

public class LevelPlayInitError {
    public String getErrorMessage() {
        return "init failed";
    }
}
