/*
 * Listener given to the splash container view that gets its tick, close and skip events. Each
 * callback and the constructor pass this object, their argument if any, and a fixed index to
 * JniLib1747035603.
 */
package com.ralsavex.sdk.ad.base.splash;

import com.ralsavex.sdk.ad.splash.SplashContainerView;
import com.fort.andJni.JniLib1747035603;

    final class AdSplashWrapBase$1 implements SplashContainerView.SplashListener {
        /**
         * Splash wrapper this listener belongs to. AdSplashWrapBase has static access$000 and
         * access$100 bridges to its skip and close reporting.
         */
        AdSplashWrapBase base;

        AdSplashWrapBase$1(AdSplashWrapBase base) {
            JniLib1747035603.cV(this, base, 633);
        }

        @Override // com.ralsavex.sdk.ad.splash.SplashContainerView.SplashListener
        public final void onTick(int tick) {
            JniLib1747035603.cV(this, tick, 631);
        }

        @Override // com.ralsavex.sdk.ad.splash.SplashContainerView.SplashListener
        public final void onClose() {
            JniLib1747035603.cV(this, 632);
        }

        @Override // com.ralsavex.sdk.ad.splash.SplashContainerView.SplashListener
        public final void onSkip() {
            JniLib1747035603.cV(this, 630);
        }
    }
