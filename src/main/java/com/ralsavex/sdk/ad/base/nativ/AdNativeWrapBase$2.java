/*
 * Runnable that reports the size and position of a native ad container to its AdNativeWrapBase
 * through reportAdRender.
 */
package com.ralsavex.sdk.ad.base.nativ;

import android.view.ViewGroup;

import com.ralsavex.sdk.ad.api.AdError2;
import com.fort.andJni.JniLib1747035603;

final class AdNativeWrapBase$2 implements Runnable {
    ViewGroup group;
    AdNativeWrapBase base;

    AdNativeWrapBase$2(AdNativeWrapBase base, ViewGroup container) {
        JniLib1747035603.cV(this, base, container, 606);
    }

    @Override
    public final void run() {
        // Width, height and position are read when run executes, not when the Runnable is built.
        // getX and getY return floats that are truncated toward zero, so 12.7 becomes 12.
        AdError2 adError = new AdError2();
        adError.width = group.getWidth();
        adError.height = group.getHeight();
        adError.x = (int) group.getX();
        adError.y = (int) group.getY();
        base.reportAdRender(adError);
    }
}
