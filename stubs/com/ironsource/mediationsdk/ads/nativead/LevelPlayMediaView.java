// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): the native ad's media view.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LevelPlayMediaView extends FrameLayout {
    public LevelPlayMediaView(Context context) {
        super(context);
    }

    public LevelPlayMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
