// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): LevelPlay's configuration.
package com.unity3d.mediation;

public class LevelPlayConfiguration {
}
