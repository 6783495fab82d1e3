/*
 * Callback that receives AdError2 view information from AdUtils. Both it and its constructor pass
 * this object, their argument and a fixed index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.base.splash;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.utils.AdUtils;
import com.fort.andJni.JniLib1747035603;

    final class AdSplashWrapBase$2 implements AdUtils.ViewInfoCallback {
        AdSplashWrapBase base;

        AdSplashWrapBase$2(AdSplashWrapBase base) {
            JniLib1747035603.cV(this, base, 635);
        }

        @Override // com.ralsavex.sdk.ad.utils.AdUtils.ViewInfoCallback
        public final void onViewInfo(AdError2 errorViewInfo) {
            JniLib1747035603.cV(this, errorViewInfo, 634);
        }
    }
