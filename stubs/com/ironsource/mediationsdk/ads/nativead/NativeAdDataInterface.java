// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): the native ad's data shapes.
package com.ironsource.mediationsdk.ads.nativead;

import android.graphics.drawable.Drawable;

public interface NativeAdDataInterface {
    class Image {
        public Drawable getDrawable() {
            return null;
        }
    }
}
