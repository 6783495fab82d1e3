/*
 * Error callback for an APIVideoADActivity; its constructor and onError pass their arguments to
 * JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.utils.AdUtils;
import com.fort.andJni.JniLib1747035603;

final class VideoAdErrorListener implements AdUtils.ErrorCallback {

    VideoAdErrorListener(APIVideoADActivity activity) {
        JniLib1747035603.cV(this, activity, 209);
    }

    /**
     * No Java code here assigns it; the constructor hands both objects over instead.
     */
    APIVideoADActivity activity;

    @Override
    public final void onError(AdError2 error) {
        JniLib1747035603.cV(this, error, 208);
    }
}
