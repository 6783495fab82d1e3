/*
 * Reacts to a cover layer monitor event for an AdNativeWrapBase by handing this instance to
 * JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.base.nativ;

import com.ralsavex.sdk.others.cover.CoverLayerMonitor;
import com.fort.andJni.JniLib1747035603;

final class AdNativeWrapBase$1 implements CoverLayerMonitor.CoverLayerMonitorListener {
    AdNativeWrapBase base;

    AdNativeWrapBase$1(AdNativeWrapBase base) {
        JniLib1747035603.cV(this, base, 605);
    }

    @Override
    public final void onCoverLayerMonitorEvent() {
        JniLib1747035603.cV(this, 604);
    }
}
