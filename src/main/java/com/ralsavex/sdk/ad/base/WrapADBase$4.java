/*
 * Monitors the app moving between foreground and background for one WrapADBase and the AdError2
 * view info it was built with. Each transition is forwarded to JniLib1747035603 with its own
 * integer.
 */
package com.ralsavex.sdk.ad.base;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.core.utils.AppLifecycleTracker;
import com.fort.andJni.JniLib1747035603;

final class WrapADBase$4 implements AppLifecycleTracker.AppRunningStateMonitor {
    AdError2 val$viewInfo;
    WrapADBase val$base;

    WrapADBase$4(WrapADBase base, AdError2 viewInfo) {
        JniLib1747035603.cV(this, base, viewInfo, 498);
    }

    @Override
    public final void onEnterBackground() {
        JniLib1747035603.cV(this, 496);
    }

    @Override
    public final void onEnterForeground() {
        JniLib1747035603.cV(this, 497);
    }
}
