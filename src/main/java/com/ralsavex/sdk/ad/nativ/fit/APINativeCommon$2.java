/*
 * Exposure listener that registerClickViews creates for one container and installs on the
 * ViewExposureHelper it adds there. Attach, shown and detach events go to JniLib1747035603.cV,
 * each with its own int, while visibility changes are ignored.
 */
package com.ralsavex.sdk.ad.nativ.fit;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.utils.ViewExposureHelper;
import com.fort.andJni.JniLib1747035603;

final class APINativeCommon$2 implements ViewExposureHelper.ExposureListener {
    APINativeCommon this$0;
    ViewGroup val$container;

    APINativeCommon$2(APINativeCommon this$0, ViewGroup viewGroup) {
        JniLib1747035603.cV(this, this$0, viewGroup, 901);
    }

    @Override
    public final void onViewAttached() {
        JniLib1747035603.cV(this, 898);
    }

    @Override
    public final void onViewShown(View view) {
        JniLib1747035603.cV(this, view, 899);
    }

    @Override
    public final void onViewDetached() {
        JniLib1747035603.cV(this, 900);
    }

    @Override
    public final void onVisibilityChanged(boolean showVideo) {
    }
}
