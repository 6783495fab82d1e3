/*
 * Answers the two buttons of an APDialogActivity dialog for an APIBaseAD and keeps the message
 * string it was built with. Confirm and cancel carry no data and differ only in the integer sent
 * to cV.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.ad.activity.APDialogActivity;
import com.fort.andJni.JniLib1747035603;

final class APIBaseAD$1 implements APDialogActivity.DialogCallback {
    APIBaseAD this$0;
    String val$message;

    APIBaseAD$1(APIBaseAD ad, String message) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = message;
        os[3] = 356;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onCancel() {
        JniLib1747035603.cV(this, 354);
    }

    @Override
    public final void onConfirm() {
        JniLib1747035603.cV(this, 355);
    }
}
