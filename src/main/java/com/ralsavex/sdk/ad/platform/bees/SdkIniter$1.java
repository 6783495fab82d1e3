/*
 * Initialization listener bound to the SdkInitCallback that the caller of the Bees init path
 * supplied. Success, and failure with its SdkError, are each passed to JniLib1747035603 along with
 * this listener under their own ids.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.beesads.sdk.error.SdkError;
import com.fort.andJni.JniLib1747035603;

final class SdkIniter$1 extends SdkIniter.GAMInitListener {
    /**
     * Caller's callback. It is held so that the init outcome can be reported back to whoever
     * started initialization.
     */
    final SdkInitCallback listener;

    SdkIniter$1(final SdkInitCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onInitializeSuccess() {
        JniLib1747035603.cV(this, 1373);
    }

    @Override
    public final void onInitializeFailed(SdkError sdkError) {
        JniLib1747035603.cV(this, sdkError, 1372);
    }
}
