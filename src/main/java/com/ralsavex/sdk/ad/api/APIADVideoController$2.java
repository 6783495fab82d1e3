package com.ralsavex.sdk.ad.api;

import android.os.Handler;
import android.os.Message;

import com.fort.andJni.JniLib1747035603;

final class APIADVideoController$2 extends Handler {
    final APIADVideoController this$0;

    APIADVideoController$2(APIADVideoController controller) {
        super();
        this.this$0 = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        // Implemented in the native library; the trailing number selects the routine.
        JniLib1747035603.cV(this, message, 340);
    }
}
